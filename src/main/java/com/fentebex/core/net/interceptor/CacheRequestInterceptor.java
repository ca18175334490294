/*
 * Rewrites requests that carry a Cache-Control header to FORCE_CACHE while the device is offline,
 * so OkHttp serves them from its cache. It reads the same request header that
 * CacheResponseInterceptor copies onto responses.
 */
package com.fentebex.core.net.interceptor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.fentebex.core.app.BaseApplication;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 缓存请求拦截器：无网络时，带有Cache-Control头的接口直接读取缓存
 */
public class CacheRequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Only the API methods that declare a Cache-Control header opt into the cache; other
        // requests go to the network as they are.
        if (!TextUtils.isEmpty(request.header("Cache-Control")) && !isNetworkConnected()) {
            // With FORCE_CACHE and no stored response, OkHttp answers with a 504 instead of going
            // to the network.
            request = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build();
        }
        return chain.proceed(request);
    }

    private static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null manager and a null active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
