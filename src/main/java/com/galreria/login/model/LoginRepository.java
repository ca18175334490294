/*
 * Builds the login network calls and a countdown timer, handing each Observable to the base
 * class's addDisposableObserveOnMain together with the caller's observer. The constructor makes
 * two LoginApi proxies: captchaSms and login go through the one from createRs, and wxMpCheckLogin
 * goes through the one from createWxCheckRs.
 */
package com.galreria.login.model;

import com.google.gson.JsonObject;
import com.galreria.login.api.LoginApi;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

/**
 * descripe：存储库
 */
public class LoginRepository extends BaseRepository {
    private LoginApi loginApi;
    private LoginApi wxCheckApi;


    public LoginRepository() {
        super();
        loginApi = retrofitManager.createRs(LoginApi.class);
        wxCheckApi = retrofitManager.createWxCheckRs(LoginApi.class);
    }

    public void captchaSms(String phone, BaseObserver<BaseDataBean<String>> observer) {
        Observable<BaseDataBean<String>> request = loginApi.captchaSms(phone);
        addDisposableObserveOnMain(request, observer);
    }

    public void login(String phone, String smsCode, String xcxCode, BaseObserver<BaseDataBean<LoginResultBean>> observer) {
        //登录
        JsonObject params = new JsonObject();
        params.addProperty("phonenumber", phone);
        params.addProperty("smsCode", smsCode);
        params.addProperty("xcxCode", xcxCode);
        RequestBody body = toRequestBody(params);
        Observable<BaseDataBean<LoginResultBean>> login = loginApi.login(body);
        addDisposableObserveOnMain(login, observer);
    }

    public void wxMpCheckLogin(String code, BaseObserver<BaseDataBean<WxMpCheckLoginResultBean>> observer) {
        //登录
        JsonObject params = new JsonObject();
        // The code is sent as the only field of the JSON body.
        params.addProperty("code", code);
        RequestBody body = toRequestBody(params);
        Observable<BaseDataBean<WxMpCheckLoginResultBean>> wxMpCheckLogin = wxCheckApi.wxMpCheckLogin(body);
        addDisposableObserveOnMain(wxMpCheckLogin, observer);
    }

    public void countDown(long time, BaseObserver<Long> observer) {
        // interval ticks 0, 1, 2 and so on, starting immediately; take keeps time + 1 of those
        // ticks and map counts down. So time = 3 emits 3, 2, 1, 0 at one-second spacing and then
        // completes, and time = 0 emits a single 0.
        Observable<Long> countDown = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(time + 1)
                .map(aLong -> time - aLong);
        addDisposableObserveOnMain(countDown, observer);
    }
}
