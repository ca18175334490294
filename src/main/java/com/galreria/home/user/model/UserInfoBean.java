/*
 * Holds one user's profile: a numeric id, user name, nickname, avatar address and an
 * authentication text. Nothing here loads, stores or caches it.
 */
package com.galreria.home.user.model;

//用户信息Bean
public class UserInfoBean {
    //用户ID
    private long userId;
    //用户名
    private String userName;
    //用户昵称
    private String nickName;
    //头像地址
    private String avatar;
    //认证信息,为空时不显示认证栏
    private String userAuthentication;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserAuthentication() {
        return userAuthentication;
    }

    public void setUserAuthentication(String userAuthentication) {
        this.userAuthentication = userAuthentication;
    }
}
