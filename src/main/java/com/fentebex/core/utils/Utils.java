/*
 * Converts dp to pixels using the display density and reads the screen size in pixels.
 */
package com.fentebex.core.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 常用尺寸工具
 */
public class Utils {

    /**
     * dp转px
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel: 15dp at density 1.5 gives 22.5
        // + 0.5, so 23px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 屏幕宽高（px）
     *
     * @return [宽, 高]
     */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }
}
