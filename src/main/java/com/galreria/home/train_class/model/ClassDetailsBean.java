/*
 * Plain data holder for one online classroom's detail, as returned by the getOnlineClassroomDetail
 * call. It carries the id, title, classroom type, a video URL, and a text type, content and link.
 * Each field has a matching getter and setter with no validation.
 */
package com.galreria.home.train_class.model;

/**
 * Every field except the id is a String, so type, text and link values stay unparsed and are null
 * until set.
 */
public class ClassDetailsBean {

    /**
     * onlineClassroomId
     */
    private long onlineClassroomId;
    /**
     * title
     */
    private String title;
    /**
     * classroomType
     */
    private String classroomType;
    /**
     * videoUrl
     */
    private String videoUrl;
    /**
     * textType
     */
    private String textType;
    /**
     * textContent
     */
    private String textContent;
    /**
     * textLink
     */
    private String textLink;

    /**
     * Returns a primitive long, so the id is never null and reads 0 until it is set.
     */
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

    public String getTextType() {
        return textType;
    }

    public void setTextType(String textType) {
        this.textType = textType;
    }

    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public String getTextLink() {
        return textLink;
    }

    public void setTextLink(String textLink) {
        this.textLink = textLink;
    }
}
