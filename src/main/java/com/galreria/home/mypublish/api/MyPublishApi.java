/*
 * Retrofit interface for the user's own job postings and flea-market listings: two paged GET list
 * queries and two DELETE calls keyed by an id in the path. Each method returns an RxJava
 * Observable of the server's BaseDataBean, which MyPublishRepository subscribes with the caller's
 * observer.
 */
package com.galreria.home.mypublish.api;

import com.galreria.home.mypublish.model.MyPublishJobListBean;
import com.galreria.home.mypublish.model.MyPublishProductListBean;
import com.fentebex.core.base.BaseDataBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MyPublishApi {

    /**
     * 我的招聘列表
     * @param pageSize
     * @param pageNum
     */
    @GET("app/getMyRecruitmentJobsPageList")
    Observable<BaseDataBean<List<MyPublishJobListBean>>> getMyRecruitmentJobsPageList(
            @Query("title") String title,
            @Query("pageSize") int pageSize,
            @Query("pageNum") int pageNum,
            @Query("orderByColumn") String orderByColumn,
            @Query("isAsc") String isAsc
            );

    /**
     * 我的跳蚤市场列表
     * @param pageSize
     * @param pageNum
     */
    @GET("app/getMyTradeFairsPageList")
    Observable<BaseDataBean<List<MyPublishProductListBean>>> getMyTradeFairsPageList(
            @Query("title") String title,
            @Query("pageSize") int pageSize,
            @Query("pageNum") int pageNum,
            @Query("orderByColumn") String orderByColumn,
            @Query("isAsc") String isAsc
    );

    /**
     * 删除招聘
     * @param recruitmentJobsId
     */
    @DELETE("app/deleteMyRecruitmentJobs/{recruitmentJobsId}")
    Observable<BaseDataBean> deleteMyRecruitmentJobs(
            @Path("recruitmentJobsId") long recruitmentJobsId
    );

    /**
     * 删除跳蚤市场
     * @param tradeFairsId
     */
    @DELETE("app/deleteMyTradeFairs/{tradeFairsId}")
    Observable<BaseDataBean> deleteMyTradeFairs(
            @Path("tradeFairsId") long tradeFairsId
    );

}
