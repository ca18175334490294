/*
 * Reads and writes single keys in one private preferences file, opened again through the
 * application context on every call.
 */
package com.fentebex.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.fentebex.core.app.BaseApplication;

/**
 * 本地存储工具，所有数据存在同一个SharedPreferences文件中。
 * Needs BaseApplication.onCreate to have run, since the file is opened on the application context.
 */
public class SharePreferenceUtil {
    /**
     * 存储文件名
     */
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences getSp() {
        // getSharedPreferences returns the same cached instance for a given name, so reopening it
        // on each call does not reload the file.
        return BaseApplication.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 取字符串，没有时为""
     */
    public static String getString(String key) {
        return getSp().getString(key, "");
    }

    public static void setString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a get that follows
        // sees the new value.
        getSp().edit().putString(key, value).apply();
    }

    /**
     * 取布尔值，没有时为false
     */
    public static boolean getBoolean(String key) {
        return getSp().getBoolean(key, false);
    }

    public static void setLong(String key, long value) {
        getSp().edit().putLong(key, value).apply();
    }
}
