package com.galreria.home.culture.api;

import com.galreria.home.culture.model.CultureDetailsBean;
import com.galreria.home.culture.model.CultureListBean;
import com.fentebex.core.base.BaseDataBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 非遗文化
 */
public interface CultureApi {

    //非遗文化-分页列表查询
    @GET("app/getFolkCulturePageList")
    Observable<BaseDataBean<List<CultureListBean>>> getFolkCulturePageList(@Query("title") String title,@Query("pageSize") int pageSize,@Query("pageNum") int pageNum,
                                                                           @Query("orderByColumn") String orderByColumn,@Query("isAsc") String isAsc);

    //非遗文化-详情
    @Headers("Cache-Control: public, max-age=300")
    @GET("app/getFolkCultureDetail")
    Observable<BaseDataBean<CultureDetailsBean>> getFolkCultureDetail(@Query("folkCultureId") long folkCultureId);


    //收藏/点赞
    @POST("app/addOrDeleteCollectLike")
    Observable<BaseDataBean> addOrDeleteCollectLike(@Body RequestBody body);
}
