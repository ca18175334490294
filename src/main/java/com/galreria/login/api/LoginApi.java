/*
 * Retrofit declarations for the login endpoints: an SMS captcha request sent as a GET query
 * parameter, and two POST calls that take a prebuilt request body. Each returns an RxJava
 * Observable of a BaseDataBean-wrapped result.
 */
package com.galreria.login.api;

import com.galreria.login.model.LoginResultBean;
import com.galreria.login.model.WxMpCheckLoginResultBean;
import com.fentebex.core.base.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginApi {
    @GET("app/captchaSms")
    Observable<BaseDataBean<String>> captchaSms(@Query("phonenumber") String phonenumber);

    @POST("app/login")
    Observable<BaseDataBean<LoginResultBean>> login(@Body RequestBody requestBody);

    @POST("app/wxMpCheckLogin")
    Observable<BaseDataBean<WxMpCheckLoginResultBean>> wxMpCheckLogin(@Body RequestBody requestBody);

}
