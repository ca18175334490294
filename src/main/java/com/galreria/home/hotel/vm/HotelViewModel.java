/*
 * Exposes hotel data to the UI as LiveData. Each public method starts a repository request and
 * turns the observer callbacks into postValue calls, either on its own fields or on the inherited
 * emptyPageEvent, errEvent and loadingEvent. The list request reports an empty page instead of
 * posting an empty list. The detail request drops a missing body. The collect or like request
 * echoes its operation type on success. postValue can be called from any thread, and observers
 * receive the value on the main thread.
 */
package com.galreria.home.hotel.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.galreria.home.hotel.model.HotelDetailsBean;
import com.galreria.home.hotel.model.HotelListBean;
import com.galreria.home.hotel.model.HotelRepository;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;

import java.util.List;

public class HotelViewModel extends BaseViewModel<HotelRepository> {

    /**
     * Receives only pages with at least one item. Empty or missing pages go to emptyPageEvent, so
     * observers of this field never get an empty list.
     */
    public MutableLiveData<List<HotelListBean>> hotelListEvent = new MutableLiveData<>();
    public MutableLiveData<HotelDetailsBean> hotelDetailsEvent = new MutableLiveData<>();
    /**
     * Carries the operationType string that was passed to addOrDeleteCollectLike, so the screen
     * can tell which action finished.
     */
    public MutableLiveData<String> collectOrLikeEvent = new MutableLiveData<>();

    public HotelViewModel(Application application) {
        super(application);
    }

    public void getHotelsHomestaysPageList(String title, int pageSize, int pageNum) {
        mRepository.getHotelsHomestaysPageList(title, pageSize, pageNum, new BaseObserver<BaseDataBean<List<HotelListBean>>>() {
            @Override
            public void onSuccess(BaseDataBean<List<HotelListBean>> response) {
                // A null response, null data and a list of size zero all count as empty. This
                // holds for any page, not only the first: for example, a request for pageNum 3
                // that returns no rows raises emptyPageEvent.
                if (response == null || response.getData() == null || response.getData().size() <= 0) {
                    emptyPageEvent.postValue(true);
                    return;
                }
                hotelListEvent.postValue(response.getData());
            }

            @Override
            public void onError(int code, String msg) {
                errEvent.postValue(msg);
            }
        });
    }


    public void getHotelsHomestaysDetail(long hotelsHomestaysId) {
        mRepository.getHotelsHomestaysDetail(hotelsHomestaysId, new BaseObserver<BaseDataBean<HotelDetailsBean>>() {
            @Override
            protected void onStart() {
                super.onStart();
                // Only the detail and collect calls drive the loading indicator; the list call
                // never touches it. Each true posted here pairs with the false posted in onEnd.
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<HotelDetailsBean> response) {
                // Nothing is posted for an empty body, so the screen keeps whatever detail it last
                // received.
                if (response == null || response.getData() == null) return;
                hotelDetailsEvent.postValue(response.getData());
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


    /**
     * operationType is declared final so the anonymous observer can capture it and post it back on
     * success.
     */
    public void addOrDeleteCollectLike(long moduleId, final String operationType, String moduleName, String title, String bannerUrl) {
        mRepository.addOrDeleteCollectLike(moduleId, operationType, moduleName, title, bannerUrl, new BaseObserver<BaseDataBean>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean response) {
                // The response body is not inspected; reaching onSuccess is enough to report the
                // operation as done.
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
