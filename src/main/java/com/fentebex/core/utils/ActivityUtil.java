/*
 * Keeps a static list of live activities, filled by the lifecycle callbacks this class hands out;
 * nothing is tracked until those callbacks are registered on the Application. Adding on create and
 * removing on destroy keeps the newest live activity last. getCurrentActivity returns that entry,
 * and closeAllActivity finishes every entry.
 */
package com.fentebex.core.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity管理：通过生命周期回调记录打开的Activity
 */
public class ActivityUtil {
    /**
     * 按创建顺序保存未销毁的Activity，最后一个为当前Activity
     */
    private static final List<Activity> activityList = new ArrayList<>();

    /**
     * Only create and destroy change the list; the other callbacks are empty.
     */
    private static final Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activityList.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Each activity is added once on create, so this removes exactly its own entry.
            activityList.remove(activity);
        }
    };

    /**
     * 在Application中注册的生命周期回调
     */
    public static Application.ActivityLifecycleCallbacks getMyActivityLifeCycleCallBack() {
        return callbacks;
    }

    /**
     * 当前（最后创建且未销毁的）Activity，没有时为null
     */
    public static Activity getCurrentActivity() {
        return activityList.isEmpty() ? null : activityList.get(activityList.size() - 1);
    }

    /**
     * 关闭所有Activity
     */
    public static void closeAllActivity() {
        // A copy is walked because finish() may lead to onActivityDestroyed changing the list.
        for (Activity activity : new ArrayList<>(activityList)) {
            // Activities that are already finishing are skipped, so finish is not called on them
            // twice.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
