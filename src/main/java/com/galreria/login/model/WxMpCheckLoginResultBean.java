package com.galreria.login.model;

/**
 * Response data of wxMpCheckLogin. code is overwritten with the response code before the bean is
 * posted: 200 carries a token, 601 carries the openId to bind.
 */
public class WxMpCheckLoginResultBean {
    private int code;
    private String token;
    private String openId;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
