/*
 * Generic activity base that builds its view from the VB type argument and sets it as content. It
 * then creates a loading HUD, styles the status bar and calls the subclass hooks initView and then
 * initData. It also offers helpers for subclasses: showing and hiding the HUD, requesting runtime
 * permissions, reading the status bar height, copying text to the clipboard, swapping fragments in
 * the container view while tracking the visible one in mFragment, and graying out the window.
 */
package com.fentebex.core.app.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.fentebex.core.R;
import com.fentebex.core.listener.PermissionListener;
import com.fentebex.core.utils.LogUtil;
import com.fentebex.core.utils.ViewBindingUtil;
import com.fentebex.core.utils.status_bar.StatusBarUtil;
import com.fentebex.core.widget.svprogress.SVProgressHUD;
import com.fentebex.core.widget.toast.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 公共的Activity
 *
 * @param <VB>
 */
public abstract class BaseComActivity<VB extends ViewBinding> extends AppCompatActivity implements View.OnClickListener {

    /**
     * mFragmentManager
     */
    protected FragmentManager mFragmentManager;
    /**
     * mFragment
     */
    protected Fragment mFragment = null;

    /**
     * Inflated in onCreate, so it is null for any code that runs before super.onCreate, such as
     * ViewModel wiring in subclasses.
     */
    protected VB binding;
    /**
     * 加载对话框
     */
    protected SVProgressHUD svProgressHUD;

    /**
     * Does not call super, so view and fragment state are not written to the bundle, and a
     * re-created activity builds its screen again through initView and initData.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragmentManager = getSupportFragmentManager();

        // Resolves the binding class from this activity's VB type argument and inflates it; it
        // must precede setContentView and initView, which both read binding.
        binding = ViewBindingUtil.inflateWithGeneric(this, getLayoutInflater());
        setContentView(binding.getRoot());
        /**
         * 加载动画
         */
        svProgressHUD = new SVProgressHUD(this);
        /**
         * 设置沉浸式状态栏
         */
        StatusBarUtil.setStatusBg(this);
        /**
         * 视图初始化
         */
        initView();
        /**
         * 数据初始化
         */
        initData();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 显示加载对话框
     */
    protected void show(String message) {
        // The guard keeps a HUD that is already visible from restarting; in that case the new
        // message is not shown.
        if (!svProgressHUD.isShowing()) {
            svProgressHUD.showWithStatus(message);
        }
    }

    /**
     * 取消显示加载对话框
     */
    protected void dismiss() {
        if (svProgressHUD.isShowing()) {
            svProgressHUD.dismiss();
        }
    }

    /**
     * 取消显示加载对话框
     */
    protected void dismissOnMainThread() {
        // Posts the dismissal to the UI thread so that network or worker-thread callbacks can call
        // it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (svProgressHUD.isShowing()) {
                    svProgressHUD.dismiss();
                }
            }
        });
    }

    /**
     * activity的view初始化
     */
    protected abstract void initView();

    /**
     * activity的data数据初始化
     */
    protected abstract void initData();

    /**
     * 申请权限
     *
     * @param activity
     * @param listener
     * @param permission
     */
    public void checkPermissionsRequest(FragmentActivity activity, PermissionListener listener, String... permission) {
        // request emits a single Boolean that is true only when all listed permissions are
        // granted; a null listener only gets the log line.
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.setLogging(true);//设置开启log,可以看到申请权限的详细情况。
        rxPermissions.request(permission)
                .subscribe(aBoolean -> {
                    if (null != listener) {
                        listener.permissionResult(aBoolean);
                    }
                    LogUtil.i("获取多个权限--:" + aBoolean);
                });
    }

    /**
     * 获得状态栏高度
     *
     * @return int
     */
    protected int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform dimension by name; an identifier of 0 means it is absent, and the
        // method then returns 0.
        int resourceId = getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 复制字符串
     *
     * @param str 复制
     */
    protected void copyStrings(String str) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // If the clipboard service is unavailable, nothing is copied and no toast appears.
        if (cmb != null) {
            cmb.setText(str);
            ToastUtil.showCenterToast(getResources().getString(R.string.copy_success));
        }
    }

    /**
     * 切换fragment
     *
     * @param fromFragment
     * @param toFragment
     * @param tag
     */
    protected void switchFragment(Fragment fromFragment, Fragment toFragment, String tag) {
        // Compares against mFragment, not fromFragment, so switching to the current fragment again
        // does nothing; for example, calling with A twice runs only one transaction.
        if (toFragment != this.mFragment) {
            this.mFragment = toFragment;
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            // A fragment not yet added is added into R.id.container under the tag; later switches
            // only show it again, so its view and state are kept.
            if (!toFragment.isAdded()) {    // 先判断是否被add过
                if (fromFragment != null) {
                    transaction.hide(fromFragment);
                }
                // commitAllowingStateLoss lets the switch run even after state is saved; the
                // change may then be lost if the activity is restored.
                transaction.add(R.id.container, toFragment, tag).commitAllowingStateLoss(); // 隐藏当前的fragment, add下一个fragment
            } else {
                if (fromFragment != null) {
                    transaction.hide(fromFragment);
                }
                transaction.show(toFragment).commitAllowingStateLoss(); // 隐藏当前的fragment, 显示下一个fragment
            }
        }
    }

    protected void setGray() {
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        // A saturation of 0 removes all color, and the hardware layer applies this filter to the
        // whole decor view, status content included.
        cm.setSaturation(0);
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }
}
