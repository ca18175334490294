/*
 * Retrofit endpoints for the paged favourites list and for the add-or-remove toggle, each returned
 * as an RxJava Observable wrapping the server's BaseDataBean envelope.
 */
package com.galreria.home.mycollection.api;

import com.galreria.home.mycollection.model.CollectionListBean;
import com.fentebex.core.base.BaseDataBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CollectionApi {

    /**
     * Paging is sent as the pageSize and pageNum query parameters. Retrofit leaves a null query
     * value out of the URL, so a null title sends no title filter.
     */
    @GET("app/getMyCollectLikePageList")
    Observable<BaseDataBean<List<CollectionListBean>>>getMyCollectLikePageList(
            @Query("operationType")String operationType,
            @Query("title")String title,
            @Query("pageSize")int pageSize,
            @Query("pageNum")int pageNum);

    /**
     * The body is a JSON RequestBody that the caller has already built; CollectionRepository
     * builds it.
     */
    @POST("app/addOrDeleteCollectLike")
    Observable<BaseDataBean>addOrDeleteCollectLike(
            @Body RequestBody body
    );
}
