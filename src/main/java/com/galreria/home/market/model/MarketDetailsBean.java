/*
 * Carries the full record of one market item for a detail screen. It holds the item text, banner
 * list, category name, price, collector count, seller name and avatar, location, and two flags for
 * the current user. Accessors store and return values unchanged. The collector count and the
 * current user's collect flag share the name collect through overloaded setters.
 */
package com.galreria.home.market.model;

import java.util.List;

/**
 * Response data of getTradeFairsDetail. collect is the number of users who collected the item;
 * isCollect tells whether the current user has collected it.
 */
public class MarketDetailsBean {
    private String title;
    //轮播图,第一张作为收藏/点赞的封面
    private List<String> bannerUrlList;
    private String classificationName;
    private String price;
    //收藏人数
    private int collect;
    private String address;
    private String phoneNumber;
    //发布人昵称
    private String nickName;
    //发布人头像
    private String avatar;
    /**
     * Coordinates are strings here, so a caller doing arithmetic must parse them and deal with
     * null or malformed text.
     */
    private String latitude;
    private String longitude;
    //商品描述富文本,按HTML显示
    private String describeContent;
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
     * Returns the held list instance, so edits made through it change this bean's list.
     */
    public List<String> getBannerUrlList() {
        return bannerUrlList;
    }

    public void setBannerUrlList(List<String> bannerUrlList) {
        this.bannerUrlList = bannerUrlList;
    }

    public String getClassificationName() {
        return classificationName;
    }

    public void setClassificationName(String classificationName) {
        this.classificationName = classificationName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getCollect() {
        return collect;
    }

    /**
     * This setter shares its name with setCollect(boolean) below, and Java picks between them by
     * argument type. An int such as 3 updates the count, while true or false updates the flag.
     */
    public void setCollect(int collect) {
        this.collect = collect;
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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    public String getDescribeContent() {
        return describeContent;
    }

    public void setDescribeContent(String describeContent) {
        this.describeContent = describeContent;
    }

    /**
     * Reads the current user's flag, not the count, which getCollect returns. An unset flag is
     * false and an unset count is 0.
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
