/*
 * Builds the HomeApi proxy once through the inherited retrofitManager and hands each version
 * request to the inherited addDisposableObserveOnMain helper with the caller's observer.
 */
package com.galreria.home.home.model;

import com.galreria.home.home.api.HomeApi;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.core.bean.VersionBean;

public class HomeRepository extends BaseRepository {
    private HomeApi api;

    public HomeRepository() {
        api = retrofitManager.createRs(HomeApi.class);
    }

    /**
     * 获取app版本
     */
    public void getUpgradInfo(BaseObserver<BaseDataBean<VersionBean>> observer) {
        // The Observable is passed unsubscribed; the base helper subscribes it with the given
        // observer.
        addDisposableObserveOnMain(api.getAppVersion(),observer);

    }

}
