/*
 * Plain data holder for one dynamic's detail, as returned by getLatestDynamicDetail. It carries an
 * id, title, type, content and link, each with a getter and setter for Gson to fill and callers to
 * read.
 */
package com.galreria.home.yuegui.model;

public class YueguiDynamicDetailsBean {

    /**
     * Declared as a long, the same type as the latestDynamicId query parameter that
     * getLatestDynamicDetail takes.
     */
    private long latestDynamicId;
    private String title;
    private String dynamicType;
    private String dynamicContent;
    private String dynamicLink;

    public long getLatestDynamicId() {
        return latestDynamicId;
    }

    public void setLatestDynamicId(long latestDynamicId) {
        this.latestDynamicId = latestDynamicId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDynamicType() {
        return dynamicType;
    }

    public void setDynamicType(String dynamicType) {
        this.dynamicType = dynamicType;
    }

    public String getDynamicContent() {
        return dynamicContent;
    }

    public void setDynamicContent(String dynamicContent) {
        this.dynamicContent = dynamicContent;
    }

    public String getDynamicLink() {
        return dynamicLink;
    }

    public void setDynamicLink(String dynamicLink) {
        this.dynamicLink = dynamicLink;
    }
}
