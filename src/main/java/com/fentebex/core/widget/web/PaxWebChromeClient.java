/*
 * WebView chrome callbacks that mirror page load progress onto a progress circle and, when a title
 * view is given, copy the page title into it.
 */
package com.fentebex.core.widget.web;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * 网页加载进度和标题：加载中显示进度圆环，完成后隐藏；传入标题控件时用网页标题作为页面标题
 */
public class PaxWebChromeClient extends WebChromeClient {
    private final Activity activity;
    private final WebViewProgressCircle progressCircle;
    private final TextView titleView;

    public PaxWebChromeClient(Activity activity, WebViewProgressCircle progressCircle) {
        this(activity, progressCircle, null);
    }

    /**
     * @param titleView 显示网页标题的控件，null时不改标题
     */
    public PaxWebChromeClient(Activity activity, WebViewProgressCircle progressCircle, TextView titleView) {
        // progressCircle is used on every progress callback and must not be null; titleView may be
        // null.
        this.activity = activity;
        this.progressCircle = progressCircle;
        this.titleView = titleView;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
        // At 100 the circle hides. Any lower value shows it again and passes the number on, so the
        // circle reappears when a new page starts loading.
        if (newProgress >= 100) {
            progressCircle.setVisibility(View.GONE);
        } else {
            progressCircle.setVisibility(View.VISIBLE);
            progressCircle.setProgress(newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
        // The about:blank page loaded while the screen is destroyed must not replace the title.
        if (titleView == null || activity.isFinishing() || TextUtils.isEmpty(title)) {
            return;
        }
        // Empty titles were skipped above, so the previous title stays in place until a non-empty
        // one arrives.
        titleView.setText(title);
    }
}
