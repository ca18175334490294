/*
 * Turns view-model calls into network or timer streams and passes each stream, with the caller's
 * BaseObserver, to the base class's addDisposableObserveOnMain. The login call builds its JSON
 * body here, so the API interface only sees a RequestBody.
 */
package com.galreria.login_binding.model;

import com.google.gson.JsonObject;
import com.galreria.login.model.LoginResultBean;
import com.galreria.login_binding.api.LoginBindingApi;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

public class LoginBindingRepository extends BaseRepository {
    /**
     * The API proxy is created once per repository from the base class's retrofitManager.
     */
    private LoginBindingApi loginBindingApi = retrofitManager.createRs(LoginBindingApi.class);


    /**
     * 短信验证码
     */
    public void captchaSms(String phonenumber, BaseObserver<BaseDataBean<String>> baseObserver) {
        addDisposableObserveOnMain(loginBindingApi.captchaSms(phonenumber), baseObserver);
    }

    /**
     * 微信小程序登录
     */
    public void wxMpLogin(String phoneNumber, String smsCode, String openId, BaseObserver<BaseDataBean<LoginResultBean>> baseObserver) {
        // The property names phoneNumber, smsCode and openId form the body that the wxMpLogin
        // endpoint receives.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("phoneNumber", phoneNumber);//手机号
        jsonObject.addProperty("smsCode", smsCode);//验证码
        jsonObject.addProperty("openId", openId);//微信openId
        RequestBody requestBody = toRequestBody(jsonObject);
        addDisposableObserveOnMain(loginBindingApi.wxMpLogin(requestBody), baseObserver);
    }


    /**
     * 验证码倒计时定时器
     * @param end 倒计时起始秒数
     */
    public void countDown(long end, BaseObserver<Long> baseObserver) {
        // With no initial delay, interval emits 0, 1, 2 and so on, one each second. take(end+1)
        // stops after end+1 ticks, and map turns tick n into end-n. For end=59 this emits 59 at
        // once and 0 about 59 seconds later, then completes.
        addDisposableObserveOnMain(Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(end + 1)//多取一次，使倒计时包含 0
                .map(aLong -> end - aLong), baseObserver);//换算为剩余秒数
    }



}
