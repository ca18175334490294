/*
 * Declares the Retrofit GET call that fetches app version update info as an RxJava Observable of a
 * wrapped VersionBean.
 */
package com.galreria.home.home.api;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.bean.VersionBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface HomeApi {


    /**
     * 获取是否有新版本更新
     */
    @GET("app/getAppVersionUpdate")
    Observable<BaseDataBean<VersionBean>> getAppVersion();



}
