/*
 * Wraps TrainClassApi calls for the train-class screens. Each method starts one request and hands
 * the resulting Observable, together with the caller's BaseObserver, to the inherited
 * addDisposableObserveOnMain. Results therefore arrive through that observer rather than as a
 * return value.
 */
package com.galreria.home.train_class.model;

import com.google.gson.JsonObject;
import com.galreria.home.train_class.api.TrainClassApi;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;

import java.util.List;

import okhttp3.RequestBody;

public class TrainClassRepository extends BaseRepository {
    /**
     * Created once per repository instance from the inherited retrofitManager, during field
     * initialization.
     */
    private TrainClassApi api = retrofitManager.createRs(TrainClassApi.class);

    public void getOnlineClassroomPageList(String title, int pageSize, int pageNum, BaseObserver<BaseDataBean<List<ClassListBean>>> observer) {
        // The two nulls fill the sort column and direction; Retrofit leaves null @Query parameters
        // out of the URL entirely.
        addDisposableObserveOnMain(api.getOnlineClassroomPageList(title, pageSize, pageNum, null, null), observer);
    }

    public void getOnlineClassroomDetail( long onlineClassroomId, BaseObserver<BaseDataBean<ClassDetailsBean>> observer) {
        addDisposableObserveOnMain(api.getOnlineClassroomDetail(onlineClassroomId), observer);
    }

    public void getOfflineTrainingPageList(String title, int pageSize, int pageNum, BaseObserver<BaseDataBean<List<TrainListBean>>> observer) {
        addDisposableObserveOnMain(api.getOfflineTrainingPageList(title, pageSize, pageNum, null, null), observer);
    }

    public void addOfflineTrainingSignUp(long offlineTrainingId, BaseObserver<BaseDataBean> observer) {
        JsonObject params = new JsonObject();
        params.addProperty("offlineTrainingId", offlineTrainingId);
        // The JsonObject holds one numeric property, so for id 42 toRequestBody receives
        // {"offlineTrainingId":42}.
        RequestBody requestBody = toRequestBody(params);
        addDisposableObserveOnMain(api.addOfflineTrainingSignUp(requestBody), observer);
    }
}
