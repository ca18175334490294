/*
 * Base fragment that inflates a ViewBinding from its generic type in onCreateView, then creates
 * the progress HUD and context before calling initView and then initData. onDestroyView drops the
 * binding. It also offers helpers: progress show and dismiss, RxPermissions requests that report
 * to a PermissionListener, the status bar height, clipboard copy with a toast, and hide/show
 * switching of child fragments inside R.id.container.
 */
package com.fentebex.core.app.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.fentebex.core.R;
import com.fentebex.core.listener.PermissionListener;
import com.fentebex.core.utils.ActivityUtil;
import com.fentebex.core.utils.LogUtil;
import com.fentebex.core.utils.ViewBindingUtil;
import com.fentebex.core.widget.svprogress.SVProgressHUD;
import com.fentebex.core.widget.toast.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

@SuppressWarnings({"rawtypes", "unchecked", "deprecation"})
public abstract class BaseComFragment<VB extends ViewBinding> extends Fragment implements View.OnClickListener {

    // Valid only between onCreateView and onDestroyView; null outside that span.
    protected VB binding;
    protected View view = null;
    // Last fragment shown by switchFragment, which compares against it to skip switching to the
    // same fragment.
    protected Fragment mFragment = null;

    protected Context mContext;
    protected FragmentManager mChildFragmentManager;
    protected SVProgressHUD svProgressHUD;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured in onCreate, so switchFragment works on child fragments of this fragment.
        mChildFragmentManager = getChildFragmentManager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the fragment's own getLayoutInflater, not the inflater argument; attach is
        // false because the fragment manager adds the returned root itself.
        binding = ViewBindingUtil.inflateWithGeneric(this, getLayoutInflater(), container, false);
        view = binding.getRoot();
        svProgressHUD = new SVProgressHUD(getActivity());
        // The context comes from ActivityUtil's current activity, not from getContext.
        mContext = ActivityUtil.getCurrentActivity();
        // Both hooks run after binding, view and svProgressHUD are set, so subclasses can use them
        // there; initView always runs before initData.
        initView();
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    protected abstract void initView();

    protected abstract void initData();

    protected void show(String msg) {
        // svProgressHUD exists only after onCreateView; the isShowing check keeps a repeated call
        // from restarting the HUD.
        if (!svProgressHUD.isShowing()) {
            svProgressHUD.showWithStatus(msg);
        }
    }

    protected void dismiss() {
        if (svProgressHUD.isShowing()) {
            svProgressHUD.dismiss();
        }
    }

    /**
     * Android在6.0以上的系统，需要获取的权限如果没有被授予的话，就需要向用户申请该权限
     */
    public void checkPermissionRequest(FragmentActivity activity, String permission, PermissionListener listener) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.setLogging(true); // 这里可以看到rxpermission走过的过程
        rxPermissions
                .request(permission)
                .subscribe(granted -> {
                    if (listener != null) {
                        listener.permissionResult(granted);
                    }
                    LogUtil.i("获取单个权限--:" + granted);
                });
    }

    /**
     * Android在6.0以上的系统，需要获取的权限如果没有被授予的话，就需要向用户申请该权限
     */
    public void checkPermissionsRequest(FragmentActivity activity, PermissionListener listener, String... permissionList) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.setLogging(true); // 这里可以看到rxpermission走过的过程
        rxPermissions
                .request(permissionList)
                .subscribe(granted -> {
                    if (listener != null) {
                        listener.permissionResult(granted);
                    }
                    LogUtil.i("获取多个权限--:" + granted);
                });
    }

    //获取通知栏高度
    protected int getStatusBarHeight() {
        int result = 0;
        try {
            // Looks the dimension up by name in the android package; an id of 0 means not found
            // and leaves the result at 0.
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Exception e) {
            // On any lookup failure the height falls back to 30 pixels.
            result = 30;
        }
        return result;
    }

    protected void copyStrings(String content) {
        ClipboardManager clip = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The success toast only appears when the clipboard service was obtained.
        if (clip != null) {
            clip.setText(content);
            ToastUtil.showCenterToast(getContext().getResources().getString(R.string.copy_success));
        }
    }

    /**
     * fragment切换只有当fragment发生变化时才允许切换
     * 先判断传入的fragment 是否存在于控制器
     * if true检查传入的fragment是否已经添加
     * if true就显示fragment
     * if then 隐藏已存在的fragment 同时添加传入的fragment
     *
     * @param fromFragment 当前显示的fragment
     * @param tagFragment  即将显示的fragment
     * @param tag          fragment的标记
     */
    protected void switchFragment(Fragment fromFragment, Fragment tagFragment, String tag) {
        // Identity comparison; passing the fragment already recorded in mFragment does nothing.
        if (tagFragment != mFragment) {
            mFragment = tagFragment;
            FragmentTransaction fragmentTransaction = mChildFragmentManager.beginTransaction();
            // 先判断是否被add过
            if (!tagFragment.isAdded()) {
                // 隐藏
                if (fromFragment != null) {
                    fragmentTransaction.hide(fromFragment);
                }
                // 添加Fragment
                fragmentTransaction.add(R.id.container, tagFragment, tag).commitAllowingStateLoss();
            } else {
                if (fromFragment != null) {
                    fragmentTransaction.hide(fromFragment);
                }
                // Committing with state loss allowed avoids an exception when the switch happens
                // after the host saved its state.
                fragmentTransaction.show(tagFragment).commitAllowingStateLoss();
            }

        }
    }

}
