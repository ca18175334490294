/*
 * Hides the soft keyboard of the activity that ActivityUtil reports as current, using the input
 * method service of the Application stored by initialize.
 */
package com.fentebex.core.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 界面显示相关工具，需在Application中initialize
 */
public class ShowUtil {
    private static Application application;

    public static void initialize(Application app) {
        application = app;
    }

    /**
     * 关闭当前Activity的软键盘
     */
    public static void closeSoftKeyboard() {
        // With no tracked activity there is no window to take a token from, so nothing happens.
        Activity activity = ActivityUtil.getCurrentActivity();
        if (activity == null) {
            return;
        }
        // The focused view holds the keyboard; without one the window's decor view token is used.
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        // Needs initialize to have run first; until then application is null here.
        InputMethodManager imm = (InputMethodManager) application.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
