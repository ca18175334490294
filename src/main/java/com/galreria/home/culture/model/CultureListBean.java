/*
 * A data holder for one folk culture list item: its ID, title and banner image URL, with a getter
 * and setter for each.
 */
package com.galreria.home.culture.model;

/**
 * Item of getFolkCulturePageList, rendered by CultureListAdapter.
 */
public class CultureListBean {
    //民俗文化ID,作为"id"传给详情页
    private long folkCultureId;
    private String title;
    /**
     * The banner image address as a String; nothing here checks its form.
     */
    private String bannerUrl;

    public long getFolkCultureId() {
        return folkCultureId;
    }

    public void setFolkCultureId(long folkCultureId) {
        this.folkCultureId = folkCultureId;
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
}
