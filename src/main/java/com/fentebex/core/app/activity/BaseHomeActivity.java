/*
 * Activity base that pairs a view binding with a ViewModel for the first type argument, and also
 * sets up the map SDK and asks the hot-patch manager for new patches. The ViewModel is fetched and
 * its loading, empty and error events are wired to the ViewBehavior callbacks before
 * super.onCreate. So dataObserver runs before binding exists and before initView and initData. It
 * also builds the version-update dialog from a VersionBean.
 */
package com.fentebex.core.app.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.fentebex.core.R;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.core.base.ViewBehavior;
import com.fentebex.core.bean.VersionBean;
import com.fentebex.core.utils.TUtil;
import com.fentebex.core.widget.dialog.CommonDialog;
import com.fentebex.core.widget.toast.ToastUtil;
import com.taobao.sophix.SophixManager;

/**
 * @description：基础viewmodelActivity
 */
public abstract class BaseHomeActivity<T extends BaseViewModel, VB extends ViewBinding> extends BaseComActivity<VB> implements ViewBehavior {
    /**
     * 泛型的viewmodel
     */
    protected T mViewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The model class comes from TUtil.getInstance at index 0; if no model is obtained, the
        // null check skips all observers and dataObserver.
        mViewModel = (T) VMProviders(this, (Class) TUtil.getInstance(this, 0));
        if (mViewModel != null) {
            /**
             * 加载对话框状态决定显示，取消
             */
            mViewModel.loadingEvent.observe(this, show -> showLoadingUI((Boolean) show));
            /**
             * 空
             */
            mViewModel.emptyPageEvent.observe(this, show -> showEmptyUI((Boolean) show));
            /**
             * 错误
             */
            mViewModel.errEvent.observe(this, msg -> showErr((String) msg));

            /**
             * 抽象实现
             */
            dataObserver();
        }

        // Runs before super.onCreate, which inflates the layout, so map views in that layout find
        // the SDK already initialized.
        initMapSdk();
        super.onCreate(savedInstanceState);


        // Asks for a new hot patch only after the screen has been built.
        SophixManager.getInstance().queryAndLoadNewPatch();
    }

    /**
     * 抽象的dataobserver
     */
    protected abstract void dataObserver();

    /**
     * 创建Viewmodel
     *
     * @param target
     * @param modelClass
     * @param <T>
     * @return
     */
    protected <T extends ViewModel> T VMProviders(BaseComActivity target, Class<T> modelClass) {
        // Scoping to the activity returns the same instance while this activity's ViewModelStore
        // lives, including across configuration changes.
        return ViewModelProviders.of(target).get(modelClass);
    }

    @Override
    public void showEmptyUI(boolean isEmpty) {
        // Default empty handling only shows a centered toast when isEmpty is true; false does
        // nothing.
        if (isEmpty) {
            ToastUtil.showCenterToast("数据为空");
        }
    }

    /**
     * Order: set the privacy-agreement flag, then initialize, then switch the whole SDK to GCJ02
     * coordinates.
     */
    private void initMapSdk() {
        // 同意隐私政策后才进行SDK初始化
        SDKInitializer.setAgreePrivacy(getApplicationContext(), true);
        SDKInitializer.initialize(getApplicationContext());
        /**
         * 设置使用的坐标类型为国测局坐标
         */
        SDKInitializer.setCoordType(CoordType.GCJ02);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * 显示更新版本内容
     *
     * @param versionBean
     */
    protected void showUpdate(VersionBean versionBean) {
        // Dialog width is 70% of the screen; clicks on cancel and confirm are routed to the
        // view-click listener below.
        new CommonDialog.Builder(mFragmentManager)
                .setLayoutRes(R.layout.dialog_update_version)
                .setScreenWidthAspect(this, 0.70f)
                .addOnClickListener(R.id.tv_cancel, R.id.tv_confirm)
                .setDialogAnimationRes(R.style.animate_dialog_scale)
                .setOnKeyListener((dialog, keyCode, event) -> {
                    // For updateType 1 the listener consumes key events, including Back, so the
                    // dialog cannot be closed by keys; for other values the keys pass through.
                    return versionBean.updateType == 1 ? true : false;// 返回true,屏蔽返回键;返回false,不屏蔽返回键;
                })
                .setOnBindViewListener(viewHolder -> {
                    viewHolder.setText(R.id.tv_info, versionBean.versionName);
                    viewHolder.setText(R.id.tv_content, versionBean.updateDesc);
                    // Cancel is shown only for updateType 0; for type 1 or any other value only
                    // confirm remains.
                    viewHolder.setVisibility(R.id.tv_cancel, versionBean.updateType == 0 ? View.VISIBLE : View.GONE);
                })
                .setOnViewClickListener((viewHolder, view, dialogFragment) -> {
                    int id = view.getId();
                    // Cancel dismisses the dialog; confirm opens downUrl with ACTION_VIEW and
                    // leaves the dialog open.
                    if (id == R.id.tv_cancel) {
                        dialogFragment.dismiss();
                    } else if (id == R.id.tv_confirm) {
                        // 浏览器下载
                        Uri uri = Uri.parse(versionBean.downUrl);
                        Intent it = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(it);
                    }
                })
                .create()
                .show();
    }
}
