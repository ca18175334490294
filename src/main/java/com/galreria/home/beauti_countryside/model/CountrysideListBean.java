/*
 * A data holder for one list item: its ID, title, banner image URL and tag strings, each with a
 * getter and setter and no checks.
 */
package com.galreria.home.beauti_countryside.model;

import java.util.List;

/**
 * Item of getBeautifulCountrysidePageList, rendered by CountrysideListAdapter.
 */
public class CountrysideListBean {
    //美丽乡村ID,作为"id"传给详情页
    private long beautifulCountrysideId;
    private String title;
    private String bannerUrl;
    /**
     * The list is returned as stored, not copied, so changes made through the getter change this
     * item. It is null when no value was set.
     */
    private List<String> tagList;

    /**
     * A long, so IDs beyond int range are kept intact.
     */
    public long getBeautifulCountrysideId() {
        return beautifulCountrysideId;
    }

    public void setBeautifulCountrysideId(long beautifulCountrysideId) {
        this.beautifulCountrysideId = beautifulCountrysideId;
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

    public List<String> getTagList() {
        return tagList;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }
}
