/*
 * Holds one market item from the current user's own paged list: id, title, banner URL, price text,
 * collector count, and the seller's nickname and avatar. Each is kept as set through a plain
 * getter and setter.
 */
package com.galreria.home.mypublish.model;

/**
 * Item of getMyTradeFairsPageList, rendered by MyPublishProductAdapter.
 */
public class MyPublishProductListBean {
    //集市商品ID
    private long tradeFairsId;
    private String title;
    private String bannerUrl;
    private String price;
    //收藏人数
    private int collectNum;
    //发布人昵称
    private String nickName;
    //发布人头像
    private String avatar;

    /**
     * An unset id reads as 0.
     */
    public long getTradeFairsId() {
        return tradeFairsId;
    }

    public void setTradeFairsId(long tradeFairsId) {
        this.tradeFairsId = tradeFairsId;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * MarketListBean names its count collect, but this type names it collectNum, so the two types
     * cannot be swapped by property name.
     */
    public int getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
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
}
