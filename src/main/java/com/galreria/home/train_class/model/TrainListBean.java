/*
 * Describes one offline training in the list: id, banner, title, sign-up count, address, start
 * time, map position and whether the current user has signed up. The fields are plain storage, and
 * the coordinates and time stay strings for callers to parse.
 */
package com.galreria.home.train_class.model;

/**
 * Item of getOfflineTrainingPageList, rendered by TrainListAdapter.
 */
public class TrainListBean {
    //培训ID,报名时提交
    private long offlineTrainingId;
    private String title;
    private String bannerUrl;
    //报名人数
    private int singUpNum;
    private String address;
    private String startTime;
    /**
     * These coordinates are text, not numbers: Double.parseDouble throws NumberFormatException on
     * an empty or malformed value and NullPointerException on null.
     */
    private String latitude;
    private String longitude;
    //当前用户是否已报名
    private boolean isSignUp;

    public long getOfflineTrainingId() {
        return offlineTrainingId;
    }

    public void setOfflineTrainingId(long offlineTrainingId) {
        this.offlineTrainingId = offlineTrainingId;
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

    public int getSingUpNum() {
        return singUpNum;
    }

    public void setSingUpNum(int singUpNum) {
        this.singUpNum = singUpNum;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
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

    public boolean isSignUp() {
        return isSignUp;
    }

    public void setSignUp(boolean isSignUp) {
        this.isSignUp = isSignUp;
    }
}
