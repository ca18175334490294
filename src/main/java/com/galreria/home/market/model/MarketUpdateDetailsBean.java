/*
 * Holds the saved values of one market item: title, price, description, category id, expiry time,
 * banner list, coordinates and address. Everything except the banner list is a string. Each
 * accessor passes its value through unchanged.
 */
package com.galreria.home.market.model;

import java.util.List;

/**
 * Response data of getMyTradeFairsUpdateDetail, used to refill the edit form.
 */
public class MarketUpdateDetailsBean {
    private String title;
    private String price;
    private String describeContent;
    //与分类ID的字符串形式比较
    private String classificationId;
    /**
     * Expiry time is kept as unparsed text, and any date handling happens in the caller.
     */
    private String expirationTime;
    private List<String> bannerUrlList;
    private String latitude;
    private String longitude;
    private String address;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDescribeContent() {
        return describeContent;
    }

    public void setDescribeContent(String describeContent) {
        this.describeContent = describeContent;
    }

    /**
     * Because this is text, a numeric category id such as 12 matches only the string "12".
     * Comparing a number object with this string by equals gives false.
     */
    public String getClassificationId() {
        return classificationId;
    }

    public void setClassificationId(String classificationId) {
        this.classificationId = classificationId;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    /**
     * Returns the stored list itself, so a form that edits it changes this bean too.
     */
    public List<String> getBannerUrlList() {
        return bannerUrlList;
    }

    public void setBannerUrlList(List<String> bannerUrlList) {
        this.bannerUrlList = bannerUrlList;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
