/*
 * A plain holder for one entry of the food list, with accessors for an id, a title and a banner
 * URL, and no logic.
 */
package com.galreria.home.food.model;

/**
 * Item of getFoodPageList, rendered by FoodListAdapter.
 */
public class FoodListBean {
    //美食ID,作为"id"传给详情页
    private long foodBeverageId;
    private String title;
    private String bannerUrl;

    /**
     * The id is a primitive long, so an entry whose id was never set reads as 0, not null.
     */
    public long getFoodBeverageId() {
        return foodBeverageId;
    }

    public void setFoodBeverageId(long foodBeverageId) {
        this.foodBeverageId = foodBeverageId;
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
}
