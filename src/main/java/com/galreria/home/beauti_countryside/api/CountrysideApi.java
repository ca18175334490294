/*
 * Retrofit service for the countryside feature: a paged, searchable list and a detail lookup by
 * id, each returned as an RxJava Observable of the wrapped response.
 */
package com.galreria.home.beauti_countryside.api;

import com.galreria.home.beauti_countryside.model.CountrySideDetailsBean;
import com.galreria.home.beauti_countryside.model.CountrysideListBean;
import com.fentebex.core.base.BaseDataBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * @Description: 美丽乡村列表
 */
public interface CountrysideApi {

    /**
     * The repository always passes null for both ordering arguments, and Retrofit leaves null
     * query values out of the URL.
     */
    @GET("app/getBeautifulCountrysidePageList")
    Observable<BaseDataBean<List<CountrysideListBean>>> getBeautifulCountrysidePageList(
            @Query("title") String searchTitle,
            @Query("pageSize") int pageSize,
            @Query("pageNum") int pageNum,
            @Query("orderByColumn") String orderByColumn,
            @Query("isAsc") String isAsc
    );

    /**
     * 获取美丽乡村详情
     */
    @Headers("Cache-Control: public, max-age=300")
    @GET("app/getBeautifulCountrysideDetail")
    Observable<BaseDataBean<CountrySideDetailsBean>> getDetails(
            @Query("beautifulCountrysideId") long beautifulCountrysideId
    );
}
