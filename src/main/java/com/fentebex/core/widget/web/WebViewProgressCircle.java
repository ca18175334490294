/*
 * Draws a web loading progress ring: a light gray full circle, a green arc with rounded ends sized
 * by a 0 to 100 value, and that value as a percentage centred inside. setProgress clamps the value
 * and requests a redraw. onDraw reads the current size on every pass, so the ring follows layout
 * changes.
 */
package com.fentebex.core.widget.web;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 网页加载进度圆环：浅灰底环上按进度画出圆弧，中间显示百分比
 */
public class WebViewProgressCircle extends View {
    private static final int MAX = 100;
    private static final int RING_COLOR = 0xFFE5E5E5;
    private static final int PROGRESS_COLOR = 0xFF2BA245;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float ringWidth;
    private int progress;

    public WebViewProgressCircle(Context context) {
        this(context, null);
    }

    public WebViewProgressCircle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebViewProgressCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // The stroke is 3 dp and the text 11 dp, both scaled by display density; at density 3 that
        // is 9 px and 33 px.
        ringWidth = 3 * density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);
        // Round caps extend each end of the arc by half the stroke width beyond the exact sweep.
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(11 * density);
    }

    /**
     * @param progress 0~100
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // For a 200 by 200 px view with a 9 px stroke, radius is 100 - 4.5 = 95.5, so the outer
        // edge of the stroke meets the view's edge.
        float radius = Math.min(getWidth(), getHeight()) / 2f - ringWidth / 2;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);

        ringPaint.setColor(RING_COLOR);
        canvas.drawCircle(cx, cy, radius, ringPaint);
        ringPaint.setColor(PROGRESS_COLOR);
        // The sweep runs clockwise from 12 o'clock; progress 50 gives 180 degrees, a half circle
        // ending at 6 o'clock.
        canvas.drawArc(oval, -90, 360f * progress / MAX, false, ringPaint);

        // ascent is negative and descent positive, so subtracting their average from cy lowers the
        // baseline until the middle of the text sits on the centre line.
        float textY = cy - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(progress + "%", cx, textY, textPaint);
    }
}
