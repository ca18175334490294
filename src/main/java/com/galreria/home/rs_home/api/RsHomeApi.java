/*
 * Declares the Retrofit endpoints for the home screen, each returning an RxJava Observable of the
 * wrapped server response. The banner list and countryside list requests send a header that lets
 * caches reuse a response for 300 seconds.
 */
package com.galreria.home.rs_home.api;

import com.galreria.home.rs_home.model.BannerDetailsBean;
import com.galreria.home.rs_home.model.BannerListBean;
import com.galreria.home.rs_home.model.ZmxcListBean;
import com.fentebex.core.base.BaseDataBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface RsHomeApi {

    @Headers("Cache-Control: public, max-age=300")
    @GET("app/getIndexBannerListNew")
    Observable<BaseDataBean<BannerListBean>> getBanner();

    @GET("app/getBannerDetail")
    Observable<BaseDataBean<BannerDetailsBean>> getBannerDetail(@Query("appBannerId") long appBannerId);

    @Headers("Cache-Control: public, max-age=300")
    @GET("app/getBeautifulCountrysideHomeList")
    Observable<BaseDataBean<ZmxcListBean>> getBeautifulCountrysideHomeList();

}
