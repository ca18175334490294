/*
 * A popup window whose Builder inflates a layout, sizes it, hands the inflated view to a callback
 * for setup, and then returns the popup. While the popup is shown as a drop-down, it lowers the
 * alpha of the host Activity's window to the chosen level. dismiss puts the alpha back to 1. The
 * dimming reads backGroundLevel, which the Builder copies in, and works only when the context is
 * an Activity.
 */
package com.fentebex.core.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;

/**
 * 通用PopupWindow，通过Builder设置布局、大小、动画和背景变暗程度：
 * <pre>
 * new CommonPopupWindow.Builder(context)
 *         .setView(R.layout.popup_xxx)
 *         .setWidthAndHeight(MATCH_PARENT, WRAP_CONTENT)
 *         .setViewOnclickListener(viewInterface)
 *         .setBackGroundLevel(0.9f)
 *         .builder()
 *         .showAsDropDown(anchor);
 * </pre>
 */
public class CommonPopupWindow extends PopupWindow {
    /**
     * Used to reach the host Activity's window for dimming; any other kind of context leaves the
     * window as it is.
     */
    private final Context context;
    /**
     * 显示时窗口背景的透明度，1为不变暗
     */
    private float backGroundLevel = 1.0f;

    /**
     * 布局创建后回调，用于初始化布局中的控件
     */
    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    /**
     * Private, so popups come only from the Builder, which also copies in the dim level.
     */
    private CommonPopupWindow(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The background dims as the popup shows, and every dropdown form of show goes through here.
     */
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        // The window is dimmed after super returns, so a show that throws leaves the window's
        // alpha unchanged.
        setWindowAlpha(backGroundLevel);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The alpha is reset to 1 rather than to a value saved before showing, so any earlier
        // alpha on the window is overwritten.
        setWindowAlpha(1.0f);
    }

    /**
     * 设置所在Activity窗口的透明度
     */
    private void setWindowAlpha(float alpha) {
        if (!(context instanceof Activity)) {
            return;
        }
        // getAttributes returns the window's LayoutParams; the changed alpha takes effect only
        // once it is passed back through setAttributes.
        Window window = ((Activity) context).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }

    /**
     * Collects settings, starting from these defaults: wrap_content width and height, no animation
     * style, outside taps dismiss, and no dimming. Each setter returns the Builder for chaining.
     */
    public static class Builder {
        private final Context context;
        private int layoutResId;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int animationStyle;
        private boolean outsideTouchable = true;
        private float backGroundLevel = 1.0f;
        private ViewInterface listener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * @param layoutResId 弹窗布局
         */
        public Builder setView(@LayoutRes int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * @param level 背景透明度，0~1，1为不变暗
         */
        public Builder setBackGroundLevel(float level) {
            this.backGroundLevel = level;
            return this;
        }

        /**
         * 点击外部是否关闭
         */
        public Builder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface listener) {
            this.listener = listener;
            return this;
        }

        public CommonPopupWindow builder() {
            CommonPopupWindow popupWindow = new CommonPopupWindow(context);
            // Inflated with a null root, so layout params on the layout's root element are dropped
            // and the width and height set below decide the size. setView must be called first,
            // because the default id of 0 cannot be inflated.
            View view = LayoutInflater.from(context).inflate(layoutResId, null);
            popupWindow.setContentView(view);
            popupWindow.setWidth(width);
            popupWindow.setHeight(height);
            // 0 means no style was set, so the PopupWindow's own default animation is kept.
            if (animationStyle != 0) {
                popupWindow.setAnimationStyle(animationStyle);
            }
            // A background is needed for outside touches to reach the window and dismiss it.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // One flag drives both focus and outside touch, so turning it off also makes the popup
            // non-focusable.
            popupWindow.setFocusable(outsideTouchable);
            popupWindow.setOutsideTouchable(outsideTouchable);
            popupWindow.backGroundLevel = backGroundLevel;
            // The callback runs before the popup is returned or shown, so it can find and wire
            // child views by ID. layoutResId lets one callback tell several layouts apart.
            if (listener != null) {
                listener.getChildView(view, layoutResId);
            }
            return popupWindow;
        }
    }
}
