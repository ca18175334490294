/*
 * Bridges the login screen to LoginRepository: each public method starts one repository call with
 * an anonymous BaseObserver that turns its callbacks into LiveData posts. Loading flags are raised
 * in onStart and cleared in onEnd, and results go to a per-call event. Failures go to the
 * inherited errEvent, except in countDown, which drops them. A successful login also stores the
 * token through SharePreferenceUtil.
 */
package com.galreria.login.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.galreria.login.model.LoginRepository;
import com.galreria.login.model.LoginResultBean;
import com.galreria.login.model.WxMpCheckLoginResultBean;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.core.widget.toast.ToastUtil;

public class LoginViewModel extends BaseViewModel<LoginRepository> {
    public MutableLiveData<LoginResultBean> loginEvent = new MutableLiveData<>();
    /**
     * Kept apart from the inherited loadingEvent, which login and wxMpCheckLogin use, so the
     * captcha request reports its progress separately.
     */
    public MutableLiveData<Boolean> captchaSmsLoadingEvent = new MutableLiveData<>();
    public MutableLiveData<String> captchaSmsEvent = new MutableLiveData<>();
    public MutableLiveData<WxMpCheckLoginResultBean> wxCheckEvent = new MutableLiveData<>();
    /**
     * Carries each remaining-seconds value emitted by countDown.
     */
    public MutableLiveData<Long> countDownEvent = new MutableLiveData<>();


    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 验证码
     */
    public void captchaSms(String phone) {
        mRepository.captchaSms(phone, new BaseObserver<BaseDataBean<String>>() {

            @Override
            protected void onStart() {
                super.onStart();
                // Raised here and lowered in onEnd, bracketing the captcha request.
                captchaSmsLoadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<String> data) {
                captchaSmsEvent.postValue(data.getData());
            }

            @Override
            public void onError(int code, String msg) {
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
     * 登录
     */
    public void login(String phone, String smsCode,String xcxCode) {
        mRepository.login(phone, smsCode,xcxCode, new BaseObserver<BaseDataBean<LoginResultBean>>() {

            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<LoginResultBean> data) {
                LoginResultBean loginResultBean = data.getData();
                // A success without a payload shows the empty-page state instead of a login event,
                // and no token is stored.
                if (loginResultBean == null) {
                    emptyPageEvent.postValue(true);
                } else {
                    loginEvent.postValue(loginResultBean);
                    // Saved under the key token only when a result arrived; the bean's token is
                    // written as returned, without a check.
                    SharePreferenceUtil.setString("token", loginResultBean.getToken());
                }
            }

            @Override
            public void onError(int code, String msg) {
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
     * 登录
     */
    public void wxMpCheckLogin(String code) {
        mRepository.wxMpCheckLogin(code, new BaseObserver<BaseDataBean<WxMpCheckLoginResultBean>>() {

            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<WxMpCheckLoginResultBean> data) {
                WxMpCheckLoginResultBean wxMpCheckLoginResultBean = data.getData();
                // A missing payload only shows a centered toast; no wxCheckEvent is posted, so
                // observers get nothing.
                if (wxMpCheckLoginResultBean == null) {
                    ToastUtil.showCenterToast("数据为空");
                } else {
                    // Copies the wrapper's status code onto the payload so observers of
                    // wxCheckEvent can read it from the one object they receive.
                    wxMpCheckLoginResultBean.setCode(data.getCode());
                    wxCheckEvent.postValue(wxMpCheckLoginResultBean);
                }
            }

            @Override
            public void onError(int code, String msg) {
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
     * 倒计时
     *
     * @param time 多少秒
     */
    public void countDown(long time) {
        // Ticks are posted as they arrive. Errors are ignored and onEnd only calls the base class,
        // so countDown sets no loading state, and nothing marks the end except the final 0 value.
        mRepository.countDown(time, new BaseObserver<Long>() {
            @Override
            public void onSuccess(Long aLong) {
                countDownEvent.postValue(aLong);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }
}
