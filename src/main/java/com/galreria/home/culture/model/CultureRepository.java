/*
 * Wraps the CultureApi calls for the folk culture feature. Each public method starts one Retrofit
 * request and passes the resulting Observable, together with the caller's BaseObserver, to
 * addDisposableObserveOnMain from BaseRepository. The api proxy is built once in the constructor
 * and reused by all three methods.
 */
package com.galreria.home.culture.model;

import com.google.gson.JsonObject;
import com.galreria.home.culture.api.CultureApi;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;

import java.util.List;

import okhttp3.RequestBody;

public class CultureRepository extends BaseRepository {
    private CultureApi api;

    public CultureRepository() {
        api = retrofitManager.createRs(CultureApi.class);
    }

    /**
     * 非遗文化-分页列表查询
     */
    public void getFolkCulturePageList(String title, int pageSize, int pageNum,BaseObserver<BaseDataBean<List<CultureListBean>>> observer) {
        // orderByColumn and isAsc are passed as null. Retrofit drops null @Query values, so the
        // request carries only title, pageSize and pageNum, and a null title is dropped the same
        // way.
        addDisposableObserveOnMain(api.getFolkCulturePageList(title,pageSize,pageNum,null,null), observer);
    }

    /**
     * 非遗文化-详情
     */
    public void getFolkCultureDetail(long folkCultureId, BaseObserver<BaseDataBean<CultureDetailsBean>> observer) {
        addDisposableObserveOnMain(api.getFolkCultureDetail(folkCultureId), observer);
    }


    //收藏/点赞
    public void addOrDeleteCollectLike(long moduleId,String operationType,String moduleName,
                                       String title,String bannerUrl,BaseObserver<BaseDataBean> observer)
    {
        // The body is a flat JSON object of the five arguments. A null String argument is written
        // as JSON null rather than left out.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("moduleId",moduleId);
        jsonObject.addProperty("operationType",operationType);
        jsonObject.addProperty("moduleName",moduleName);
        jsonObject.addProperty("title",title);
        jsonObject.addProperty("bannerUrl",bannerUrl);

        RequestBody body = toRequestBody(jsonObject);
        addDisposableObserveOnMain(api.addOrDeleteCollectLike(body), observer);
    }
}
