/*
 * Wraps the list of countryside entries returned by getBeautifulCountrysideHomeList, where each
 * entry carries an id, a title and a banner URL. The outer bean holds only the list, and the
 * nested static class holds one entry.
 */
package com.galreria.home.rs_home.model;

import java.util.List;

/**
 * Response data of getBeautifulCountrysideHomeList.
 */
public class ZmxcListBean {
    /**
     * Stays null until set; the getter hands back this same list object, so a caller that edits it
     * also edits the bean's contents.
     */
    private List<BeautifulCountrysideHomeListBean> beautifulCountrysideHomeList;

    public List<BeautifulCountrysideHomeListBean> getBeautifulCountrysideHomeList() {
        return beautifulCountrysideHomeList;
    }

    public void setBeautifulCountrysideHomeList(List<BeautifulCountrysideHomeListBean> beautifulCountrysideHomeList) {
        this.beautifulCountrysideHomeList = beautifulCountrysideHomeList;
    }

    /**
     * Because it is static, an entry can be created without an outer bean, and each entry's fields
     * start at null or 0 until set.
     */
    public static class BeautifulCountrysideHomeListBean {
        /**
         * Passed as "id" to CountrysideDetailsActivity.
         */
        private long beautifulCountrysideId;
        private String title;
        private String bannerUrl;

        public long getBeautifulCountrysideId() {
            return beautifulCountrysideId;
        }

        public void setBeautifulCountrysideId(long beautifulCountrysideId) {
            this.beautifulCountrysideId = beautifulCountrysideId;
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
}
