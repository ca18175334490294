/*
 * Retrofit interface with one multipart POST that submits identity verification form parts and
 * emits the server's BaseDataBean reply as an RxJava Observable.
 */
package com.galreria.home.auth.api;

import com.fentebex.core.base.BaseDataBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface AuthenticationApi {
    @Multipart
    @POST("app/addUserAuthentication")
    Observable<BaseDataBean> addUserAuthentication(@Part List<MultipartBody.Part> parts);
}
