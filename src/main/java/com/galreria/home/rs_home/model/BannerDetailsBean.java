package com.galreria.home.rs_home.model;

/**
 * Response data of getBannerDetail. linkUrl holds HTML markup for BannerDetailsActivity; videoUrl
 * is played by BannerVideoDetailsActivity.
 */
public class BannerDetailsBean {
    private String title;
    private String linkUrl;
    private String videoUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
