/*
 * Retrofit declaration of the GET request that fetches the latest app version info, wrapped in a
 * BaseDataBean.
 */
package com.galreria.home.about.api;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.bean.VersionBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface AboutApi {


    @GET("app/getAppVersionUpdate")
    Observable<BaseDataBean<VersionBean>> getAppVersion();
}
