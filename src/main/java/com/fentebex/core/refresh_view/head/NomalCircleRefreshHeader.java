/*
 * Builds a pull-to-refresh header in code, a small spinner next to a status line, and plugs it
 * into SmartRefreshLayout through RefreshHeader. The layout reports state changes to
 * onStateChanged, which swaps the text and shows the spinner only while a refresh runs. The four
 * texts come from the setters and stay empty until set. Most other callbacks are left empty, and
 * onFinish tells the layout how long to hold the completion text.
 */
package com.fentebex.core.refresh_view.head;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fentebex.core.utils.Utils;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * 下拉刷新头部：圆形加载进度 + 状态文字。
 * The four texts are shown for pull down, release, refreshing and refresh complete.
 */
public class NomalCircleRefreshHeader extends LinearLayout implements RefreshHeader {
    /**
     * 刷新完成文字停留的时间（毫秒）
     */
    private static final int FINISH_DURATION = 500;

    /**
     * Both views are created once in the constructor and are only shown, hidden or relabelled
     * afterwards.
     */
    private final ProgressBar progressBar;
    private final TextView tvState;

    //下拉刷新
    private String pullDownRefreshText = "";
    //释放刷新
    private String releaseRefreshText = "";
    //正在刷新
    private String refreshingText = "";
    //刷新完成
    private String refreshCompleteText = "";

    public NomalCircleRefreshHeader(Context context) {
        this(context, null);
    }

    public NomalCircleRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // 15dp of vertical padding, converted with rounding; at density 2.0 this is 30px.
        int padding = Utils.dip2px(context, 15);
        setPadding(0, padding, 0, padding);

        // The spinner is 20dp square; at density 3.0 that is 60px.
        int size = Utils.dip2px(context, 20);
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        LayoutParams progressParams = new LayoutParams(size, size);
        progressParams.rightMargin = Utils.dip2px(context, 8);
        // Hidden until a refresh starts, so the idle header shows only text.
        progressBar.setVisibility(GONE);
        addView(progressBar, progressParams);

        tvState = new TextView(context);
        tvState.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvState.setTextColor(0xFF666666);
        addView(tvState, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setPullDownRefreshText(String text) {
        // Unlike the other setters, this one also writes to the label straight away, so the pull
        // text shows even before onStateChanged first runs.
        pullDownRefreshText = text;
        tvState.setText(text);
    }

    public void setReleaseRefreshText(String text) {
        // Only stored; it appears on the next switch to ReleaseToRefresh.
        releaseRefreshText = text;
    }

    public void setRefreshingText(String text) {
        refreshingText = text;
    }

    public void setRefreshCompleteText(String text) {
        refreshCompleteText = text;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Each case sets both the spinner and the text, so what shows depends only on newState and
        // not on the previous state.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                progressBar.setVisibility(GONE);
                tvState.setText(pullDownRefreshText);
                break;
            case ReleaseToRefresh:
                progressBar.setVisibility(GONE);
                tvState.setText(releaseRefreshText);
                break;
            // RefreshReleased already counts as refreshing, so the spinner appears as soon as the
            // finger lifts past the threshold.
            case RefreshReleased:
            case Refreshing:
                progressBar.setVisibility(VISIBLE);
                tvState.setText(refreshingText);
                break;
            case RefreshFinish:
                progressBar.setVisibility(GONE);
                tvState.setText(refreshCompleteText);
                break;
            // Other states, such as the load-more ones, leave the header unchanged.
            default:
                break;
        }
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header move with the content instead of staying fixed behind it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    /**
     * @return 完成后头部收回前的停留时间
     */
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        return FINISH_DURATION;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Horizontal drags are not used, which matches the empty onHorizontalDrag.
        return false;
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }
}
