/*
 * Holds one entry of the user's collection list. It records which module and record the entry
 * points to, how to label it, its title and banner URL, when it was collected, and a collected
 * flag. Values pass through the accessors unchanged.
 */
package com.galreria.home.mycollection.model;

/**
 * Item of the collection list. moduleName picks the detail screen, moduleId is its record id.
 */
public class CollectionListBean {
    //被收藏记录的ID
    private long moduleId;
    //模块标识,如"jqjd"、"mswh"
    private String moduleName;
    //模块名称,显示为类型
    private String moduleDesc;
    private String title;
    private String bannerUrl;
    //收藏时间
    private String addTime;
    //是否已收藏
    private boolean isCollect;

    /**
     * An unset id reads as 0, because long fields default to zero.
     */
    public long getModuleId() {
        return moduleId;
    }

    public void setModuleId(long moduleId) {
        this.moduleId = moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getModuleDesc() {
        return moduleDesc;
    }

    public void setModuleDesc(String moduleDesc) {
        this.moduleDesc = moduleDesc;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    /**
     * The collection time is plain text, and nothing here parses or orders it.
     */
    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    /**
     * Exposed as the bean property collect through isCollect and setCollect. An unset flag reads
     * false.
     */
    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }
}
