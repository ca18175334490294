/*
 * Immutable value that carries one code string, fixed in the constructor.
 */
package com.fentebex.core.eventbus;

/**
 * 微信授权登录返回的code，由WXEntryActivity发出
 */
public class WxBusBean {
    private final String code;

    public WxBusBean(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
