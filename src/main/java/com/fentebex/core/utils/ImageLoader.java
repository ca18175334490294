/*
 * Wraps Glide to load from a URL or path string or from a drawable resource, always centre-cropped
 * and then rounded. The overloads without a radius convert the 5dp default for the screen density,
 * and one of them also uses a placeholder for both the loading and the error state.
 */
package com.fentebex.core.utils;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * 图片加载（Glide）：居中裁剪并切圆角
 */
public class ImageLoader {
    /**
     * 未指定圆角时的圆角大小（dp）
     */
    private static final float DEFAULT_RADIUS_DP = 5;

    /**
     * 加载网络或本地路径的图片
     *
     * @param radius 圆角（px），须大于0
     */
    public static void loadRadiusImage(Context context, String url, int radius, ImageView imageView) {
        // CenterCrop runs before RoundedCorners, so the corners are cut on the already cropped
        // image and line up with the view's edges.
        Glide.with(context)
                .load(url)
                .transform(new CenterCrop(), new RoundedCorners(radius))
                .into(imageView);
    }

    /**
     * 加载资源图片
     *
     * @param radius 圆角（px），须大于0
     */
    public static void loadRadiusImage(Context context, @DrawableRes int resId, int radius, ImageView imageView) {
        Glide.with(context)
                .load(resId)
                .transform(new CenterCrop(), new RoundedCorners(radius))
                .into(imageView);
    }

    /**
     * 以默认圆角加载网络或本地路径的图片
     */
    public static void loadRadiusImage(Context context, String url, ImageView imageView) {
        // At density 2.0 the 5dp default becomes 10px.
        loadRadiusImage(context, url, Utils.dip2px(context, DEFAULT_RADIUS_DP), imageView);
    }

    /**
     * 以默认圆角加载网络或本地路径的图片，加载中和失败（含url为空）时显示placeholder
     */
    public static void loadRadiusImage(Context context, String url, ImageView imageView, @DrawableRes int placeholder) {
        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context)
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .transform(new CenterCrop(), new RoundedCorners(Utils.dip2px(context, DEFAULT_RADIUS_DP)))
                .into(imageView);
    }
}
