/*
 * Describes one row of the scenic spot list: the id used to open the detail screen, plus the
 * banner, title, opening schedule, charge and tags that the row shows. These fields repeat those
 * of ScenicDetailsBean with the same string codes, but nothing links the two classes.
 */
package com.galreria.home.scenic_spot.model;

import java.util.List;

/**
 * Item of getScenicSpotsPageList, rendered by ScenicListAdapter.
 */
public class ScenicListBean {
    //景点ID,作为"id"传给详情页
    private long scenicSpotsId;
    private String title;
    private String bannerUrl;
    //开放方式:"0"全天开放,"1"按时段开放
    private String timeMode;
    /**
     * The four period strings only have meaning with timeMode "1"; they are stored as given, with
     * no format checks.
     */
    private String startWeek;
    private String endWeek;
    private String startTime;
    private String endTime;
    //收费方式:"0"免费
    private String chargeMode;
    private String chargeContent;
    /**
     * Null until set; the getter returns this list itself rather than a copy.
     */
    private List<String> tagList;

    public long getScenicSpotsId() {
        return scenicSpotsId;
    }

    public void setScenicSpotsId(long scenicSpotsId) {
        this.scenicSpotsId = scenicSpotsId;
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

    public String getTimeMode() {
        return timeMode;
    }

    public void setTimeMode(String timeMode) {
        this.timeMode = timeMode;
    }

    public String getStartWeek() {
        return startWeek;
    }

    public void setStartWeek(String startWeek) {
        this.startWeek = startWeek;
    }

    public String getEndWeek() {
        return endWeek;
    }

    public void setEndWeek(String endWeek) {
        this.endWeek = endWeek;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getChargeMode() {
        return chargeMode;
    }

    public void setChargeMode(String chargeMode) {
        this.chargeMode = chargeMode;
    }

    public String getChargeContent() {
        return chargeContent;
    }

    public void setChargeContent(String chargeContent) {
        this.chargeContent = chargeContent;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }
}
