/*
 * Holds one market item of a paged list: id, title, banner URL, price text, collector count, and
 * the seller's nickname and avatar. Each is read and written through a plain getter and setter.
 */
package com.galreria.home.market.model;

/**
 * Item of getTradeFairsPageList, rendered by MarketListAdapter.
 */
public class MarketListBean {
    //集市商品ID,作为"id"传给详情页
    private long tradeFairsId;
    private String title;
    private String bannerUrl;
    private String price;
    //收藏人数
    private int collect;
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
     * The count is an int with no bounds check, so any value the setter receives, negative values
     * included, is kept. It reads 0 when never set.
     */
    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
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
