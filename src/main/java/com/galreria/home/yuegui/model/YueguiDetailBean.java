/*
 * Tells the detail screen whether to load a web link or to show rich text. It carries both
 * possible payloads, and the type code picks which one applies.
 */
package com.galreria.home.yuegui.model;

/**
 * Response data of getYgxzSituationDetail.
 */
public class YueguiDetailBean {
    //"1"网页,加载detailLink;"0"富文本,显示detailContent
    private String detailType;
    private String detailLink;
    private String detailContent;

    public String getDetailType() {
        return detailType;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
    }

    public String getDetailLink() {
        return detailLink;
    }

    public void setDetailLink(String detailLink) {
        this.detailLink = detailLink;
    }

    public String getDetailContent() {
        return detailContent;
    }

    public void setDetailContent(String detailContent) {
        this.detailContent = detailContent;
    }
}
