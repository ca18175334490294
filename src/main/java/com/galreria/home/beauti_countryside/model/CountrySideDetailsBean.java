/*
 * A plain data holder with a getter and setter for each of the three brief fields. The type flag
 * is a String, so callers compare text values rather than numbers.
 */
package com.galreria.home.beauti_countryside.model;

/**
 * Response data of the beautiful countryside detail.
 */
public class CountrySideDetailsBean {
    //"1"网页,加载briefLink;"0"富文本,显示briefContent
    private String briefType;
    private String briefLink;
    /**
     * Holds the rich text, which is set independently of briefLink; nothing here keeps the two
     * consistent with briefType.
     */
    private String briefContent;

    public String getBriefType() {
        return briefType;
    }

    public void setBriefType(String briefType) {
        this.briefType = briefType;
    }

    public String getBriefLink() {
        return briefLink;
    }

    public void setBriefLink(String briefLink) {
        this.briefLink = briefLink;
    }

    public String getBriefContent() {
        return briefContent;
    }

    public void setBriefContent(String briefContent) {
        this.briefContent = briefContent;
    }
}
