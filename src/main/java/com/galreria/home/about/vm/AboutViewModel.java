/*
 * Fetches version info for the about screen and decides whether it counts as an upgrade. On an
 * upgrade it stores the new version name in the "new_version_name" preference and posts the
 * VersionBean to upgradeInfoEvent. Otherwise it clears that preference and reports "already
 * latest" through the observer's error path.
 */
package com.galreria.home.about.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.galreria.home.about.model.AboutRepository;
import com.fentebex.core.BuildConfig;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.core.bean.VersionBean;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.core.widget.toast.ToastUtil;

public class AboutViewModel extends BaseViewModel<AboutRepository> {

    /**
     * Observed by AboutActivity, and only ever given beans that passed the upgrade check.
     */
    public MutableLiveData<VersionBean> upgradeInfoEvent = new MutableLiveData<>();

    public AboutViewModel(Application application) {
        super(application);
    }

    public void getUpgradInfo() {
        mRepository.getUpgradInfo(new BaseObserver<BaseDataBean<VersionBean>>() {
            @Override
            public void onSuccess(BaseDataBean<VersionBean> bean) {
                VersionBean versionBean = bean.getData();
                if (versionBean == null) {
                    SharePreferenceUtil.setString("new_version_name", "");
                    // Reporting through the error path instead of upgradeInfoEvent means the
                    // activity opens no dialog.
                    onError(new Exception("当前已经是最新版了"));
                    return;
                }
                // Only state 1 together with a versionCode above the installed one counts as an
                // upgrade. Everything else is reported as already up to date.
                if (versionBean.state == 1 && versionBean.versionCode > BuildConfig.VERSION_CODE) {
                    SharePreferenceUtil.setString("new_version_name", versionBean.versionName);
                    // postValue hands the value to observers on the main thread even if onSuccess
                    // runs elsewhere.
                    upgradeInfoEvent.postValue(versionBean);
                } else {
                    SharePreferenceUtil.setString("new_version_name", "");
                    onError(new Exception("当前已经是最新版了"));
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The message from the error is shown as a toast.
                ToastUtil.showCenterToast(msg);
            }
        });
    }
}
