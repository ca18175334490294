/*
 * Holds the home banner list as a plain bean with getters and setters. Each entry carries an image
 * URL, a numeric id and a jump type string.
 */
package com.galreria.home.rs_home.model;

import java.util.List;

public class BannerListBean {
    private List<BannerHomeListBean> bannerHomeList;

    public List<BannerHomeListBean> getBannerHomeList() {
        return bannerHomeList;
    }

    public void setBannerHomeList(List<BannerHomeListBean> bannerHomeList) {
        this.bannerHomeList = bannerHomeList;
    }

    public static class BannerHomeListBean {
        private String bannerUrl;
        /**
         * This is a primitive long, so an id the response never sets reads as 0 rather than null.
         */
        private long appBannerId;
        private String jumpType;

        public String getBannerUrl() {
            return bannerUrl;
        }

        public void setBannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
        }

        public long getAppBannerId() {
            return appBannerId;
        }

        public void setAppBannerId(long appBannerId) {
            this.appBannerId = appBannerId;
        }

        public String getJumpType() {
            return jumpType;
        }

        public void setJumpType(String jumpType) {
            this.jumpType = jumpType;
        }
    }
}
