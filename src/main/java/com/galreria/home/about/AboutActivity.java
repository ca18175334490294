/*
 * About screen opened through the router path "/home/AboutActivity". It shows a fixed version
 * label and offers an update check. Tapping the update row asks AboutViewModel for version info.
 * When a VersionBean is posted to upgradeInfoEvent, the screen refreshes the new-version label
 * from the "new_version_name" preference and opens an update dialog. The base loading and error
 * hooks show a progress message or a toast.
 */
package com.galreria.home.about;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.galreria.home.R;
import com.galreria.home.about.vm.AboutViewModel;
import com.galreria.home.databinding.ActivityAboutBinding;
import com.fentebex.core.app.activity.BaseVmActivity;
import com.fentebex.core.bean.VersionBean;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.core.utils.status_bar.StatusBarUtil;
import com.fentebex.core.widget.dialog.CommonDialog;
import com.fentebex.core.widget.toast.ToastUtil;

@Route(path = "/home/AboutActivity")
public class AboutActivity extends BaseVmActivity<AboutViewModel, ActivityAboutBinding> {

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBg(this);
        StatusBarUtil.setLightModeFull(this);
        // Top padding equal to the status bar height keeps the bar's content below the status bar.
        binding.include.rootView.setPadding(0,getStatusBarHeight(), 0,0);
        binding.include.baseTopBarIvBack.setOnClickListener((v) -> finish());
        binding.include.baseTopBarTvTitle.setText("关于我们");
        // The activity is the click listener, and onClick filters by view id.
        binding.lyVersionUpdate.setOnClickListener(this);
        // The label is a fixed string, not read from the build configuration.
        binding.tvVersionName.setText(String.format("版本：%s","1.0.1"));
    }

    @Override
    public void onClick(View v) {
        // Calling super first lets the base class handle its own clicks before the id check.
        super.onClick(v);
        if (v.getId() == R.id.ly_version_update) {
            mViewModel.getUpgradInfo();
        }
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void dataObserver() {
        // The view model writes the preference before posting, so updateRedPoint reads the newly
        // stored name.
        mViewModel.upgradeInfoEvent.observe(this, versionBean -> {
            updateRedPoint();
            showUpgradeDialog(versionBean);
        });
    }

    private void updateRedPoint() {
        String newVersionName = SharePreferenceUtil.getString("new_version_name");
        // A missing or empty stored name hides the label.
        if (TextUtils.isEmpty(newVersionName)) {
            binding.tvSettingUpdate.setVisibility(View.GONE);
        } else {
            binding.tvSettingUpdate.setVisibility(View.VISIBLE);
            binding.tvSettingUpdate.setText(String.format("新版本：%s",newVersionName));
        }
    }

    private void showUpgradeDialog(VersionBean versionBean) {
        // The key listener consumes key events, including back, when updateType is 1, so the
        // dialog cannot be dismissed by a key in that case.
        new CommonDialog.Builder(mFragmentManager)
                .setLayoutRes(R.layout.dialog_update_version)
                .setScreenWidthAspect(this, 0.7f)
                .addOnClickListener(R.id.tv_cancel, R.id.tv_confirm)
                .setDialogAnimationRes(R.style.animate_dialog_scale)
                .setOnKeyListener((dialog, keyCode, event) -> versionBean.updateType == 1)
                .setOnBindViewListener((viewHolder) -> {
                    viewHolder.setText(R.id.tv_info, versionBean.versionName);
                    viewHolder.setText(R.id.tv_content, versionBean.updateDesc);
                    // Cancel is shown only for updateType 0; any other value leaves confirm as the
                    // only button.
                    viewHolder.setVisibility(R.id.tv_cancel, versionBean.updateType == 0 ? View.VISIBLE : View.GONE);
                }).setOnViewClickListener((viewHolder, view, callback) -> {
            int id = view.getId();
            if (id == R.id.tv_cancel) {
                callback.dismiss();
            } else if (id == R.id.tv_confirm) {
                // Confirm opens downUrl in whichever app handles ACTION_VIEW and does not dismiss
                // the dialog.
                String url = versionBean.downUrl;
                Uri uri = Uri.parse(url);
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        })
                .create()
                .show();
    }

    @Override
    public void showLoadingUI(boolean isShow) {
        if (isShow) {
            show("请稍候...");
        } else {
            dismiss();
        }
    }

    @Override
    public void showErr(String msg) {
        ToastUtil.showCenterToast(msg);
    }
}
