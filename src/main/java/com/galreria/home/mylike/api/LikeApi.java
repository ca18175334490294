/*
 * Retrofit declarations for the like and collect endpoints. A GET pages through the user's items,
 * filtered by operationType and title. A POST toggles one item from a JSON body. Each call returns
 * an RxJava Observable of the shared response wrapper for the repository to subscribe to.
 */
package com.galreria.home.mylike.api;

import com.galreria.home.mylike.model.LikeListBean;
import com.fentebex.core.base.BaseDataBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LikeApi {
    /**
     * pageSize and pageNum go out as query parameters, so the caller picks both the page size and
     * the page.
     */
    @GET("app/getMyCollectLikePageList")
    Observable<BaseDataBean<List<LikeListBean>>> getMyCollectLikePageList(@Query("operationType") String operationType,
                                                                          @Query("title") String title,
                                                                          @Query("pageSize") int pageSize,
                                                                          @Query("pageNum") int pageNum);

    /**
     * 收藏或点赞，再次操作则取消收藏或取消点赞
     * @param body  moduleId 业务id  operationType 操作类型  moduleName 业务模块名  title 标题
     */
    @POST("app/addOrDeleteCollectLike")
    Observable<BaseDataBean> addOrDeleteCollectLike(@Body RequestBody body);

}
