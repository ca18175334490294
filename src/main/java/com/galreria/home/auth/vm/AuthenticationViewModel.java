/*
 * Exposes the two verification submissions to the UI as LiveData. Each method forwards its
 * arguments to the repository with an observer that raises the inherited loading flag at start and
 * lowers it at the end. On success, it broadcasts a RefreshPersonalBusBean on the default EventBus
 * before posting the server message to resultEvent. Failures post only the error text to errEvent.
 */
package com.galreria.home.auth.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.luck.picture.lib.entity.LocalMedia;
import com.galreria.home.auth.model.AuthenticationRepository;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.core.eventbus.RefreshPersonalBusBean;

import org.greenrobot.eventbus.EventBus;

public class AuthenticationViewModel extends BaseViewModel<AuthenticationRepository> {
    /**
     * Carries the server's msg from a successful submission; errors never reach it.
     */
    public MutableLiveData<String> resultEvent = new MutableLiveData<>();

    public AuthenticationViewModel(@NonNull Application application) {
        super(application);
    }

    public void authPerson(String realName, String idCardNumber, LocalMedia localMedia) {
        mRepository.authPerson(realName, idCardNumber, localMedia, new BaseObserver<BaseDataBean>() {
            @Override
            protected void onStart() {
                super.onStart();
                // postValue lets these callbacks run off the main thread, and if several values
                // are posted before observers run, only the last one is delivered.
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean baseDataBean) {
                RefreshPersonalBusBean refreshPersonalBusBean = new RefreshPersonalBusBean();
                // Broadcast before resultEvent is posted, so subscribers elsewhere can reload
                // personal data whatever this screen does with the message.
                EventBus.getDefault().post(refreshPersonalBusBean);
                resultEvent.postValue(baseDataBean.getMsg());
            }

            @Override
            public void onError(int code, String errMsg) {
                // The numeric code is dropped, and only the message reaches the UI.
                errEvent.postValue(errMsg);

            }

            @Override
            protected void onEnd() {
                super.onEnd();
                loadingEvent.postValue(false);
            }
        });
    }

    /**
     * Same callback handling as authPerson; an empty size or industry is omitted by the
     * repository.
     */
    public void authGroup(String enterpriseName, String creditIdentifier, LocalMedia localMedia, String enterpriseSize, String enterpriseIndustry) {
        mRepository.authGroup(enterpriseName, creditIdentifier, localMedia, enterpriseSize, enterpriseIndustry, new BaseObserver<BaseDataBean>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean baseDataBean) {
                RefreshPersonalBusBean refreshPersonalBusBean = new RefreshPersonalBusBean();
                EventBus.getDefault().post(refreshPersonalBusBean);
                resultEvent.postValue(baseDataBean.getMsg());
            }

            @Override
            public void onError(int code, String errMsg) {
                errEvent.postValue(errMsg);

            }

            @Override
            protected void onEnd() {
                super.onEnd();
                loadingEvent.postValue(false);
            }
        });
    }
}
