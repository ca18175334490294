/*
 * Holds one section's tags and its figures, where each figure is a name, value and unit entry of
 * the static nested class. The two lists are independent of each other, and both stay null until
 * set.
 */
package com.galreria.home.yuegui.model;

import java.util.List;

/**
 * Parsed from YueguiResultBean.talentAssistance (人才帮扶).
 */
public class YueguiRencaiBean {
    /**
     * The tags are bare strings with no tie to any entry of dynamicDataList.
     */
    private List<String> tagList;
    /**
     * The getter returns the stored list itself, so edits made by a caller change this bean.
     */
    private List<YueguiRencaiListBean> dynamicDataList;

    public List<String> getTagList() {
        return tagList;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    public List<YueguiRencaiListBean> getDynamicDataList() {
        return dynamicDataList;
    }

    public void setDynamicDataList(List<YueguiRencaiListBean> dynamicDataList) {
        this.dynamicDataList = dynamicDataList;
    }

    /**
     * One figure of the section, shown as name and value followed by unit.
     */
    public static class YueguiRencaiListBean {
        private String name;
        /**
         * A string, so no numeric conversion happens here.
         */
        private String value;
        private String unit;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
