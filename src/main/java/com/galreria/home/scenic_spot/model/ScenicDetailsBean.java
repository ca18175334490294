/*
 * Holds everything the scenic spot detail screen shows for one spot: title, banner images, charge,
 * contact, opening schedule, tags, map position and a rich-text brief, plus the current user's
 * collect and like flags. All fields are plain storage with getters and setters and no validation.
 * Codes and coordinates are kept as strings, so callers compare and parse them themselves.
 */
package com.galreria.home.scenic_spot.model;

import java.util.List;

/**
 * Response data of getScenicSpotsDetail.
 */
public class ScenicDetailsBean {
    private String title;
    //轮播图,第一张作为收藏/点赞的封面
    private List<String> bannerUrlList;
    private String vrLink;
    //收费方式:"0"免费
    private String chargeMode;
    private String chargeContent;
    private String address;
    private String phoneNumber;
    //开放方式:"0"全天开放,"1"按时段开放
    private String timeMode;
    /**
     * These four strings bound the opening period that timeMode "1" refers to; nothing here checks
     * their format or that start comes before end.
     */
    private String startWeek;
    private String endWeek;
    private String startTime;
    private String endTime;
    private List<String> tagList;
    /**
     * Latitude and longitude are text, so Double.parseDouble is needed before use; it throws
     * NumberFormatException on an empty or malformed value and NullPointerException on null.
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

    public List<String> getBannerUrlList() {
        return bannerUrlList;
    }

    public void setBannerUrlList(List<String> bannerUrlList) {
        this.bannerUrlList = bannerUrlList;
    }

    public String getVrLink() {
        return vrLink;
    }

    public void setVrLink(String vrLink) {
        this.vrLink = vrLink;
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
