/*
 * Holds one shop of a paged list, with its id, title, banner URL and address, read and written
 * through plain getters and setters.
 */
package com.galreria.home.product.model;

/**
 * Item of getShopPageList, rendered by ShopListAdapter.
 */
public class ShopListBean {
    //店铺ID,作为"id"传给详情页
    private long localSpecialtiesId;
    private String title;
    private String bannerUrl;
    private String address;

    /**
     * The shop id is kept in a field named localSpecialtiesId, the same name ProductListBean uses
     * for product ids. It holds whatever id the setter received, or 0 if it was never set.
     */
    public long getLocalSpecialtiesId() {
        return localSpecialtiesId;
    }

    public void setLocalSpecialtiesId(long localSpecialtiesId) {
        this.localSpecialtiesId = localSpecialtiesId;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
