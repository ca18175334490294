/*
 * Carries one job's full record: title, salary and creation time, company name, size, industry and
 * logo, contact person and phone, welfare tags, requirements text, address and coordinates. All
 * values are strings except the tag list. Each accessor stores or returns its value unchanged, and
 * nothing here checks that fields are present or well formed.
 */
package com.galreria.home.recruit.model;

import java.util.List;

/**
 * Response data of getRecruitmentJobsDetail, shown by JobDetailsActivity and refilled into the
 * edit form of JobPublishActivity.
 */
public class JobDetailsBean {
    private String title;
    private String salary;
    /**
     * Creation time is plain text and is not parsed or checked.
     */
    private String createTime;
    private String enterpriseTitle;
    /**
     * Size and industry are held as names rather than ids, so matching them against a list of
     * choices must compare names.
     */
    private String enterpriseSizeName;
    private String enterpriseIndustryName;
    private String enterpriseLogoUrl;
    //联系人
    private String contacts;
    /**
     * The phone number is text, so leading zeros or a plus sign are kept exactly as given.
     */
    private String phoneNumber;
    //福利标签
    private List<String> welfareTagList;
    //岗位要求
    private String jobDescribe;
    private String address;
    /**
     * Coordinates are strings and must be parsed before numeric use; null means they were never
     * set.
     */
    private String latitude;
    private String longitude;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEnterpriseTitle() {
        return enterpriseTitle;
    }

    public void setEnterpriseTitle(String enterpriseTitle) {
        this.enterpriseTitle = enterpriseTitle;
    }

    public String getEnterpriseSizeName() {
        return enterpriseSizeName;
    }

    public void setEnterpriseSizeName(String enterpriseSizeName) {
        this.enterpriseSizeName = enterpriseSizeName;
    }

    public String getEnterpriseIndustryName() {
        return enterpriseIndustryName;
    }

    public void setEnterpriseIndustryName(String enterpriseIndustryName) {
        this.enterpriseIndustryName = enterpriseIndustryName;
    }

    public String getEnterpriseLogoUrl() {
        return enterpriseLogoUrl;
    }

    public void setEnterpriseLogoUrl(String enterpriseLogoUrl) {
        this.enterpriseLogoUrl = enterpriseLogoUrl;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Returns the stored list or null, so a form that edits this list edits the list this bean
     * holds.
     */
    public List<String> getWelfareTagList() {
        return welfareTagList;
    }

    public void setWelfareTagList(List<String> welfareTagList) {
        this.welfareTagList = welfareTagList;
    }

    /**
     * The requirements text is kept as one string, with no line or markup handling here.
     */
    public String getJobDescribe() {
        return jobDescribe;
    }

    public void setJobDescribe(String jobDescribe) {
        this.jobDescribe = jobDescribe;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
