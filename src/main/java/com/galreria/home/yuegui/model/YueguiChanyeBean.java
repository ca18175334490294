/*
 * Holds two figures for one section, each split into a value and its unit. All four are strings,
 * so nothing here formats or converts numbers.
 */
package com.galreria.home.yuegui.model;

/**
 * Parsed from YueguiResultBean.industrialCollaboration (产业协作): two figures, each shown as value
 * followed by unit.
 */
public class YueguiChanyeBean {
    //新增企业
    private String value1;
    /**
     * unit1 belongs to value1 and unit2 belongs to value2; keep each pair in step when setting
     * them.
     */
    private String unit1;
    //投资
    private String value2;
    private String unit2;

    public String getValue1() {
        return value1;
    }

    public void setValue1(String value1) {
        this.value1 = value1;
    }

    public String getUnit1() {
        return unit1;
    }

    public void setUnit1(String unit1) {
        this.unit1 = unit1;
    }

    public String getValue2() {
        return value2;
    }

    public void setValue2(String value2) {
        this.value2 = value2;
    }

    public String getUnit2() {
        return unit2;
    }

    public void setUnit2(String unit2) {
        this.unit2 = unit2;
    }
}
