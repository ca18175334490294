/*
 * Builds each banner page as a center-cropped ImageView and loads the page's url into it through
 * ImageLoader's rounded-image call.
 */
package com.fentebex.core.widget.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.fentebex.core.utils.ImageLoader;

/**
 * 轮播图的一页：按url加载网络图片
 */
public class NetworkImageHolderView implements Holder<String> {
    /**
     * Assigned in createView, so UpdateUI must run after createView on the same holder.
     */
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        ImageLoader.loadRadiusImage(context, data, imageView);
    }
}
