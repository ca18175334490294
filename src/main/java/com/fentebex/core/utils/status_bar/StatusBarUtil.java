/*
 * Sets up an Activity's window so its content draws under a transparent status bar, and can switch
 * the status bar icons to dark for light backgrounds.
 */
package com.fentebex.core.utils.status_bar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 沉浸式状态栏工具。
 * The content is laid out behind the status bar, so screens pad their top bar by the status bar
 * height themselves.
 */
public class StatusBarUtil {

    /**
     * 透明状态栏，内容延伸到状态栏下方
     */
    public static void setStatusBg(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag is cleared and system bar backgrounds enabled because
        // setStatusBarColor only takes effect in that combination.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decorView = window.getDecorView();
        // OR-ing keeps any visibility flags already set, and the two layout flags extend the
        // content under the bar.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * 状态栏文字和图标改为深色（用于浅色背景），保持内容延伸到状态栏下方
     */
    public static void setLightModeFull(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // The layout flags are added again, so calling this method alone still leaves content
        // under the bar.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
