/*
 * Retrofit declarations for the online classroom and offline training endpoints, each returning an
 * RxJava Observable of BaseDataBean. The two page-list calls take the same query shape: title,
 * page size, page number, sort column and sort direction.
 */
package com.galreria.home.train_class.api;

import com.galreria.home.train_class.model.ClassDetailsBean;
import com.galreria.home.train_class.model.ClassListBean;
import com.galreria.home.train_class.model.TrainListBean;
import com.fentebex.core.base.BaseDataBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TrainClassApi {
    @GET("app/getOnlineClassroomPageList")
    Observable<BaseDataBean<List<ClassListBean>>> getOnlineClassroomPageList(@Query("title") String title, @Query("pageSize") int pageSize, @Query("pageNum") int pageNum, @Query("orderByColumn") String orderByColumn, @Query("isAsc") String isAsc);

    /**
     * Sent as a request header, max-age=300 lets OkHttp accept a cached detail response up to 300
     * seconds old, provided the client has a cache.
     */
    @Headers("Cache-Control: public, max-age=300") // 缓存5分钟
    @GET("app/getOnlineClassroomDetail")
    Observable<BaseDataBean<ClassDetailsBean>> getOnlineClassroomDetail(@Query("onlineClassroomId") long onlineClassroomId);

    @GET("app/getOfflineTrainingPageList")
    Observable<BaseDataBean<List<TrainListBean>>> getOfflineTrainingPageList(@Query("title") String title, @Query("pageSize") int pageSize, @Query("pageNum") int pageNum, @Query("orderByColumn") String orderByColumn, @Query("isAsc") String isAsc);

    /**
     * Takes a ready-built RequestBody, so the caller serializes the JSON; the response uses the
     * raw BaseDataBean type.
     */
    @POST("app/addOfflineTrainingSignUp")
    Observable<BaseDataBean> addOfflineTrainingSignUp(@Body RequestBody requestBody);


}
