/*
 * Turns repository callbacks into LiveData events that a screen observes. Each request sets
 * loadingEvent to true in onStart and to false in onEnd. A list request posts either the page or
 * an error text. A successful toggle posts the operation type that was sent. postValue is used
 * throughout, so the callbacks may arrive on any thread.
 */
package com.galreria.home.mycollection.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.galreria.home.mycollection.model.CollectionListBean;
import com.galreria.home.mycollection.model.CollectionRepository;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;

import java.util.List;

public class CollectionViewModel extends BaseViewModel<CollectionRepository> {

    /**
     * Only ever receives a non-empty page; empty or missing pages go to errEvent instead.
     */
    public MutableLiveData<List<CollectionListBean>>collectionEvent = new MutableLiveData<>();
    /**
     * Carries the operationType argument of the last successful toggle, not anything read from the
     * server's reply.
     */
    public MutableLiveData<String>collectOrLikeEvent = new MutableLiveData<>();

    public CollectionViewModel(Application application) {
        super(application);
    }

    public void getCollection(int pageSize, int pageNum){
        mRepository.getCollection(pageSize, pageNum, new BaseObserver<BaseDataBean<List<CollectionListBean>>>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<List<CollectionListBean>> bean) {
                // A null envelope, null data and an empty list are all treated alike. Each posts a
                // fixed "no content" message to errEvent, so observers of collectionEvent never
                // see an empty list.
                if (bean!=null&&bean.getData()!=null&&bean.getData().size()>0){
                    collectionEvent.postValue(bean.getData());
                }else {
                    errEvent.postValue("暂无收藏内容");

                }
            }

            @Override
            public void onError(int code, String err) {
                // The error text is forwarded unchanged; the code is dropped.
                errEvent.postValue(err);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                loadingEvent.postValue(false);
            }
        });
    }

    public void addOrDeleteCollectLike(long moduleId, String operationType, String moduleName, String title){
        mRepository.addOrDeleteCollectLike(moduleId, operationType, moduleName, title, new BaseObserver<BaseDataBean>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean bean) {
                // Posts the operationType captured from the method argument; for example, a call
                // with "1" posts "1".
                collectOrLikeEvent.postValue(operationType);
            }

            @Override
            public void onError(int code, String err) {
                errEvent.postValue(err);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                loadingEvent.postValue(false);
            }
        });
    }
}
