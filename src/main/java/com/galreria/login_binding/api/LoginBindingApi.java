/*
 * Declares the Retrofit endpoints: a GET that sends the phone as the "phonenumber" query to
 * request an SMS code, and a POST whose JSON body carries the login fields. Both answers arrive
 * wrapped in BaseDataBean.
 */
package com.galreria.login_binding.api;

import com.galreria.login.model.LoginResultBean;
import com.fentebex.core.base.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginBindingApi {


    /**
    * 短信验证码
    * */
    @GET("app/captchaSms")
    Observable<BaseDataBean<String>> captchaSms(@Query("phonenumber") String phonenumber);

    /**
     * 微信小程序登录
     * */
    @POST("app/wxMpLogin")
    Observable<BaseDataBean<LoginResultBean>> wxMpLogin(@Body RequestBody requestBody);
}
