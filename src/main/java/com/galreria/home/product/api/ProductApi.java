/*
 * Declares the Retrofit endpoints for the shop and specialty screens: two paged list queries, two
 * detail queries, and one POST that adds or removes a collect or like. Each method returns an
 * RxJava Observable of a BaseDataBean wrapper, which ProductRepository subscribes to with its
 * observers.
 */
package com.galreria.home.product.api;

import com.galreria.home.product.model.ProductDetailsBean;
import com.galreria.home.product.model.ProductListBean;
import com.galreria.home.product.model.ShopDetailsBean;
import com.galreria.home.product.model.ShopListBean;
import com.fentebex.core.base.BaseDataBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ProductApi {
    //获取店铺分页列表
    @GET("app/getShopPageList")
    Observable<BaseDataBean<List<ShopListBean>>> getShopPageList(@Query("title") String title,
                                                                 @Query("pageSize") int pageSize,
                                                                 @Query("pageNum") int pageNum,
                                                                 @Query("orderByColumn") String orderByColumn,
                                                                 @Query("isAsc") String isAsc);
    //获取店铺详情
    @GET("app/getShopDetail")
    @Headers({"Cache-Control: public, max-age=300"})
    Observable<BaseDataBean<ShopDetailsBean>> getShopDetail(@Query("localSpecialtiesId") long localSpecialtiesId);

    //获取特产分页列表
    @GET("app/getSpecialtyPageList")
    Observable<BaseDataBean<List<ProductListBean>>> getSpecialtyPageList(@Query("title") String title,
                                                                 @Query("pageSize") int pageSize,
                                                                 @Query("pageNum") int pageNum,
                                                                 @Query("orderByColumn") String orderByColumn,
                                                                 @Query("isAsc") String isAsc);
    //获取特产详情
    @GET("app/getSpecialtyDetail")
    @Headers({"Cache-Control: public, max-age=300"})
    Observable<BaseDataBean<ProductDetailsBean>> getSpecialtyDetail(@Query("localSpecialtiesId") long localSpecialtiesId);

    //新增/删除收藏或点赞
    @POST("app/addOrDeleteCollectLike")
    Observable<BaseDataBean> addOrDeleteCollectLike(@Body RequestBody body);
}
