/*
 * Declares the Retrofit endpoints for the hotel and homestay screens. Each returns an RxJava
 * Observable of the shared BaseDataBean wrapper. There is a paged list query, a detail lookup by
 * id, and a POST with a request body that adds or removes a collect or a like.
 */
package com.galreria.home.hotel.api;

import com.galreria.home.hotel.model.HotelDetailsBean;
import com.galreria.home.hotel.model.HotelListBean;
import com.fentebex.core.base.BaseDataBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HotelApi {

    //酒店民宿分页列表
    @GET("app/getHotelsHomestaysPageList")
    Observable<BaseDataBean<List<HotelListBean>>> getHotelsHomestaysPageList(@Query("title") String title,
                                                                              @Query("pageSize") int pageSize,
                                                                              @Query("pageNum") int pageNum,
                                                                              @Query("orderByColumn") String orderByColumn,
                                                                              @Query("isAsc") String isAsc);

    //酒店民宿详情
    @GET("app/getHotelsHomestaysDetail")
    @Headers("Cache-Control: public, max-age=300")
    Observable<BaseDataBean<HotelDetailsBean>> getHotelsHomestaysDetail(@Query("hotelsHomestaysId") long hotelsHomestaysId);


    //收藏或点赞
    @POST("app/addOrDeleteCollectLike")
    Observable<BaseDataBean> addOrDeleteCollectLike(@Body RequestBody body);

}
