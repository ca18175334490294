/*
 * Exposes home screen data as LiveData. Each public method asks the repository for one source and
 * posts the result to its matching field, and errors go to the inherited errEvent. The banner and
 * banner detail requests also post true to loadingEvent at start and false at end, while the menu
 * and countryside requests post no loading state. postValue lets these callbacks run off the main
 * thread.
 */
package com.galreria.home.rs_home.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.galreria.home.rs_home.model.BannerDetailsBean;
import com.galreria.home.rs_home.model.BannerListBean;
import com.galreria.home.rs_home.model.MenuItemBean;
import com.galreria.home.rs_home.model.RsHomeRepository;
import com.galreria.home.rs_home.model.ZmxcListBean;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;

import java.util.List;

public class RsHomeViewModel extends BaseViewModel<RsHomeRepository> {
    public MutableLiveData<List<BannerListBean.BannerHomeListBean>> bannerEvent = new MutableLiveData<>();
    public MutableLiveData<BannerDetailsBean> bannerDetailEvent = new MutableLiveData<>();
    public MutableLiveData<List<MenuItemBean>> menuItemListEvent = new MutableLiveData<>();
    public MutableLiveData<List<ZmxcListBean.BeautifulCountrysideHomeListBean>> zmxcListEvent = new MutableLiveData<>();
    public RsHomeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each call subscribes a new observer, so overlapping calls each post their own result in
     * whatever order the responses arrive.
     */
    public void getBanner() {
        mRepository.getBanner(new BaseObserver<BaseDataBean<BannerListBean>>() {
            @Override
            protected void onStart() {
                super.onStart();
                // Raises the loading flag; onEnd lowers it again, so the two bracket the request.
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<BannerListBean> b) {
                // A null wrapper or null data is dropped silently and is not reported through
                // errEvent.
                if (b != null && b.getData() != null) {
                    // An absent or empty banner list posts nothing, so observers keep whatever
                    // banners they last received.
                    if (b.getData().getBannerHomeList() != null && b.getData().getBannerHomeList().size() > 0) {
                        bannerEvent.postValue(b.getData().getBannerHomeList());
                    }
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                // Only the message is forwarded; the error code is discarded.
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
     * The id is passed unchanged as the appBannerId query parameter.
     */
    public void getBannerDetail(long id) {
        mRepository.getBannerDetail(id, new BaseObserver<BaseDataBean<BannerDetailsBean>>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<BannerDetailsBean> bannerDetailsBeanBaseDataBean) {
                // Detail is posted only when the response carries data; otherwise observers see no
                // change.
                if (bannerDetailsBeanBaseDataBean != null && bannerDetailsBeanBaseDataBean.getData() != null) {
                    bannerDetailEvent.postValue(bannerDetailsBeanBaseDataBean.getData());
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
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
     * Unlike the banner requests, no loading events are posted here.
     */
    public void getHomeMenus() {
            mRepository.getHomeMenus(new BaseObserver<List<MenuItemBean>>() {
                @Override
                public void onSuccess(List<MenuItemBean> menuItemBeans) {
                    // A null or empty list is not posted.
                    if (menuItemBeans != null && menuItemBeans.size() > 0) {
                        menuItemListEvent.postValue(menuItemBeans);
                    }
                }

                @Override
                public void onError(int errorCode, String msg) {
                    errEvent.postValue(msg);
                }
            });

    }
    public void getZmxcList() {
        mRepository.getZmxcList(new BaseObserver<BaseDataBean<ZmxcListBean>>() {
            @Override
            public void onSuccess(BaseDataBean<ZmxcListBean> zmxcListBeanBaseDataBean) {
                if (zmxcListBeanBaseDataBean != null && zmxcListBeanBaseDataBean.getData() != null) {
                    // Unlike the banner path, the inner list is posted even when it is null or
                    // empty, so observers must handle both.
                    zmxcListEvent.postValue(zmxcListBeanBaseDataBean.getData().getBeautifulCountrysideHomeList());
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                errEvent.postValue(msg);
            }
        });
    }
}
