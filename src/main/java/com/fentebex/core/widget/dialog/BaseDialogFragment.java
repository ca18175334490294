/*
 * Abstract DialogFragment that inflates the subclass's layout and passes it to bindView. In
 * onStart it applies window settings taken from overridable hooks: size, gravity, dim amount,
 * animation, outside-touch cancel and key handling. Subclasses supply the layout and the binding,
 * and decide how show() attaches the fragment.
 */
package com.fentebex.core.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * 对话框基类：由子类给出布局和窗口参数，在这里统一设置窗口的大小、位置、遮罩和动画
 */
public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * 默认遮罩透明度
     */
    private static final float DEFAULT_DIM_AMOUNT = 0.5f;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the default dialog theme; only the title area is removed.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container. bindView runs before the
        // view is returned, so subclass wiring sees the complete tree.
        View view = inflater.inflate(getLayoutRes(), container, false);
        bindView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // There is no dialog when the fragment is used without one (showsDialog false), and then
        // nothing is configured.
        if (dialog == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(isCancelableOutside());
        // The default hook returns null, which leaves the dialog with no key listener.
        dialog.setOnKeyListener(getOnKeyListener());
        Window window = dialog.getWindow();
        if (window != null) {
            // The layout draws its own background, so the window's default frame is cleared.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The attributes are edited here and written back with setAttributes below, so the
            // window picks up the new size, gravity and dim settings.
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = getDialogWidth();
            params.height = getDialogHeight();
            params.gravity = getGravity();
            params.dimAmount = getDimAmount();
            // The dim flag is ORed into the existing flags so that the dimAmount set above is
            // actually drawn behind the dialog.
            params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            // 0 means no custom animation, and the window keeps its default.
            if (getDialogAnimationRes() != 0) {
                params.windowAnimations = getDialogAnimationRes();
            }
            window.setAttributes(params);
        }
    }

    /**
     * 显示对话框
     */
    public abstract void show();

    /**
     * 对话框布局
     */
    protected abstract int getLayoutRes();

    /**
     * 布局创建后绑定数据和点击事件
     */
    protected abstract void bindView(View view);

    protected int getGravity() {
        return Gravity.CENTER;
    }

    protected int getDialogWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    protected int getDialogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    protected float getDimAmount() {
        return DEFAULT_DIM_AMOUNT;
    }

    /**
     * 点击对话框外部是否关闭
     */
    protected boolean isCancelableOutside() {
        return false;
    }

    /**
     * 窗口动画样式，0为默认
     */
    protected int getDialogAnimationRes() {
        return 0;
    }

    protected DialogInterface.OnKeyListener getOnKeyListener() {
        return null;
    }
}
