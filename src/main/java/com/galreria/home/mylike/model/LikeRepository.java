/*
 * Builds the like API once from the inherited Retrofit manager and turns view-model calls into
 * subscribed requests. Each Observable is handed, with its observer, to the base class's
 * addDisposableObserveOnMain. The toggle call first packs its four arguments into a JSON object
 * and converts it to a request body.
 */
package com.galreria.home.mylike.model;

import com.google.gson.JsonObject;
import com.galreria.home.mylike.api.LikeApi;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;

import java.util.List;

import okhttp3.RequestBody;

public class LikeRepository extends BaseRepository {

    private LikeApi api = retrofitManager.createRs(LikeApi.class);


    public void getLike(int pageSize, int pageNum, BaseObserver<BaseDataBean<List<LikeListBean>>> baseObserver) {
        // Always sends operationType "1" and a null title; Retrofit omits a null @Query value, so
        // no title filter goes out.
        addDisposableObserveOnMain(api.getMyCollectLikePageList("1", null, pageSize, pageNum), baseObserver);
    }

    public void addOrDeleteCollectLike(long id, String operationType, String moduleName, String title, BaseObserver<BaseDataBean> baseObserver) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("moduleId", id);
        jsonObject.addProperty("operationType", operationType);
        jsonObject.addProperty("moduleName", moduleName);
        jsonObject.addProperty("title", title);

        RequestBody requestBody = toRequestBody(jsonObject);
        addDisposableObserveOnMain(api.addOrDeleteCollectLike(requestBody), baseObserver);
    }
}
