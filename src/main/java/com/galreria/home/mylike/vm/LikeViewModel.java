/*
 * Exposes the like list and the toggle result as LiveData for a screen to observe, and forwards
 * each request to LikeRepository with an anonymous BaseObserver. Both observers post true to the
 * inherited loadingEvent in onStart and false in onEnd. They send failures to errEvent as the
 * server message. They use postValue, so the LiveData can be set from whatever thread the
 * callbacks run on.
 */
package com.galreria.home.mylike.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.galreria.home.mylike.model.LikeListBean;
import com.galreria.home.mylike.model.LikeRepository;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;

import java.util.List;

public class LikeViewModel extends BaseViewModel<LikeRepository> {
    public LikeViewModel(Application application) {
        super(application);
    }

    /**
     * Receives only non-empty pages; an empty or missing page goes to errEvent instead.
     */
    public MutableLiveData<List<LikeListBean>> likeEvent = new MutableLiveData<>();
    public MutableLiveData<String> collectOrLikeEvent = new MutableLiveData<>();


    public void getLike(int pageSize, int pageNum) {
        mRepository.getLike(pageSize, pageNum, new
                BaseObserver<BaseDataBean<List<LikeListBean>>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        loadingEvent.postValue(true);
                    }

                    @Override
                    public void onSuccess(BaseDataBean<List<LikeListBean>> bean) {

                        // A null bean, null data or zero items are all treated as no content, so
                        // the screen gets an error message rather than an empty list.
                        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                            likeEvent.postValue(bean.getData());

                        }else {
                            errEvent.postValue("暂无点赞内容");
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        errEvent.postValue(message);
                    }

                    @Override
                    protected void onEnd() {
                        super.onEnd();
                        loadingEvent.postValue(false);
                    }

                });
    }

    public void addOrDeleteCollectLike(long id, String operationType, String moduleName, String title) {
        mRepository.addOrDeleteCollectLike(id, operationType, moduleName, title, new
                BaseObserver<BaseDataBean>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        loadingEvent.postValue(true);
                    }

                    @Override
                    public void onSuccess(BaseDataBean bean) {
                        // Posts back the operationType the caller passed rather than anything from
                        // the response, so the observer learns which action completed.
                        collectOrLikeEvent.postValue(operationType);
                    }

                    @Override
                    public void onError(int code, String message) {
                        errEvent.postValue(message);
                    }

                    @Override
                    protected void onEnd() {
                        super.onEnd();
                        loadingEvent.postValue(false);
                    }

                });
    }
}
