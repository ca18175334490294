/*
 * Wraps the scenic spot endpoints so callers pass plain arguments and a BaseObserver. Each method
 * builds the Retrofit call from the api field and hands it, together with the observer, to
 * addDisposableObserveOnMain from BaseRepository.
 */
package com.galreria.home.scenic_spot.model;

import com.google.gson.JsonObject;
import com.galreria.home.scenic_spot.api.ScenicApi;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;

import java.util.List;

import okhttp3.RequestBody;

public class ScenicRepository extends BaseRepository {

    private ScenicApi api = retrofitManager.createRs(ScenicApi.class);

    //显示景区-景点列表
    public void getScenicSpotsPageList(String title, int pageSize, int pageNum, BaseObserver<BaseDataBean<List<ScenicListBean>>> observer) {
        // Retrofit leaves out null query parameters, so orderByColumn and isAsc are not sent with
        // the list request.
        addDisposableObserveOnMain(api.getScenicSpotsPageList(title, pageSize, pageNum, null, null), observer);
    }

    //显示-景区-景点-详情
    public void getScenicSpotsDetail(long scenicSpotsId, BaseObserver<BaseDataBean<ScenicDetailsBean>> observer) {
        addDisposableObserveOnMain(api.getScenicSpotsDetail(scenicSpotsId), observer);
    }

    //新增或者取消收藏/点赞
    public void addOrDeleteCollectLike(long moduleId, String operationType, String moduleName, String title, String bannerUrl, BaseObserver<BaseDataBean> observer) {
        // Builds the JSON body with the five keys the endpoint documents; operationType is passed
        // through as a string, "0" for like and "1" for collect.
        JsonObject object = new JsonObject();
        object.addProperty("moduleId", moduleId);
        object.addProperty("operationType", operationType);
        object.addProperty("moduleName", moduleName);
        object.addProperty("title", title);
        object.addProperty("bannerUrl", bannerUrl);
        RequestBody body = toRequestBody(object);
        addDisposableObserveOnMain(api.addOrDeleteCollectLike(body), observer);
    }

}
