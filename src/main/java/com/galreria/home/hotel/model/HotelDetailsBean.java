/*
 * Carries the full record of one hotel or homestay for a detail screen: text fields for display, a
 * banner list, a tag list, coordinates, and two flags for the current user. Every accessor stores
 * or returns its value as is. List getters therefore hand out the same list instance the setter
 * received, and strings that were never set read as null.
 */
package com.galreria.home.hotel.model;

import java.util.List;

/**
 * Response data of getHotelsHomestaysDetail.
 */
public class HotelDetailsBean {
    private String title;
    //轮播图,第一张作为收藏/点赞的封面
    private List<String> bannerUrlList;
    private String address;
    private String phoneNumber;
    //星级,为空时显示"暂无星级"
    private String level;
    //起价,为空时显示"暂无价格"
    private String price;
    private List<String> tagList;
    /**
     * Latitude and longitude are kept as strings, so any caller that needs numbers must parse them
     * and handle null or malformed text itself.
     */
    private String latitude;
    private String longitude;
    private String briefLink;
    //简介富文本,按HTML显示
    private String briefContent;
    //当前用户是否已收藏
    private boolean isCollect;
    //当前用户是否已点赞
    private boolean isLike;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by every holder of this
     * bean.
     */
    public List<String> getBannerUrlList() {
        return bannerUrlList;
    }

    public void setBannerUrlList(List<String> bannerUrlList) {
        this.bannerUrlList = bannerUrlList;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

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

    public String getBriefLink() {
        return briefLink;
    }

    public void setBriefLink(String briefLink) {
        this.briefLink = briefLink;
    }

    public String getBriefContent() {
        return briefContent;
    }

    public void setBriefContent(String briefContent) {
        this.briefContent = briefContent;
    }

    /**
     * The boolean field isCollect is read by isCollect and written by setCollect, which makes its
     * bean property name collect. An unset flag reads false.
     */
    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean isLike) {
        this.isLike = isLike;
    }
}
