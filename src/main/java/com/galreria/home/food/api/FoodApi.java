/*
 * Declares the Retrofit endpoints for paged restaurant and food lists, food and restaurant
 * details, and adding or removing a collect or like. Retrofit builds the implementation from these
 * annotations, each call returns an RxJava Observable with its payload wrapped in BaseDataBean,
 * and FoodRepository subscribes to them.
 */
package com.galreria.home.food.api;

import com.galreria.home.food.model.FoodDetailBean;
import com.galreria.home.food.model.FoodListBean;
import com.galreria.home.food.model.RestaurantDetailBean;
import com.galreria.home.food.model.RestaurantListBean;
import com.fentebex.core.base.BaseDataBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FoodApi {

    /**
     * Retrofit leaves out any query parameter whose value is null, so callers that pass null for
     * orderByColumn and isAsc send only title, pageSize and pageNum.
     */
    @GET("app/getRestaurantPageList")
    Observable<BaseDataBean<List<RestaurantListBean>>> getRestaurantPageList(@Query("title") String title,
                                                                             @Query("pageSize") int pageSize,
                                                                             @Query("pageNum") int pageNum,
                                                                             @Query("orderByColumn") String orderByColumn,
                                                                             @Query("isAsc") String isAsc);


    @GET("app/getFoodPageList")
    Observable<BaseDataBean<List<FoodListBean>>> getFoodPageList(@Query("title") String title,
                                                                 @Query("pageSize") int pageSize,
                                                                 @Query("pageNum") int pageNum,
                                                                 @Query("orderByColumn") String orderByColumn,
                                                                 @Query("isAsc") String isAsc);
    /**
     * The header marks the response as cacheable for 300 seconds, so a repeat request within five
     * minutes can be answered from an HTTP cache if the client has one.
     */
    @Headers("Cache-Control: public, max-age=300")
    @GET("app/getFoodDetail")
    Observable<BaseDataBean<FoodDetailBean>> getFoodDetails(@Query("foodBeverageId") long foodBeverageId);


    @Headers("Cache-Control: public, max-age=300")
    @GET("app/getRestaurantDetail")
    Observable<BaseDataBean<RestaurantDetailBean>> getRestaurantDetail(@Query("foodBeverageId") long foodBeverageId);



    /**
     * The caller builds the body; the raw BaseDataBean type means no typed data is read from the
     * response.
     */
    @POST("app/addOrDeleteCollectLike")
    Observable<BaseDataBean> addOrDeleteCollectLike(@Body RequestBody requestBody);

}
