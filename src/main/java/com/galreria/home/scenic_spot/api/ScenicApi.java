package com.galreria.home.scenic_spot.api;

import com.galreria.home.scenic_spot.model.ScenicDetailsBean;
import com.galreria.home.scenic_spot.model.ScenicListBean;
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
 * 景区、景点接口
 */
public interface ScenicApi {

    /**
     * 显示景区-景点列表
     */
    @GET("app/getScenicSpotsPageList")
    Observable<BaseDataBean<List<ScenicListBean>>> getScenicSpotsPageList(@Query("title") String title,
                                                                          @Query("pageSize") int pageSize, @Query("pageNum") int pageNum,
                                                                          @Query("orderByColumn") String orderByColumn, @Query("isAsc") String isAsc);

    /**
     * 显示-景区-景点-详情
     */
    @Headers({"Cache-Control: public, max-age=" + 60 * 5})
    @GET("app/getScenicSpotsDetail")
    Observable<BaseDataBean<ScenicDetailsBean>> getScenicSpotsDetail(@Query("scenicSpotsId") long scenicSpotsId);

    /**
     * 新增或者取消收藏/点赞
     * @param body
     * {
     *     "bannerUrl": "string",
     *     "moduleId": 0,
     *     "moduleName": "string",
     *     "operationType": "string 0 点赞 1 收藏",
     *     "title": "string"
     *   }
     */
    @POST("app/addOrDeleteCollectLike")
    Observable<BaseDataBean> addOrDeleteCollectLike(@Body RequestBody body);
}
