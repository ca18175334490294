/*
 * Declares the Retrofit endpoints for job posts and job fairs: two paged lists, two detail lookups
 * and two JSON-body writes, each returning an RxJava Observable of BaseDataBean.
 */
package com.galreria.home.recruit.api;

import com.galreria.home.recruit.model.JobDetailsBean;
import com.galreria.home.recruit.model.JobFairsDetailsBean;
import com.galreria.home.recruit.model.JobFairsListBean;
import com.galreria.home.recruit.model.JobListBean;
import com.fentebex.core.base.BaseDataBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface RecruitApi {


    /**
     * Retrofit leaves out any query parameter whose value is null, so callers may pass null for
     * title, orderByColumn or isAsc to omit them from the URL.
     */
    @GET("app/getRecruitmentJobsPageList")
    Observable<BaseDataBean<List<JobListBean>>> getRecruitmentJobsPageList(
            @Query("title") String title,
            @Query("pageSize") int pageSize,
            @Query("pageNum") int pageNum,
            @Query("orderByColumn") String orderByColumn,
            @Query("isAsc") String isAsc
    );

    /**
     * 60 * 5 is 300, so the request carries a max-age of 300 seconds for this detail response.
     */
    @Headers({"Cache-Control: public, max-age=" + (60 * 5)})
    @GET("app/getRecruitmentJobsDetail")
    Observable<BaseDataBean<JobDetailsBean>> getRecruitmentJobsDetail(
            @Query("recruitmentJobsId") long recruitmentJobsId
    );

    @GET("app/getJobsFairPageList")
    Observable<BaseDataBean<List<JobFairsListBean>>> getJobsFairPageList(
            @Query("title") String title,
            @Query("pageSize") int pageSize,
            @Query("pageNum") int pageNum,
            @Query("orderByColumn") String orderByColumn,
            @Query("isAsc") String isAsc
    );

    /**
     * Same 300-second max-age header as the job detail lookup.
     */
    @Headers({"Cache-Control: public, max-age=" + (60 * 5)})
    @GET("app/getJobsFairDetail")
    Observable<BaseDataBean<JobFairsDetailsBean>> getJobsFairDetail(
            @Query("jobsFairId") long jobsFairId
    );

    /**
     * The body is prebuilt by the caller; the raw BaseDataBean carries no typed data.
     */
    @POST("app/addRecruitmentJobs")
    Observable<BaseDataBean> addRecruitmentJobs(
            @Body RequestBody body
    );

    @PUT("app/updateMyRecruitmentJobs")
    Observable<BaseDataBean> updateMyRecruitmentJobs(
            @Body RequestBody body
    );

}
