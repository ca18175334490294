/*
 * Turns repository calls into LiveData events for the countryside screens. The list request posts
 * a non-empty page to countrySideEvent or flags an empty page. The detail request wraps its call
 * in loading events and posts the detail bean. Errors from either request go to errEvent as the
 * message text.
 */
package com.galreria.home.beauti_countryside.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.galreria.home.beauti_countryside.model.CountrySideDetailsBean;
import com.galreria.home.beauti_countryside.model.CountrysideListBean;
import com.galreria.home.beauti_countryside.model.CountrysideRepository;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;

import java.util.List;

public class CountrysideViewModel extends BaseViewModel<CountrysideRepository> {

    public CountrysideViewModel(Application application) {
        super(application);
    }

    /**
     * Receives only non-empty pages; an empty or missing page goes to emptyPageEvent instead.
     */
    public MutableLiveData<List<CountrysideListBean>> countrySideEvent = new MutableLiveData<>();
    /**
     * Receives only non-null detail data.
     */
    public MutableLiveData<CountrySideDetailsBean> countrySideDetailsEvent = new MutableLiveData<>();

    //获取美丽乡村列表
    public void getBeautifulCountrysidePageList(String searchTitle, int pageSize, int pageNum) {
        // The list request posts no loading events, unlike getDetails.
        mRepository.getBeautifulCountrysidePageList(searchTitle, pageSize, pageNum, new BaseObserver<BaseDataBean<List<CountrysideListBean>>>() {
            @Override
            public void onSuccess(BaseDataBean<List<CountrysideListBean>> listBaseDataBean) {
                // A null wrapper, null data and zero items all count as empty, so observers of
                // countrySideEvent never receive an empty list.
                if (listBaseDataBean != null && listBaseDataBean.getData() != null && listBaseDataBean.getData().size() > 0) {
                    countrySideEvent.postValue(listBaseDataBean.getData());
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

    /**
     * 获取美丽乡村详情
     */

    public void getDetails(long id) {
        // loadingEvent is posted true in onStart and false in onEnd, so a screen's loading
        // indicator brackets the request.
        mRepository.getDetails(id, new BaseObserver<BaseDataBean<CountrySideDetailsBean>>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<CountrySideDetailsBean> countrySideDetailsBeanBaseDataBean) {
                // Null data posts nothing, not even an empty or error event, so the screen keeps
                // whatever it already shows.
                if (countrySideDetailsBeanBaseDataBean != null && countrySideDetailsBeanBaseDataBean.getData() != null) {
                    countrySideDetailsEvent.postValue(countrySideDetailsBeanBaseDataBean.getData());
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
