/*
 * Carries one local product's detail record: title, banner list, intro link and rich text, plus
 * the current user's collect and like flags. All of these pass through the accessors unchanged.
 */
package com.galreria.home.product.model;

import java.util.List;

/**
 * Response data of getSpecialtyDetail.
 */
public class ProductDetailsBean {
    private String title;
    //轮播图,第一张作为收藏/点赞的封面
    private List<String> bannerUrlList;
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
     * Null until set, and an empty list has no first entry, so a caller that takes entry 0 must
     * check the size first.
     */
    public List<String> getBannerUrlList() {
        return bannerUrlList;
    }

    public void setBannerUrlList(List<String> bannerUrlList) {
        this.bannerUrlList = bannerUrlList;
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
     * Both flags default to false when never set.
     */
    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }

    /**
     * The like property is backed by the field isLike, read with isLike and written with setLike.
     */
    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean isLike) {
        this.isLike = isLike;
    }
}
