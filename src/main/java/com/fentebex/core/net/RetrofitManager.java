/*
 * Lazily creates one process-wide holder of two Retrofit instances. Their separate clients are
 * configured alike, with the same base URL, timeouts, interceptor chain and a single 10 MB disk
 * cache, and they differ only in the body converter factory registered after the scalars one.
 * Callers get API proxies from createRs for the standard converter, or from createWxCheckRs for
 * the one from BaseWxConverterFactory, whose responses also accept code 601. Both clients and the
 * cache are built in the private constructor on the first getInstance, which needs
 * BaseApplication's context to be available at that point.
 */
package com.fentebex.core.net;

import android.util.Log;

import com.fentebex.core.app.BaseApplication;
import com.fentebex.core.base.BaseRetrofitConfig;
import com.fentebex.core.net.interceptor.CacheRequestInterceptor;
import com.fentebex.core.net.interceptor.CacheResponseInterceptor;
import com.fentebex.core.net.interceptor.ParamInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitManager {

    /**
     * Volatile, so the double-checked locking in getInstance never hands out a partly constructed
     * instance.
     */
    private static volatile RetrofitManager apiRetrofit;
    private Retrofit mRetrofit;
    private Retrofit wxCheckRetrofit;

    public static RetrofitManager getInstance() {
        if (apiRetrofit == null) {
            synchronized (RetrofitManager.class) {
                if (apiRetrofit == null) {
                    apiRetrofit = new RetrofitManager();
                }
            }
        }
        return apiRetrofit;
    }

    private RetrofitManager() {
        OkHttpClient.Builder mBuilder = new OkHttpClient.Builder()
                .connectTimeout(120, TimeUnit.SECONDS).readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS);
        // 添加公共参数拦截器
        mBuilder.addInterceptor(new ParamInterceptor());
        //配置网络请求缓存
        File cacheFile = new File(BaseApplication.getAppContext().getCacheDir(), "OkHttpCache");
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 10); //设置缓存为10M
        mBuilder.cache(cache);
        //添加缓存拦截器
        CacheRequestInterceptor cacheInterceptor = new CacheRequestInterceptor();
        mBuilder.addInterceptor(cacheInterceptor);
        CacheResponseInterceptor cacheResponseInterceptor = new CacheResponseInterceptor();
        // As a network interceptor it runs only for requests that reach the network, not for
        // responses served from the cache.
        mBuilder.addNetworkInterceptor(cacheResponseInterceptor);

        OkHttpClient mOkHttpClient = mBuilder.build();
        // Retrofit tries converter factories in the order they were added, so String and primitive
        // types are handled by the scalars factory before the JSON one sees them.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(BaseRetrofitConfig.getBaseUrl())
                .client(mOkHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(BaseConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        OkHttpClient.Builder mBuilderWxCheck = new OkHttpClient.Builder()
                .connectTimeout(120, TimeUnit.SECONDS).readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS);
        mBuilderWxCheck.addInterceptor(new ParamInterceptor());
        // This is the same Cache instance as the first client's, so both clients share one cache
        // directory and its entries.
        mBuilderWxCheck.cache(cache);
        mBuilderWxCheck.addInterceptor(new CacheRequestInterceptor());
        mBuilderWxCheck.addNetworkInterceptor(new CacheResponseInterceptor());

        OkHttpClient mOkHttpClientWxCheck = mBuilderWxCheck.build();
        wxCheckRetrofit = new Retrofit.Builder()
                .baseUrl(BaseRetrofitConfig.getBaseUrl())
                .client(mOkHttpClientWxCheck)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(BaseWxConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    private static void logHttpFirst(String message) {
        Log.i("http", message);
    }

    private static void logHttpSecond(String message) {
        Log.i("http", message);
    }

    public <T> T createRs(Class<T> response) {
        return mRetrofit.create(response);
    }

    public <T> T createWxCheckRs(Class<T> response) {
        return wxCheckRetrofit.create(response);
    }
}
