/*
 * Builds a full-screen overlay once per instance, holding a centred loading panel and a spinning
 * icon animation. showWithStatus attaches the overlay to the Activity's content view and dismiss
 * detaches it. Whether it is showing is read from whether the overlay has a parent, so show and
 * dismiss share no flag and can each be called repeatedly. Calling showWithStatus again while
 * visible only changes the text.
 */
package com.fentebex.core.widget.svprogress;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;

import com.fentebex.core.databinding.LayoutSvprogresshudBinding;
import com.fentebex.core.databinding.ViewSvprogressdefaultBinding;

/**
 * 加载遮罩：盖在Activity内容上方，中间显示转动的加载图标和提示文字，显示期间拦截触摸。
 * The context must be an Activity; the overlay is added to its content view.
 */
public class SVProgressHUD {
    private final Context context;
    private final LayoutSvprogresshudBinding rootBinding;
    private final ViewSvprogressdefaultBinding defaultBinding;
    /**
     * One animation is reused on every show: a full turn about the icon's centre every 1000 ms,
     * repeated forever at constant speed.
     */
    private final RotateAnimation rotateAnimation;

    public SVProgressHUD(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        rootBinding = LayoutSvprogresshudBinding.inflate(inflater);
        // Taps on the overlay are consumed so the screen below cannot be used while loading.
        rootBinding.svOutmostContainer.setClickable(true);
        defaultBinding = ViewSvprogressdefaultBinding.inflate(inflater);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // The panel is centred inside the overlay at its own wrap_content size.
        rootBinding.svOutmostContainer.addView(defaultBinding.getRoot(), params);

        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
    }

    /**
     * 是否正在显示
     */
    public boolean isShowing() {
        return rootBinding.getRoot().getParent() != null;
    }

    /**
     * 显示加载中和提示文字
     *
     * @param status 提示文字，为空时只显示加载图标
     */
    public void showWithStatus(String status) {
        // Only the small spinning icon is shown in this mode; the circle progress bar and the big
        // icon in the same panel stay hidden.
        defaultBinding.circleProgressBar.setVisibility(View.GONE);
        defaultBinding.ivBigLoading.setVisibility(View.GONE);
        defaultBinding.ivSmallLoading.setVisibility(View.VISIBLE);
        defaultBinding.ivSmallLoading.startAnimation(rotateAnimation);
        defaultBinding.tvMsg.setText(status);
        defaultBinding.tvMsg.setVisibility(TextUtils.isEmpty(status) ? View.GONE : View.VISIBLE);
        // The overlay is added only when it has no parent; adding a view that already has a parent
        // would throw IllegalStateException.
        if (!isShowing()) {
            // The cast requires the context to be an Activity; any other Context type throws
            // ClassCastException here.
            ViewGroup decorContent = ((Activity) context).findViewById(android.R.id.content);
            decorContent.addView(rootBinding.getRoot(), new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * 取消显示
     */
    public void dismiss() {
        // Clearing the animation stops the endlessly repeating rotation. When nothing is showing,
        // the parent check below skips removal, so the call has no other effect.
        defaultBinding.ivSmallLoading.clearAnimation();
        ViewGroup parent = (ViewGroup) rootBinding.getRoot().getParent();
        if (parent != null) {
            parent.removeView(rootBinding.getRoot());
        }
    }
}
