package com.fentebex.core.net.interceptor;

import android.text.TextUtils;

import com.fentebex.core.utils.SharePreferenceUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 公共参数拦截器：已登录时给每个请求加上 Authorization: Bearer token
 */
public class ParamInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The token is read on every request, so a login or logout applies to the next call.
        String token = SharePreferenceUtil.getString("token");
        if (!TextUtils.isEmpty(token)) {
            request = request.newBuilder()
                    .header("Authorization", "Bearer " + token)
                    .build();
        }
        return chain.proceed(request);
    }
}
