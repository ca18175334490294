/*
 * Holds the binding page's state as LiveData and starts repository calls for it. captchaSms and
 * wxMpLogin each wrap a request in a BaseObserver: its start and end callbacks toggle a loading
 * flag, its success callback posts the result, and its error callback posts the message to
 * errEvent from the base class. countDown forwards each remaining-seconds value to countDownEvent.
 * Every update uses postValue, so observers are called on the main thread rather than inside these
 * callbacks, and values posted in quick succession may reach observers only as the latest one.
 */
package com.galreria.login_binding.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.galreria.login.model.LoginResultBean;
import com.galreria.login_binding.model.LoginBindingRepository;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.core.utils.SharePreferenceUtil;

public class LoginBindingViewModel extends BaseViewModel<LoginBindingRepository> {
    public LoginBindingViewModel(@NonNull Application application) {
        super(application);
    }

    //===LiveData==观察===========================================
    /**
     * 登录
     */
    public MutableLiveData<LoginResultBean> loginEvent = new MutableLiveData<>();

    /**
     * 短信验证码接口请求状态
     * */
    public MutableLiveData<Boolean> captchaSmsLoadingEvent = new MutableLiveData<>();

    /**
     * 短信验证码
     */
    public MutableLiveData<String> captchaSmsEvent = new MutableLiveData<>();

    /**
     * 验证码定时器
     */
    public MutableLiveData<Long> countDownEvent = new MutableLiveData<>();


    //===页面行为==================================================

    /**
     * 短信验证码
     */
    public void captchaSms(String phonenumber) {
        mRepository.captchaSms(phonenumber, new BaseObserver<BaseDataBean<String>>() {
            @Override
            protected void onStart() {
                super.onStart();
                // This flag is separate from the base loadingEvent so the page can show a message
                // for the send.
                captchaSmsLoadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<String> stringBaseDataBean) {
                // The page ignores the posted data and treats any post as a successful send.
                captchaSmsEvent.postValue(stringBaseDataBean.getData());
            }

            @Override
            public void onError(int errCode, String msg) {
                errEvent.postValue(msg);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                captchaSmsLoadingEvent.postValue(false);
            }
        });
    }

    /**
     * 微信小程序登录
     */
    public void wxMpLogin(String phoneNumber, String smsCode,String openId) {
        mRepository.wxMpLogin(phoneNumber, smsCode,openId, new BaseObserver<BaseDataBean<LoginResultBean>>() {
            @Override
            protected void onStart() {
                super.onStart();
                // Login uses the shared loadingEvent rather than captchaSmsLoadingEvent.
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<LoginResultBean> loginResultBeanBaseDataBean) {
                LoginResultBean login = loginResultBeanBaseDataBean.getData();
                // A success response with no data shows the empty state through emptyPageEvent
                // instead of completing the login, so no token is stored and the page stays open.
                if (login == null) {
                    emptyPageEvent.postValue(true);
                } else {
                    //登录成功
                    loginEvent.postValue(login);
                    // The token is saved under the key "token", and only for a non-null result.
                    SharePreferenceUtil.setString("token", login.getToken());
                }
            }

            @Override
            public void onError(int errCode, String msg) {
                errEvent.postValue(msg);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                loadingEvent.postValue(false);
            }
        });
    }

    /**
     * 验证码倒计时定时器
     * @param end 倒计时起始秒数
     */
    public void countDown(long end) {
        mRepository.countDown(end, new BaseObserver<Long>() {
            @Override
            public void onSuccess(Long aLong) {
                // Each tick from the repository, from end down to 0, becomes the latest
                // countDownEvent value.
                countDownEvent.postValue(aLong);
            }

            @Override
            public void onError(int errCode, String msg) {

            }

            @Override
            protected void onEnd() {
                super.onEnd();
            }
        });
    }

}
