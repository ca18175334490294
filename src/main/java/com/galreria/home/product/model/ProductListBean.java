/*
 * Holds one local product of a paged list, with its id, title and banner URL, read and written
 * through plain getters and setters.
 */
package com.galreria.home.product.model;

/**
 * Item of getSpecialtyPageList, rendered by ProductListAdapter.
 */
public class ProductListBean {
    //名优产品ID,作为"id"传给详情页
    private long localSpecialtiesId;
    private String title;
    private String bannerUrl;

    /**
     * An unset id reads as 0, the default of a long field.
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
}
