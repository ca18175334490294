/*
 * Holds one hotel or homestay entry of a paged list: id, title, banner URL, description, price
 * text and tag list. Each is kept exactly as set through a plain getter and setter.
 */
package com.galreria.home.hotel.model;

import java.util.List;

/**
 * Item of getHotelsHomestaysPageList, rendered by HotelListAdapter.
 */
public class HotelListBean {
    //酒店民宿ID,作为"id"传给详情页
    private long hotelsHomestaysId;
    private String title;
    private String bannerUrl;
    private String describeContent;
    //起价,为空时显示"暂无价格"
    private String price;
    /**
     * Null until set, so code that iterates the tags must handle a missing list.
     */
    private List<String> tagList;

    /**
     * A never-set id reads as 0, the default of a long field.
     */
    public long getHotelsHomestaysId() {
        return hotelsHomestaysId;
    }

    public void setHotelsHomestaysId(long hotelsHomestaysId) {
        this.hotelsHomestaysId = hotelsHomestaysId;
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

    public String getDescribeContent() {
        return describeContent;
    }

    public void setDescribeContent(String describeContent) {
        this.describeContent = describeContent;
    }

    /**
     * Price is text, not a number, so it is returned as received with no formatting.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }
}
