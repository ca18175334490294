/*
 * Abstract application base that runs shared startup work in onCreate. It stores the application
 * context in a static field for getAppContext, initializes the router and multidex, then runs
 * initConfig and styles the global toast. initConfig sets up the display helper, turns logging
 * off, registers activity lifecycle tracking, passes the base address to the Retrofit config and
 * starts the X5 web engine only when the stored agreement flag is true. Subclasses can override
 * initBaseUrl to change the address, or initConfig to change the rest.
 */
package com.fentebex.core.app;

import android.content.Context;
import android.view.Gravity;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fentebex.core.base.BaseRetrofitConfig;
import com.fentebex.core.utils.ActivityUtil;
import com.fentebex.core.utils.LogUtil;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.core.utils.ShowUtil;
import com.taopao.rxtoast.RxToast;
import com.tencent.smtt.sdk.QbSdk;

/**
 * @description：公共的Application基类,用于初始化公共的信息
 */
public abstract class BaseApplication extends MultiDexApplication {
    /**
     * 公共上下文
     */
    private static Context mContext;
    /**
     * 基础地址
     */
    private String baseUrl = "";

    @Override
    public void onCreate() {
        super.onCreate();
        /**
         * 赋值上下文给父类保存
         */
        mContext = getApplicationContext();
        ARouter.init(this);
        MultiDex.install(this);
        initConfig();
        initToast();
    }

    private void initToast() {
        RxToast.init(this)
                .setBackgroundColor("#A5000000")
                .setTextColor("#FFFFFF")
                .setGravity(Gravity.CENTER)
                .setCornerRadius(6)
                .setPadding(24, 24, 16, 16)
                .setMaxLines(14)
                .setTextSize(14f)
                .setZ(30)
                .setLineSpacing(1f)
                .apply();
    }

    /**
     * 获取全局上下文
     *
     * @return
     */
    public static Context getAppContext() {
        // Returns null until onCreate has assigned the context, so callers must not use it before
        // the application is created.
        return BaseApplication.mContext;
    }

    /**
     * 初始化配置
     */
    public void initConfig() {
        //多次引用的单例
        ShowUtil.initialize(this);
        LogUtil.setIsLog(false);

        registerActivityLifecycleCallbacks(ActivityUtil.getMyActivityLifeCycleCallBack());

        /**
         * 初始化BaseUrl
         */
        baseUrl = initBaseUrl();
        // Must follow initBaseUrl so the Retrofit config receives a subclass's overridden address
        // instead of the empty default.
        BaseRetrofitConfig.setBaseUrl(baseUrl);

        // X5 starts only when the saved agreement flag is true; if it is false, this onCreate
        // skips X5 and nothing here retries it later.
        if (SharePreferenceUtil.getBoolean("is_agreement")) {
            /**
             * X5 初始化
             */
            QbSdk.initX5Environment(mContext, null);
        }
    }

    /**
     * Default address used by initConfig; override to return another endpoint.
     */
    public String initBaseUrl() {
        return "https://api.example/prod-api/";
    }
}
