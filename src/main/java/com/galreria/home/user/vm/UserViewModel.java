/*
 * Turns UserRepository callbacks into LiveData for the user screens. Each public method starts one
 * request, and its BaseObserver posts the result to the matching event field and failures to the
 * inherited errEvent. The three network calls also post true to loadingEvent in onStart and false
 * in onEnd. Everything goes through postValue, so callbacks may arrive on any thread; if several
 * values are posted before the main thread runs, only the last one reaches observers.
 */
package com.galreria.home.user.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.luck.picture.lib.entity.LocalMedia;
import com.galreria.home.user.model.UserAuthInfoBean;
import com.galreria.home.user.model.UserInfoBean;
import com.galreria.home.user.model.UserRepository;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.core.utils.SharePreferenceUtil;

public class UserViewModel extends BaseViewModel<UserRepository> {
    //获取用户信息
    public MutableLiveData<UserInfoBean> userInfoEvent = new MutableLiveData<>();
    //更新用户信息
    public MutableLiveData<String> updateUserInfoEvent = new MutableLiveData<>();
    //获取用户认证信息
    public MutableLiveData<UserAuthInfoBean> userAuthInfoEvent = new MutableLiveData<>();
    //清除缓存
    public MutableLiveData<Boolean> clearCacheEvent = new MutableLiveData<>();


    public UserViewModel(Application application) {
        super(application);
    }

    /**
     * 拉取用户信息
     */
    public void getUserInfo() {
        mRepository.getUserInfo(new BaseObserver<BaseDataBean<UserInfoBean>>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<UserInfoBean> userInfoBeanBaseDataBean) {
                // A null wrapper or null data is dropped silently here, whereas
                // getUserAuthenticationInfo reports the same case through errEvent.
                if (userInfoBeanBaseDataBean != null && userInfoBeanBaseDataBean.getData() != null) {
                    UserInfoBean userInfoBean = userInfoBeanBaseDataBean.getData();
                    userInfoEvent.postValue(userInfoBean);
                    // Besides the LiveData, the id, user name and nick name are saved to
                    // preferences under the keys userid, username and nickname, overwriting any
                    // earlier values.
                    SharePreferenceUtil.setLong("userid", userInfoBean.getUserId());
                    SharePreferenceUtil.setString("username", userInfoBean.getUserName());
                    SharePreferenceUtil.setString("nickname", userInfoBean.getNickName());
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
     * 更新用户信息
     */
    public void updateUserInfo(final LocalMedia localMedia) {
        mRepository.updateUserInfo(localMedia, new BaseObserver<BaseDataBean>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean s) {
                // The screen is given the local compressed path it uploaded, not anything from the
                // response body, which is ignored.
                updateUserInfoEvent.postValue(localMedia.getCompressPath());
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
     * Fetches verification details for userAuthInfoEvent; unlike getUserInfo, it saves nothing to
     * preferences.
     */
    public void getUserAuthenticationInfo() {
        mRepository.getUserAuthenticationInfo(new BaseObserver<BaseDataBean<UserAuthInfoBean>>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<UserAuthInfoBean> userAuthInfoBeanBaseDataBean) {
                if (userAuthInfoBeanBaseDataBean != null && userAuthInfoBeanBaseDataBean.getData() != null) {
                    UserAuthInfoBean userAuthInfoBean = userAuthInfoBeanBaseDataBean.getData();
                    userAuthInfoEvent.postValue(userAuthInfoBean);
                } else {
                    // An empty payload counts as a failure, so the screen gets a message on
                    // errEvent instead of waiting on userAuthInfoEvent.
                    errEvent.postValue("数据为空");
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

    public void clearCache() {
        // Overrides neither onStart nor onEnd, so clearing the cache never touches loadingEvent.
        mRepository.clearCache(new BaseObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean isSuccess) {
                // isSuccess is always true here, since the repository's stream emits only true; a
                // failed deletion arrives through onError instead.
                clearCacheEvent.postValue(isSuccess);
            }

            @Override
            public void onError(int code, String msg) {
                errEvent.postValue(msg);
            }
        });
    }
}
