/*
 * Supplies home screen data by wrapping each source in an Observable and passing it, with the
 * caller's observer, to the inherited addDisposableObserveOnMain. Banner, banner detail and
 * countryside data come from the remote API. The menu list is built locally.
 */
package com.galreria.home.rs_home.model;

import com.galreria.home.R;
import com.galreria.home.rs_home.api.RsHomeApi;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class RsHomeRepository extends BaseRepository {

    private RsHomeApi api;

    public RsHomeRepository() {
        // The API proxy is created once per repository through the inherited retrofitManager.
        api = retrofitManager.createRs(RsHomeApi.class);
    }

    public void getBanner(BaseObserver<BaseDataBean<BannerListBean>> observer) {
        addDisposableObserveOnMain(api.getBanner(), observer);
    }

    public void getHomeMenus(BaseObserver<List<MenuItemBean>> observer) {
        // The menu is fixed: five entries are emitted as one list and the stream then completes,
        // so the observer receives exactly one onNext. The insertion order below is the list
        // order.
        Observable<List<MenuItemBean>> observable = Observable.create(emitter -> {
            List<MenuItemBean> menuItems = new ArrayList<>();
            MenuItemBean foodItem = new MenuItemBean(R.mipmap.ic_food, "餐饮美食");
            MenuItemBean hotelItem = new MenuItemBean(R.mipmap.ic_hotel, "酒店民宿");
            MenuItemBean shopItem = new MenuItemBean(R.mipmap.ic_shop, "名优产品");
            MenuItemBean viewItem = new MenuItemBean(R.mipmap.ic_view, "景区景点");
            MenuItemBean minshuItem = new MenuItemBean(R.mipmap.ic_minshu, "民俗文化");
            menuItems.add(foodItem);
            menuItems.add(hotelItem);
            menuItems.add(shopItem);
            menuItems.add(viewItem);
            menuItems.add(minshuItem);
            emitter.onNext(menuItems);
            emitter.onComplete();
        });
        addDisposableObserveOnMain(observable, observer);
    }

    public void getZmxcList(BaseObserver<BaseDataBean<ZmxcListBean>> observer) {
        addDisposableObserveOnMain(api.getBeautifulCountrysideHomeList(), observer);
    }

    public void getBannerDetail(long id, BaseObserver<BaseDataBean<BannerDetailsBean>> observer) {
        addDisposableObserveOnMain(api.getBannerDetail(id), observer);
    }
}
