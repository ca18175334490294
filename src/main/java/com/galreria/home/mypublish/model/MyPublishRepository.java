/*
 * Wraps MyPublishApi for the my-publish screens: each method builds the Observable for one
 * endpoint and hands it, with the caller's observer, to the inherited addDisposableObserveOnMain.
 * List queries always pass null for orderByColumn and isAsc, so Retrofit drops both from the URL.
 */
package com.galreria.home.mypublish.model;

import com.galreria.home.mypublish.api.MyPublishApi;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;

import java.util.List;

public class MyPublishRepository extends BaseRepository {
    /**
     * This initializer runs after the BaseRepository constructor, so retrofitManager is read in
     * whatever state that constructor left it.
     */
    private MyPublishApi api = retrofitManager.createRs(MyPublishApi.class);

    public void getMyRecruitmentJobsPageList(String title, int pageSize, int pageNum, BaseObserver<BaseDataBean<List<MyPublishJobListBean>>> observer) {
        addDisposableObserveOnMain(api.getMyRecruitmentJobsPageList(title, pageSize, pageNum, null, null), observer);
    }

    public void getMyTradeFairsPageList(String title, int pageSize, int pageNum, BaseObserver<BaseDataBean<List<MyPublishProductListBean>>> observer) {
        addDisposableObserveOnMain(api.getMyTradeFairsPageList(title, pageSize, pageNum, null, null), observer);
    }

    /**
     * Delete responses are typed as a raw BaseDataBean with no payload type.
     */
    public void deleteMyRecruitmentJobs(long recruitmentJobsId, BaseObserver<BaseDataBean> observer) {
        addDisposableObserveOnMain(api.deleteMyRecruitmentJobs(recruitmentJobsId), observer);
    }

    public void deleteMyTradeFairs(long tradeFairsId, BaseObserver<BaseDataBean> observer) {
        addDisposableObserveOnMain(api.deleteMyTradeFairs(tradeFairsId), observer);
    }
}
