/*
 * Describes one online class in the list: id, banner, title, study count, creation time and type,
 * plus a video URL for the video kind. It is plain storage with no checks, and the type stays a
 * string code.
 */
package com.galreria.home.train_class.model;

/**
 * Item of getOnlineClassroomPageList, rendered by ClassListAdapter. A video class (classroomType "0")
 * opens the video screen, otherwise the picture-text screen.
 */
public class ClassListBean {
    //课程ID,作为"id"传给详情页
    private long onlineClassroomId;
    private String title;
    private String bannerUrl;
    //学习人数
    private int studyCount;
    /**
     * Held as text; nothing here parses or formats it as a date.
     */
    private String createTime;
    //"0"视频课程,显示视频标记
    private String classroomType;
    private String videoUrl;

    public long getOnlineClassroomId() {
        return onlineClassroomId;
    }

    public void setOnlineClassroomId(long onlineClassroomId) {
        this.onlineClassroomId = onlineClassroomId;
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

    public int getStudyCount() {
        return studyCount;
    }

    public void setStudyCount(int studyCount) {
        this.studyCount = studyCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getClassroomType() {
        return classroomType;
    }

    public void setClassroomType(String classroomType) {
        this.classroomType = classroomType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
