/*
 * Runs after the network call and copies the request's Cache-Control value onto the response, so
 * OkHttp stores it for the duration the API method declares.
 */
package com.fentebex.core.net.interceptor;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 缓存响应拦截器：把接口上声明的Cache-Control写到服务器的响应上，使OkHttp按该时长缓存
 */
public class CacheResponseInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        String cacheControl = request.header("Cache-Control");
        // Responses of requests without the header keep the server's own caching headers.
        if (TextUtils.isEmpty(cacheControl)) {
            return response;
        }
        return response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", cacheControl)
                .build();
    }
}
