/*
 * A custom view that draws a circular progress ring: a full gray circle, then a white arc over it
 * whose sweep grows with a progress value held between 0 and 100. setProgress clamps the value and
 * requests a redraw. onDraw sizes the ring from the view's current width and height.
 */
package com.fentebex.core.widget.svprogress.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度条：灰色底环上按进度画白色圆弧（从12点方向顺时针）
 */
public class SVCircleProgressBar extends View {
    private static final int MAX = 100;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float ringWidth;
    private int progress;

    public SVCircleProgressBar(Context context) {
        this(context, null);
    }

    public SVCircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVCircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The stroke is 3 dp converted to pixels, for example 9 px at density 3.
        ringWidth = 3 * getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ringWidth);
    }

    /**
     * @param progress 0~100
     */
    public void setProgress(int progress) {
        // Clamped into range: 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the stroke is taken off so the ring fits inside the smaller side. A 100 by 80 px
        // view with a 9 px stroke gets radius 40 - 4.5 = 35.5.
        float radius = Math.min(getWidth(), getHeight()) / 2f - ringWidth / 2;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);

        paint.setColor(Color.GRAY);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(Color.WHITE);
        // A start of -90 degrees puts the arc at 12 o'clock. Progress 25 gives a sweep of 360 * 25
        // / 100 = 90 degrees, a quarter turn clockwise.
        canvas.drawArc(oval, -90, 360f * progress / MAX, false, paint);
    }
}
