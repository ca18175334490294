/*
 * Holds one section's figures as a list of name, value and unit entries, with the entry type
 * nested as a static class named YeguiSocialBangfuListBean.
 */
package com.galreria.home.yuegui.model;

import java.util.List;

/**
 * Parsed from YueguiResultBean.assistanceFunds (社会帮扶).
 */
public class YueguiSocialBangfuBean {
    /**
     * Null until set; the getter hands out this list itself, not a copy.
     */
    private List<YeguiSocialBangfuListBean> dynamicDataList;

    public List<YeguiSocialBangfuListBean> getDynamicDataList() {
        return dynamicDataList;
    }

    public void setDynamicDataList(List<YeguiSocialBangfuListBean> dynamicDataList) {
        this.dynamicDataList = dynamicDataList;
    }

    /**
     * One figure of the section, shown as name and value followed by unit.
     */
    public static class YeguiSocialBangfuListBean {
        private String name;
        /**
         * The value and unit are separate strings, and nothing here parses or formats the value.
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
