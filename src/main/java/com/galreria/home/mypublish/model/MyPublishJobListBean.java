/*
 * Holds one job posting from the current user's own paged list: id, job title, company logo and
 * name, salary text, contact person, creation time and welfare tags. Each field is read and
 * written unchanged through its getter and setter, with no validation.
 */
package com.galreria.home.mypublish.model;

import java.util.List;

/**
 * Item of getMyRecruitmentJobsPageList, rendered by MyPublishJobAdapter.
 */
public class MyPublishJobListBean {
    //职位ID
    private long recruitmentJobsId;
    private String title;
    private String enterpriseLogoUrl;
    private String enterpriseTitle;
    /**
     * Salary is a string, not a number, so no arithmetic or formatting is applied to it here.
     */
    private String salary;
    //联系人
    private String contacts;
    private String createTime;
    //福利标签
    private List<String> welfareTagList;

    /**
     * An unset id reads as 0.
     */
    public long getRecruitmentJobsId() {
        return recruitmentJobsId;
    }

    public void setRecruitmentJobsId(long recruitmentJobsId) {
        this.recruitmentJobsId = recruitmentJobsId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEnterpriseLogoUrl() {
        return enterpriseLogoUrl;
    }

    public void setEnterpriseLogoUrl(String enterpriseLogoUrl) {
        this.enterpriseLogoUrl = enterpriseLogoUrl;
    }

    public String getEnterpriseTitle() {
        return enterpriseTitle;
    }

    public void setEnterpriseTitle(String enterpriseTitle) {
        this.enterpriseTitle = enterpriseTitle;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    /**
     * Creation time is stored as text and is not parsed.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns the held list, or null if it was never set, so callers that iterate the tags must
     * handle null.
     */
    public List<String> getWelfareTagList() {
        return welfareTagList;
    }

    public void setWelfareTagList(List<String> welfareTagList) {
        this.welfareTagList = welfareTagList;
    }
}
