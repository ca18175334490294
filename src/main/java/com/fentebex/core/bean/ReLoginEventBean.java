/*
 * Marker event with no data; BaseObserver posts it when an API error carries code 401.
 */
package com.fentebex.core.bean;

public class ReLoginEventBean {

    public ReLoginEventBean() {

    }
}
