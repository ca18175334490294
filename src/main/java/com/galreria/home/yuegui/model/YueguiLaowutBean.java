/*
 * Holds one section's figures as a list of name, value and unit entries. The outer class holds
 * only the list, and the static nested class holds one entry.
 */
package com.galreria.home.yuegui.model;

import java.util.List;

/**
 * Parsed from YueguiResultBean.laborCooperation (劳务协作).
 */
public class YueguiLaowutBean {
    /**
     * Null until set; the getter returns this same list, so the display order is the order in
     * which entries were stored.
     */
    private List<YueguiLaowuListBean> dynamicDataList;

    public List<YueguiLaowuListBean> getDynamicDataList() {
        return dynamicDataList;
    }

    public void setDynamicDataList(List<YueguiLaowuListBean> dynamicDataList) {
        this.dynamicDataList = dynamicDataList;
    }

    /**
     * One figure of the section, shown as name and value followed by unit.
     */
    public static class YueguiLaowuListBean {
        private String name;
        /**
         * Kept as a string; nothing here turns it into a number.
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
