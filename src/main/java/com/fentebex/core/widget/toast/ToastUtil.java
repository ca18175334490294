/*
 * Shows a toast with a custom layout centred on screen, keeping the last toast in a static field
 * so each new one cancels it first.
 */
package com.fentebex.core.widget.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.fentebex.core.app.BaseApplication;
import com.fentebex.core.databinding.LayoutToastCenterBinding;

/**
 * 居中显示的Toast，新的Toast会取消还在显示的上一个
 */
public class ToastUtil {
    /**
     * The last toast shown; it is read and replaced on each call with no locking, which is why
     * callers must stay on the main thread.
     */
    private static Toast toast;

    /**
     * 屏幕中间显示提示，需在主线程调用
     *
     * @param msg 提示内容，null按空字符串显示
     */
    public static void showCenterToast(String msg) {
        String text = msg == null ? "" : msg;
        Context context = BaseApplication.getAppContext();
        if (toast != null) {
            toast.cancel();
        }
        // makeText only creates the Toast; its default view is replaced below by the inflated
        // layout.
        toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        LayoutToastCenterBinding binding = LayoutToastCenterBinding.inflate(LayoutInflater.from(context));
        binding.tvContentCustom.setText(text);
        toast.setView(binding.getRoot());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
