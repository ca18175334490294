/*
 * Declares the Retrofit endpoints for the user profile: getUserInfo and getUserAuthenticationInfo
 * fetch typed payloads wrapped in BaseDataBean, and updateUserInfo sends prebuilt form parts as a
 * multipart PUT. Nothing is sent until the returned Observable is subscribed.
 */
package com.galreria.home.user.api;

import com.galreria.home.user.model.UserAuthInfoBean;
import com.galreria.home.user.model.UserInfoBean;
import com.fentebex.core.base.BaseDataBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PUT;
import retrofit2.http.Part;

public interface UserApi {

    /**
     * 获取用户信息
     */
    @GET("app/getUserInfo")
    Observable<BaseDataBean<UserInfoBean>> getUserInfo();

    /**
     * 更新用户信息
     */
    @Multipart
    @PUT("app/updateUserInfo")
    Observable<BaseDataBean> updateUserInfo(@Part List<MultipartBody.Part> multipartBodyPartList);

    /**
     * 获取用户认证信息
     */
    @GET("app/getUserAuthenticationInfo")
    Observable<BaseDataBean<UserAuthInfoBean>> getUserAuthenticationInfo();
}
