/*
 * Wraps HotelApi for the view model. Each method builds the Retrofit call and passes it, along
 * with the caller's observer, to the inherited addDisposableObserveOnMain. The collect or like
 * call first packs its arguments into a JSON body.
 */
package com.galreria.home.hotel.model;

import com.google.gson.JsonObject;
import com.galreria.home.hotel.api.HotelApi;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;

import java.util.List;

import okhttp3.RequestBody;

public class HotelRepository extends BaseRepository {

    private HotelApi api;
    public HotelRepository(){
        // The API proxy is created once per repository from the inherited retrofitManager, and
        // every request method below shares it.
        api = retrofitManager.createRs(HotelApi.class);
    }


    //酒店民宿分页列表
    public void getHotelsHomestaysPageList(String title, int pageSize, int pageNum, BaseObserver<BaseDataBean<List<HotelListBean>>> requestObserver) {
        // The sort column and direction are passed as null, so Retrofit omits both from the query
        // string.
        addDisposableObserveOnMain(api.getHotelsHomestaysPageList(title, pageSize, pageNum, null, null), requestObserver);
    }


    //酒店民宿详情
    public void getHotelsHomestaysDetail(long hotelsHomestaysId, BaseObserver<BaseDataBean<HotelDetailsBean>> requestObserver) {
        addDisposableObserveOnMain(api.getHotelsHomestaysDetail(hotelsHomestaysId), requestObserver);
    }

    //收藏或点赞
    public void addOrDeleteCollectLike(long moduleId, String operationType, String moduleName, String title, String bannerUrl, BaseObserver<BaseDataBean> requestObserver) {
        // The five fields go out as a single JSON object, converted by the inherited
        // toRequestBody. moduleId is written as a number and the rest as strings. Gson stores a
        // null string as a JSON null instead of dropping the key.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("moduleId", moduleId);
        jsonObject.addProperty("operationType", operationType);
        jsonObject.addProperty("moduleName", moduleName);
        jsonObject.addProperty("title", title);
        jsonObject.addProperty("bannerUrl", bannerUrl);
        RequestBody body = toRequestBody(jsonObject);
        addDisposableObserveOnMain(api.addOrDeleteCollectLike(body), requestObserver);
    }

}
