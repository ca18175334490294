/*
 * Drives the my-publish screens: list requests and deletions go through MyPublishRepository, and
 * results reach observers as LiveData values. Non-empty pages go to jobListEvent or
 * productListEvent, empty or missing data to the inherited emptyPageEvent, and list failures to
 * errEvent. Deletions show loading through loadingEvent around the request, post the server
 * message on success and show failures as a centered toast. Because postValue is used throughout,
 * callbacks may run on any thread, and only the latest of several quick posts reaches observers.
 */
package com.galreria.home.mypublish.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.galreria.home.mypublish.model.MyPublishJobListBean;
import com.galreria.home.mypublish.model.MyPublishProductListBean;
import com.galreria.home.mypublish.model.MyPublishRepository;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.core.widget.toast.ToastUtil;

import java.util.List;

public class MyPublishViewModel extends BaseViewModel<MyPublishRepository> {
    /**
     * Holds the non-empty data list of the most recent successful product page request.
     */
    public MutableLiveData<List<MyPublishProductListBean>> productListEvent = new MutableLiveData<>();
    public MutableLiveData<List<MyPublishJobListBean>> jobListEvent = new MutableLiveData<>();
    /**
     * Receives the msg field of the response after a job deletion succeeds.
     */
    public MutableLiveData<String> deleteJobEvent = new MutableLiveData<>();
    public MutableLiveData<String> deleteTradeEvent = new MutableLiveData<>();
    public MyPublishViewModel(Application application) {
        super(application);
    }

    /**
     * Title is passed as null, so no title filter is sent. The response counts as empty when the
     * bean, its data or the list is missing or empty; this holds for any pageNum, so an empty
     * later page also posts emptyPageEvent true rather than an empty list.
     */
    public void getMyRecruitmentJobsPageList(int pageSize, int pageNum) {
        mRepository.getMyRecruitmentJobsPageList(null, pageSize, pageNum, new BaseObserver<BaseDataBean<List<MyPublishJobListBean>>>() {
            @Override
            public void onSuccess(BaseDataBean<List<MyPublishJobListBean>> listBaseDataBean) {
                if (listBaseDataBean != null && listBaseDataBean.getData() != null && listBaseDataBean.getData().size() > 0) {
                    jobListEvent.postValue(listBaseDataBean.getData());
                } else {
                    emptyPageEvent.postValue(true);
                }
            }

            @Override
            public void onError(int code, String errMsg) {
                // List failures only post the message to errEvent; the code is not used and no
                // loading state is touched.
                errEvent.postValue(errMsg);
            }
        });
    }

    /**
     * Same flow as the job list, posting non-empty pages to productListEvent instead.
     */
    public void getMyTradeFairsPageList(int pageSize, int pageNum) {
        mRepository.getMyTradeFairsPageList(null, pageSize, pageNum, new BaseObserver<BaseDataBean<List<MyPublishProductListBean>>>() {
            @Override
            public void onSuccess(BaseDataBean<List<MyPublishProductListBean>> listBaseDataBean) {
                if (listBaseDataBean != null && listBaseDataBean.getData() != null && listBaseDataBean.getData().size() > 0) {
                    productListEvent.postValue(listBaseDataBean.getData());
                } else {
                    emptyPageEvent.postValue(true);
                }
            }

            @Override
            public void onError(int code, String errMsg) {
                errEvent.postValue(errMsg);
            }
        });
    }

    /**
     * Unlike the list requests, onStart posts loading true and onEnd posts false, so the loading
     * state wraps the request. Errors are shown as a toast here instead of going to errEvent.
     */
    public void deleteMyRecruitmentJobs(long recruitmentJobsId) {
        mRepository.deleteMyRecruitmentJobs(recruitmentJobsId, new BaseObserver<BaseDataBean>() {

            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean baseDataBean) {
                // Only the message is forwarded; observers are not told which id was deleted, so
                // the screen has to track that itself.
                deleteJobEvent.postValue(baseDataBean.getMsg());
            }

            @Override
            public void onError(int code, String errMsg) {
                ToastUtil.showCenterToast(errMsg);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                loadingEvent.postValue(false);
            }
        });
    }

    /**
     * Mirrors deleteMyRecruitmentJobs, but posts the success message to deleteTradeEvent.
     */
    public void deleteMyTradeFairs(long tradeFairsId) {
        mRepository.deleteMyTradeFairs(tradeFairsId, new BaseObserver<BaseDataBean>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean baseDataBean) {
                deleteTradeEvent.postValue(baseDataBean.getMsg());
            }

            @Override
            public void onError(int code, String errMsg) {
                ToastUtil.showCenterToast(errMsg);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                loadingEvent.postValue(false);
            }
        });
    }
}
