/*
 * Holds one job of the public paged list: id, title, poster avatar and name, salary text, contact
 * person, creation time and welfare tags. Each is read and written unchanged through a plain
 * getter and setter.
 */
package com.galreria.home.recruit.model;

import java.util.List;

/**
 * Item of getRecruitmentJobsPageList, rendered by JobListAdapter.
 */
public class JobListBean {
    //职位ID,作为"id"传给详情页
    private long recruitmentJobsId;
    private String title;
    //发布人头像
    private String avatar;
    //发布人名称,显示为公司
    private String userName;
    /**
     * Salary is text with no numeric handling.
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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * MyPublishJobListBean carries enterpriseTitle and a logo URL, while this list names the
     * poster by userName and shows them by avatar.
     */
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Null until set, so code that iterates the tags must handle a missing list.
     */
    public List<String> getWelfareTagList() {
        return welfareTagList;
    }

    public void setWelfareTagList(List<String> welfareTagList) {
        this.welfareTagList = welfareTagList;
    }
}
