/*
 * Turns repository callbacks into LiveData updates that the screens observe. List and detail
 * results go to their own fields, while empty, loading and error signals go to emptyPageEvent,
 * loadingEvent and errEvent from BaseViewModel. Every update uses postValue, so the callbacks may
 * run on any thread. The detail and collect/like requests raise loadingEvent in onStart and clear
 * it in onEnd; the list request never touches loadingEvent.
 */
package com.galreria.home.scenic_spot.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.galreria.home.scenic_spot.model.ScenicDetailsBean;
import com.galreria.home.scenic_spot.model.ScenicListBean;
import com.galreria.home.scenic_spot.model.ScenicRepository;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;

import java.util.List;

public class ScenicViewModel extends BaseViewModel<ScenicRepository> {

    /**
     * Receives only pages with at least one item; an empty or missing page goes to emptyPageEvent
     * instead.
     */
    public MutableLiveData<List<ScenicListBean>> scenicListEvent = new MutableLiveData<>();
    public MutableLiveData<ScenicDetailsBean> scenicDetailsEvent = new MutableLiveData<>();
    /**
     * Carries back the operationType string that was sent, so the observer can tell whether the
     * like or the collect call succeeded.
     */
    public MutableLiveData<String> collectOrLikeEvent = new MutableLiveData<>();

    public ScenicViewModel(Application application) {
        super(application);
    }

    public void getScenicSpotsPageList(String title, int pageSize, int pageNum) {
        mRepository.getScenicSpotsPageList(title, pageSize, pageNum, new BaseObserver<BaseDataBean<List<ScenicListBean>>>() {
            @Override
            public void onSuccess(BaseDataBean<List<ScenicListBean>> baseDataBean) {
                // A null bean, null data or a list of size 0 all count as empty. For example, a
                // response with an empty list posts true to emptyPageEvent and leaves
                // scenicListEvent unchanged.
                if (baseDataBean != null && baseDataBean.getData() != null && baseDataBean.getData().size() > 0) {
                    scenicListEvent.postValue(baseDataBean.getData());
                } else {
                    emptyPageEvent.postValue(true);
                }
            }

            @Override
            public void onError(int code, String msg) {
                errEvent.postValue(msg);
            }
        });
    }

    public void getScenicSpotsDetail(long scenicSpotsId) {
        mRepository.getScenicSpotsDetail(scenicSpotsId, new BaseObserver<BaseDataBean<ScenicDetailsBean>>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<ScenicDetailsBean> baseDataBean) {
                // When the bean or its data is null, nothing is posted here, so the screen gets
                // neither a detail update nor an error.
                if (baseDataBean != null && baseDataBean.getData() != null) {
                    scenicDetailsEvent.postValue(baseDataBean.getData());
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

    public void addOrDeleteCollectLike(long moduleId, String operationType, String moduleName, String title, String bannerUrl) {
        mRepository.addOrDeleteCollectLike(moduleId, operationType, moduleName, title, bannerUrl, new BaseObserver<BaseDataBean>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean baseDataBean) {
                // The response body is not read; success alone is reported by echoing the caller's
                // operationType.
                collectOrLikeEvent.postValue(operationType);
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

}
