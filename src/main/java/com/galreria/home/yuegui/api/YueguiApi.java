/*
 * Retrofit interface with five GET endpoints, each returning an RxJava Observable of a
 * BaseDataBean: the dynamic list, a paged and sorted dynamic list, one dynamic's detail by id, the
 * administrative situation summary, and its detail by id. The three list and summary calls send
 * Cache-Control max-age=300, which lets an HTTP cache answer them with a response up to 300
 * seconds old. The two detail calls send no such header. YueguiRepository is the only caller
 * shown, and it subscribes through its base class.
 */
package com.galreria.home.yuegui.api;

import com.galreria.home.yuegui.model.YueguiDetailBean;
import com.galreria.home.yuegui.model.YueguiDynamicDetailsBean;
import com.galreria.home.yuegui.model.YueguiDynamicListBean;
import com.galreria.home.yuegui.model.YueguiResultBean;
import com.fentebex.core.base.BaseDataBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface YueguiApi {
    /**
     * 获取悦圭资讯动态列表
     * @return
     */
    @GET("app/getLatestDynamicList")
    @Headers("Cache-Control: public, max-age=300")
    Observable<BaseDataBean<List<YueguiDynamicListBean>>> getYueguiDynamics();

    /**
     * 获取动态详情接口
     * @param latestDynamicId
     * @return
     */
    @GET("app/getLatestDynamicDetail")
    Observable<BaseDataBean<YueguiDynamicDetailsBean>> getLatestDynamicDetail(@Query("latestDynamicId")long latestDynamicId);

    /**
     * 按条件分页获取最新动态列表
     * @param title
     * @param pageSize
     * @param pageNum
     * @param orderByColumn
     * @param isAsc
     * @return
     */
    @GET("app/getLatestDynamicPageList")
    @Headers("Cache-Control: public, max-age=300")
    Observable<BaseDataBean<List<YueguiDynamicListBean>>> getLatestDynamicPageList(@Query("title")String title, @Query("pageSize")int pageSize, @Query("pageNum")int pageNum, @Query("orderByColumn")String orderByColumn, @Query("isAsc")String isAsc);

    /**
     * 获取悦桂行政情况
     * @return
     */
    @GET("app/getYgxzSituation")
    @Headers("Cache-Control: public, max-age=300")
    Observable<BaseDataBean<YueguiResultBean>> getYgxzSituation();

    /**
     * 获取悦桂行政情况详情
     * @param ygxzSituationId
     * @return
     */
    @GET("app/getYgxzSituationDetail")
    Observable<BaseDataBean<YueguiDetailBean>> getYgxzSituationDetail(@Query("ygxzSituationId")long ygxzSituationId);
}
