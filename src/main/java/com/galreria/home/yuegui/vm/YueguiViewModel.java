/*
 * Fetches 有轨 dynamic lists, paged lists, details and situation data through the repository and
 * republishes each result as LiveData for the UI. Every request passes an anonymous BaseObserver
 * whose onSuccess unwraps BaseDataBean.getData() and posts it to one event field, while onError
 * posts the message to the inherited errEvent. The detail and situation calls also switch the
 * inherited loadingEvent on in onStart and off in onEnd. The situation result goes through a
 * second repository step, dealData, before it is published.
 */
package com.galreria.home.yuegui.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.galreria.home.yuegui.model.YueguiDetailBean;
import com.galreria.home.yuegui.model.YueguiDynamicDetailsBean;
import com.galreria.home.yuegui.model.YueguiDynamicListBean;
import com.galreria.home.yuegui.model.YueguiRepository;
import com.galreria.home.yuegui.model.YueguiResultBean;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.core.widget.toast.ToastUtil;

import java.util.List;

public class YueguiViewModel extends BaseViewModel<YueguiRepository> {

    // 有轨动态数据
    public MutableLiveData<List<YueguiDynamicListBean>> yueguiDynamicEvent = new MutableLiveData<>();
    /**
     * Receives only non-empty pages from getLatestDynamicPageList; a null or empty page goes to
     * emptyPageEvent instead, so this field never carries an empty list.
     */
    public MutableLiveData<List<YueguiDynamicListBean>> yueguiDynamicPageEvent = new MutableLiveData<>();
    public MutableLiveData<YueguiDynamicDetailsBean> yueguiDynamicDetailsEvent = new MutableLiveData<>();
    /**
     * Set only after dealData has processed the raw situation response, never directly from
     * getYgxzSituation.
     */
    public MutableLiveData<YueguiResultBean> yueguiResultBeanEvent = new MutableLiveData<>();
    public MutableLiveData<YueguiDetailBean> yueguiDetailBeanEvent = new MutableLiveData<>();

    public YueguiViewModel(Application application) {
        super(application);
    }

    // 有轨列车动态
    public void getYueguiDynamic() {
        // Unlike the detail calls this one leaves loadingEvent alone, and a null or empty list
        // posts nothing, so observers keep whatever value they last had.
        mRepository.getYueguiDynamic(new BaseObserver<BaseDataBean<List<YueguiDynamicListBean>>>() {
            @Override
            public void onSuccess(BaseDataBean<List<YueguiDynamicListBean>> t) {
                if(t != null && t.getData()!= null && t.getData().size() > 0) {
                    yueguiDynamicEvent.postValue(t.getData());
                }
            }

            @Override
            public void onError(int code, String msg) {
                errEvent.postValue(msg);
            }

        });
    }

    // 有轨列车动态详情
    public void getLatestDynamicDetail(long id) {
        mRepository.getLatestDynamicDetail(id, new BaseObserver<BaseDataBean<YueguiDynamicDetailsBean>>() {

            @Override
            protected void onStart() {
                super.onStart();
                // postValue hands the value to the main thread; if onEnd posts false before that
                // runs, LiveData keeps only the latest value and observers may see just false.
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<YueguiDynamicDetailsBean> t) {
                if(t != null && t.getData() != null) {
                    yueguiDynamicDetailsEvent.postValue(t.getData());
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

    // 有轨列车动态列表 分页
    public void getLatestDynamicPageList(int pageSize, int pageNum) {
        mRepository.getLatestDynamicPageList(pageSize, pageNum,  new BaseObserver<BaseDataBean<List<YueguiDynamicListBean>>>() {
            @Override
            public void onSuccess(BaseDataBean<List<YueguiDynamicListBean>> t) {
                if(t != null && t.getData()!= null && t.getData().size() > 0) {
                    yueguiDynamicPageEvent.postValue(t.getData());
                }else {
                    // Null data and an empty list both land here and are signalled by
                    // emptyPageEvent(true) rather than by posting an empty list.
                    emptyPageEvent.postValue(true);
                }
            }

            @Override
            public void onError(int code, String msg) {
                errEvent.postValue(msg);
            }

        });
    }

    // 有轨情况
    public void getYgxzSituation() {
        mRepository.getYgxzSituation(new BaseObserver<BaseDataBean<YueguiResultBean>>() {

            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<YueguiResultBean> t) {
                if(t != null && t.getData()!= null) {
                    YueguiResultBean yueguiResultBean = t.getData();
                    // The unwrapped bean goes to dealData for a second repository pass, and
                    // yueguiResultBeanEvent is posted from that pass; this observer's onEnd covers
                    // only the first request.
                    dealData(yueguiResultBean);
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

    // 数据处理
    private void dealData(YueguiResultBean yueguiResultBean) {
        // This observer receives the bean itself, not a BaseDataBean, and on error shows a toast
        // instead of posting errEvent, so errEvent observers never see failures from this step.
        mRepository.dealData(yueguiResultBean, new BaseObserver<YueguiResultBean>(){

            @Override
            public void onSuccess(YueguiResultBean result) {
                yueguiResultBeanEvent.postValue(result);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showCenterToast(msg);
            }
        });
    }

    // 有轨情况详情
    public void getYgxzSituationDetail(long id) {
        // Same loading and error handling as getLatestDynamicDetail; a null body or null data
        // posts nothing.
        mRepository.getYgxzSituationDetail(id, new BaseObserver<BaseDataBean<YueguiDetailBean>>() {

            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<YueguiDetailBean> t) {
                if(t != null && t.getData()!= null) {
                    yueguiDetailBeanEvent.postValue(t.getData());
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
}
