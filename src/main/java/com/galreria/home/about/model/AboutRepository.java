/*
 * Data source for the about screen. It creates AboutApi through the inherited retrofitManager and
 * hands the version request to the caller's observer.
 */
package com.galreria.home.about.model;

import com.galreria.home.about.api.AboutApi;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.core.bean.VersionBean;

public class AboutRepository extends BaseRepository {

    private AboutApi api = retrofitManager.createRs(AboutApi.class);

    /**
     * The inherited helper subscribes the given observer to the request.
     */
    public void getUpgradInfo(BaseObserver<BaseDataBean<VersionBean>> observer) {
        addDisposableObserveOnMain(api.getAppVersion(), observer);
    }
}
