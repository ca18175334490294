/*
 * Holds one job fair of a paged list: id, title, address, and its start date with start and end
 * times. Each is kept as set through a plain getter and setter.
 */
package com.galreria.home.recruit.model;

/**
 * Item of getJobsFairPageList, rendered by JobFairsListAdapter.
 */
public class JobFairsListBean {
    //招聘会ID,作为"id"传给详情页
    private long jobsFairId;
    private String title;
    private String address;
    /**
     * The date and the two times are separate unparsed strings. Showing a range means joining
     * them, and nothing here checks that the end follows the start.
     */
    private String startDate;
    private String startTime;
    private String endTime;

    /**
     * An unset id reads as 0.
     */
    public long getJobsFairId() {
        return jobsFairId;
    }

    public void setJobsFairId(long jobsFairId) {
        this.jobsFairId = jobsFairId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
