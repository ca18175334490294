/*
 * Writes info messages under one fixed tag, gated by a static switch that is on by default.
 */
package com.fentebex.core.utils;

import android.util.Log;

/**
 * 日志工具，isLog为false时不输出
 */
public class LogUtil {
    private static final String TAG = "LogUtil";
    private static boolean isLog = true;

    public static void setIsLog(boolean isLog) {
        LogUtil.isLog = isLog;
    }

    public static void i(String msg) {
        if (isLog) {
            Log.i(TAG, msg);
        }
    }
}
