/*
 * Wraps the FoodApi calls used by the food screens. Each method starts one request and hands its
 * Observable, together with the caller's observer, to the inherited addDisposableObserveOnMain.
 * Only addOrDeleteCollectLike builds a request body, and it turns its five arguments into a JSON
 * object first.
 */
package com.galreria.home.food.model;

import com.google.gson.JsonObject;
import com.galreria.home.food.api.FoodApi;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;

import java.util.List;

import okhttp3.RequestBody;

public class FoodRepository extends BaseRepository {

    /**
     * Created once per repository instance from the inherited retrofitManager, so it is ready
     * before any method runs.
     */
    private FoodApi api=retrofitManager.createRs(FoodApi.class);

    public void getRestaurantPageList(String title, int pageSize,int pageNum, BaseObserver<BaseDataBean<List<RestaurantListBean>>> observer) {
        // Sort column and direction are passed as null, so neither appears in the query.
        addDisposableObserveOnMain(api.getRestaurantPageList(title,pageSize,pageNum, null, null), observer);
    }


    public void getFoodPageList(String title, int pageSize,int pageNum, BaseObserver<BaseDataBean<List<FoodListBean>>> observer) {
        addDisposableObserveOnMain(api.getFoodPageList(title,pageSize,pageNum, null, null), observer);
    }


    public void getFoodDetails(long foodBeverageId, BaseObserver<BaseDataBean<FoodDetailBean>> observer) {
        addDisposableObserveOnMain(api.getFoodDetails(foodBeverageId), observer);
    }


    public void getRestaurantDetail(long foodBeverageId, BaseObserver<BaseDataBean<RestaurantDetailBean>> observer) {
        addDisposableObserveOnMain(api.getRestaurantDetail(foodBeverageId), observer);
    }

    public void addOrDeleteCollectLike(long moduleId,String operationType,String moduleName,String title,String bannerUrl, BaseObserver<BaseDataBean> observer) {
        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("moduleId",moduleId);
        jsonObject.addProperty("operationType",operationType);
        jsonObject.addProperty("moduleName",moduleName);
        jsonObject.addProperty("title",title);
        jsonObject.addProperty("bannerUrl",bannerUrl);

        // moduleId goes in as a JSON number and the other four as strings; the inherited
        // toRequestBody turns the object into the POST body.
        RequestBody requestBody = toRequestBody(jsonObject);
        addDisposableObserveOnMain(api.addOrDeleteCollectLike(requestBody), observer);
    }


}
