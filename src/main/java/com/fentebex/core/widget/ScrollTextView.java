/*
 * A TextView that reports itself as focused at all times, so a single-line marquee set up through
 * the XML attributes listed below keeps scrolling without the view holding real focus.
 */
package com.fentebex.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 自定义支持跑马灯滚动的TextView
 * android:singleLine="true"
 * android:ellipsize="marquee"
 * android:focusable="true"
 * android:focusableInTouchMode="true"
 * android:marqueeRepeatLimit="marquee_forever"
 * android:scrollHorizontally="true"
 * <p>
 * 1.自定义TextView，并重写isFocused()方法，因为只有当TextView获取焦点（focused）时，文字才会左右滚动
 * 2.使用的时候给它设置一下textSize、textColor等属性
 */

public class ScrollTextView extends TextView {

    public ScrollTextView(Context context) {
        super(context);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Always true, so TextView treats the view as focused and starts and keeps its marquee.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
