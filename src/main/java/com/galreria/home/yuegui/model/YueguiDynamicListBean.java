/*
 * Data holder for one item in the dynamic list, filled from both list endpoints and read by
 * YueguiDynamicAdapter. It holds an id, title, banner URL, description, release date and hot
 * status.
 */
package com.galreria.home.yuegui.model;

public class    YueguiDynamicListBean {
    /**
     * A long that fits getLatestDynamicDetail's latestDynamicId parameter directly.
     */
    private long latestDynamicId;
    private String title;
    private String bannerUrl;
    private String describeContent;
    /**
     * Kept as a string and shown as-is by the adapter. The paged request names "releaseDate" as
     * its sort column, in descending order.
     */
    private String releaseDate;
    /**
     * A string rather than a flag: the adapter shows its tag only for exactly "0", and hides it
     * for any other value or for null.
     */
    private String hotStatus;

    public long getLatestDynamicId() {
        return latestDynamicId;
    }

    public void setLatestDynamicId(long latestDynamicId) {
        this.latestDynamicId = latestDynamicId;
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

    public String getDescribeContent() {
        return describeContent;
    }

    public void setDescribeContent(String describeContent) {
        this.describeContent = describeContent;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getHotStatus() {
        return hotStatus;
    }

    public void setHotStatus(String hotStatus) {
        this.hotStatus = hotStatus;
    }
}
