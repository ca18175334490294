/*
 * Wraps the CollectionApi calls and subscribes each Observable through the base class, which
 * delivers results to the caller's observer on the main thread. The toggle call first packs its
 * four fields into a JSON body.
 */
package com.galreria.home.mycollection.model;

import com.google.gson.JsonObject;
import com.galreria.home.mycollection.api.CollectionApi;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;

import java.util.List;

import okhttp3.RequestBody;

public class CollectionRepository extends BaseRepository {

    /**
     * Created once per repository instance from the base class's retrofit manager.
     */
    private CollectionApi api = retrofitManager.createRs(CollectionApi.class);

    public void getCollection(int pageSize,int pageNum,BaseObserver<BaseDataBean<List<CollectionListBean>>>observer){
        // Fixed operation type "0" and a null title, so the list is requested without a title
        // filter.
        addDisposableObserveOnMain(api.getMyCollectLikePageList("0",null,pageSize,pageNum),observer);
    }

    public void addOrDeleteCollectLike(long moduleId, String operationType, String moduleName, String title, BaseObserver<BaseDataBean>observer){
        // The JSON keys must match what the server expects: moduleId, operationType, moduleName
        // and title. toRequestBody then converts the object into the request body.
        JsonObject object = new JsonObject();
        object.addProperty("moduleId",moduleId);
        object.addProperty("operationType",operationType);
        object.addProperty("moduleName",moduleName);
        object.addProperty("title",title);
        RequestBody body = toRequestBody(object);

        addDisposableObserveOnMain(api.addOrDeleteCollectLike(body),observer);
    }
}
