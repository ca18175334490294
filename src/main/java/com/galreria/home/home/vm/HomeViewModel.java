/*
 * Asks the repository for the server's version info and decides whether an upgrade is offered.
 * Only a payload with state 1 and a versionCode above the core module's BuildConfig.VERSION_CODE
 * is posted to upgradeInfoEvent, with its versionName saved under "new_version_name". A null
 * payload or any other state or code clears that key and reports "already latest" as an error.
 */
package com.galreria.home.home.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.galreria.home.home.model.HomeRepository;
import com.fentebex.core.BuildConfig;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.core.bean.VersionBean;
import com.fentebex.core.utils.SharePreferenceUtil;

public class HomeViewModel extends BaseViewModel<HomeRepository> {

    public MutableLiveData<VersionBean> upgradeInfoEvent = new MutableLiveData<>();

    public HomeViewModel(Application application) {
        super(application);
    }

    /**
     * 获取app版本
     */
    public void getUpgradInfo() {
        mRepository.getUpgradInfo(new BaseObserver<BaseDataBean<VersionBean>>() {
            @Override
            public void onSuccess(BaseDataBean<VersionBean> bean) {
                VersionBean data = bean.getData();
                if(data == null){
                    // 当前已经是最新版了
                    SharePreferenceUtil.setString("new_version_name","");
                    // Calls the inherited onError(Exception) overload, not the empty onError(int,
                    // String) below.
                    onError(new Exception("当前已经是最新版了"));
                }else {
                    // 服务端版本号需大于本地版本号
                    if(data.state == 1 && data.versionCode > BuildConfig.VERSION_CODE){
                        // Example: with state 1, a server versionCode of 12 against a local 11 is
                        // posted, while 11 or state 0 takes the else branch.
                        SharePreferenceUtil.setString("new_version_name",data.versionName);
                        // postValue lets the result reach observers on the main thread whichever
                        // thread runs onSuccess.
                        upgradeInfoEvent.postValue(data);
                    }else {
                        SharePreferenceUtil.setString("new_version_name","");
                        onError(new Exception("当前已经是最新版了"));
                    }
                }
            }

            // Left empty, so request failures neither post to upgradeInfoEvent nor touch the
            // stored version name.
            @Override
            public void onError(int code, String msg) {

            }
        });
    }


}
