/*
 * Turns repository callbacks into LiveData events for the shop and specialty screens. Each public
 * method starts one request through mRepository and gives it an anonymous BaseObserver. The
 * observer posts the result to the matching event field, or posts to the inherited emptyPageEvent
 * when there is no data and to errEvent on failure. The detail and collect calls also switch the
 * inherited loadingEvent on in onStart and off in onEnd. The two list calls never touch
 * loadingEvent.
 */
package com.galreria.home.product.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.galreria.home.product.model.ProductDetailsBean;
import com.galreria.home.product.model.ProductListBean;
import com.galreria.home.product.model.ProductRepository;
import com.galreria.home.product.model.ShopDetailsBean;
import com.galreria.home.product.model.ShopListBean;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;

import java.util.List;

public class ProductViewModel extends BaseViewModel<ProductRepository> {
    /**
     * All five events use postValue, which is safe from any thread. If several values are posted
     * before the main thread runs, observers only see the last one.
     */
    public MutableLiveData<List<ShopListBean>> shopListEvent = new MutableLiveData<>();
    public MutableLiveData<ShopDetailsBean> shopDetailsEvent = new MutableLiveData<>();
    public MutableLiveData<List<ProductListBean>> productListEvent = new MutableLiveData<>();
    public MutableLiveData<ProductDetailsBean> productDetailsEvent = new MutableLiveData<>();
    /**
     * Carries back the operationType the caller passed in, not anything read from the response.
     */
    public MutableLiveData<String> collectOrLikeEvent = new MutableLiveData<>();
    public ProductViewModel(Application application) {
        super(application);
    }

    public void getShopPageList(String title,int pageSize,int pageNum) {
        mRepository.getShopPageList(title, pageSize, pageNum, new BaseObserver<BaseDataBean<List<ShopListBean>>>() {
            @Override
            public void onSuccess(BaseDataBean<List<ShopListBean>> bean) {
                // A null wrapper, null data or an empty list all count as an empty page. For
                // example, a reply whose data holds 0 shops posts emptyPageEvent(true) and leaves
                // shopListEvent unchanged.
                if (bean != null && bean.getData() != null && bean.getData().size() > 0)
                    shopListEvent.postValue(bean.getData());
                else
                    emptyPageEvent.postValue(true);
            }

            @Override
            public void onError(int code, String msg) {
                // Only the message reaches the UI; the error code is dropped.
                errEvent.postValue(msg);
            }
        });
    }

    public void getShopDetail(long localSpecialtiesId) {
        mRepository.getShopDetail(localSpecialtiesId, new BaseObserver<BaseDataBean<ShopDetailsBean>>() {
            @Override
            protected void onStart() {
                super.onStart();
                // Detail loads show a loading indicator while the request runs, and onEnd below
                // turns it off again.
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<ShopDetailsBean> bean) {
                // Unlike the list calls, a detail has no size to check, so only a null wrapper or
                // null data counts as empty.
                if (bean != null && bean.getData() != null)
                    shopDetailsEvent.postValue(bean.getData());
                else
                    emptyPageEvent.postValue(true);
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

    public void getSpecialtyPageList(String title,int pageSize,int pageNum) {
        mRepository.getSpecialtyPageList(title, pageSize, pageNum, new BaseObserver<BaseDataBean<List<ProductListBean>>>() {
            @Override
            public void onSuccess(BaseDataBean<List<ProductListBean>> bean) {
                // Uses the same empty rule as getShopPageList: null, or a list of size 0.
                if (bean != null && bean.getData() != null && bean.getData().size() > 0)
                    productListEvent.postValue(bean.getData());
                else
                    emptyPageEvent.postValue(true);
            }

            @Override
            public void onError(int code, String msg) {
                errEvent.postValue(msg);
            }
        });
    }

    public void getSpecialtyDetail(long localSpecialtiesId) {
        mRepository.getSpecialtyDetail(localSpecialtiesId, new BaseObserver<BaseDataBean<ProductDetailsBean>>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<ProductDetailsBean> bean) {
                if (bean != null && bean.getData() != null)
                    productDetailsEvent.postValue(bean.getData());
                else
                    emptyPageEvent.postValue(true);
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

    public void addOrDeleteCollectLike(long moduleId,String operationType,String moduleName,String title,String bannerUrl) {
        mRepository.addOrDeleteCollectLike(moduleId, operationType, moduleName, title, bannerUrl, new BaseObserver<BaseDataBean>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean baseDataBean) {
                // Posts on any success without looking at the response body, so observers can tell
                // which operation just completed.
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
