package com.galreria.login.model;

/**
 * Response data of login and wxMpLogin. The token is stored under "token" by the view models.
 */
public class LoginResultBean {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
