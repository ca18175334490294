/*
 * Turns TrainClassRepository callbacks into LiveData events for the UI. Each public method starts
 * one request with an anonymous BaseObserver and posts its result to a dedicated MutableLiveData.
 * Errors, empty pages and loading state go to the inherited errEvent, emptyPageEvent and
 * loadingEvent instead. The detail and sign-up calls bracket their request with loadingEvent true
 * in onStart and false in onEnd, while the two page-list calls post no loading state at all.
 */
package com.galreria.home.train_class.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.galreria.home.train_class.model.ClassDetailsBean;
import com.galreria.home.train_class.model.ClassListBean;
import com.galreria.home.train_class.model.TrainClassRepository;
import com.galreria.home.train_class.model.TrainListBean;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;

import java.util.List;

public class TrainClassViewModel extends BaseViewModel<TrainClassRepository> {
    /**
     * Public so the view can observe these fields directly; postValue is used throughout, so a
     * value may be set from any thread, and several posts made before the main thread runs deliver
     * only the last one.
     */
    public MutableLiveData<List<TrainListBean>> trainListEvent = new MutableLiveData<>();
    public MutableLiveData<List<ClassListBean>> classListEvent = new MutableLiveData<>();
    public MutableLiveData<ClassDetailsBean> classDetailsEvent = new MutableLiveData<>();
    public MutableLiveData<String> addOfflineTrainingSignUpEvent = new MutableLiveData<>();

    public TrainClassViewModel(@NonNull Application application) {
        super(application);
    }

    public void getOnlineClassroomPageList(String title, int pageSize, int pageNum) {
        mRepository.getOnlineClassroomPageList(title, pageSize, pageNum, new BaseObserver<BaseDataBean<List<ClassListBean>>>() {
            @Override
            public void onSuccess(BaseDataBean<List<ClassListBean>> classListBean) {
                // A null envelope, null data and an empty list all count as empty; for example, a
                // page request that returns zero items posts true to emptyPageEvent and leaves
                // classListEvent unchanged, so a later page that comes back empty also raises
                // emptyPageEvent rather than an empty list.
                if (classListBean != null && classListBean.getData() != null && classListBean.getData().size() > 0) {
                    classListEvent.postValue(classListBean.getData());
                } else {
                    emptyPageEvent.postValue(true);
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                // Only the message is forwarded; errorCode is not passed on.
                errEvent.postValue(error);
            }
        });
    }

    public void getOnlineClassroomDetail(long onlineClassroomId) {
        mRepository.getOnlineClassroomDetail(onlineClassroomId,new BaseObserver<BaseDataBean<ClassDetailsBean>>() {

            @Override
            protected void onStart() {
                super.onStart();
                // Posted before the request runs and paired with the false posted in onEnd.
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<ClassDetailsBean> classDetailsBeanBaseDataBean) {
                // When the data is null nothing is posted, so neither the detail event nor the
                // empty event fires.
                if (classDetailsBeanBaseDataBean != null && classDetailsBeanBaseDataBean.getData() != null) {
                    classDetailsEvent.postValue(classDetailsBeanBaseDataBean.getData());
                }
            }
            @Override
            public void onError(int errorCode, String error) {
                errEvent.postValue(error);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                loadingEvent.postValue(false);
            }
        });
    }

    public void getOfflineTrainingPageList(String title, int pageSize, int pageNum) {
        mRepository.getOfflineTrainingPageList(title, pageSize, pageNum, new BaseObserver<BaseDataBean<List<TrainListBean>>>() {
            @Override
            public void onSuccess(BaseDataBean<List<TrainListBean>> trainListBean) {
                // Uses the same emptiness rule as the classroom list and posts to trainListEvent
                // only for a non-empty list.
                if (trainListBean != null && trainListBean.getData() != null && trainListBean.getData().size() > 0) {
                    trainListEvent.postValue(trainListBean.getData());
                } else {
                    emptyPageEvent.postValue(true);
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                errEvent.postValue(error);
            }

        });
    }

    public void addOfflineTrainingSignUp(long offlineTrainingId) {
        mRepository.addOfflineTrainingSignUp(offlineTrainingId, new BaseObserver<BaseDataBean>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean baseDataBean) {
                // Posts the response's message string as the success signal instead of a boolean.
                addOfflineTrainingSignUpEvent.postValue(baseDataBean.getMsg());
            }

            @Override
            public void onError(int errorCode, String error) {
                errEvent.postValue(error);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                loadingEvent.postValue(false);
            }
        });
    }
}
