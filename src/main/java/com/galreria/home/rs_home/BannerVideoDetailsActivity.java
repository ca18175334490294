/*
 * Plays the video attached to a banner. The "id" extra is read in initView, and initData requests
 * the banner detail. The observer then either starts the player with the returned URL and title,
 * or shows an error toast and closes when the URL is empty. The URL is kept so onDestroy can clear
 * its saved progress before releasing players.
 */
package com.galreria.home.rs_home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import cn.jzvd.JZVideoPlayerStandard;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galreria.home.databinding.ActivityClassVideoDetailsBinding;
import com.galreria.home.rs_home.vm.RsHomeViewModel;
import com.fentebex.core.app.activity.BaseVmActivity;
import com.fentebex.core.utils.status_bar.StatusBarUtil;
import com.fentebex.core.widget.toast.ToastUtil;

@Route(path = "/home/BannerVideoDetailsActivity")
public class BannerVideoDetailsActivity extends BaseVmActivity<RsHomeViewModel, ActivityClassVideoDetailsBinding> {
    private long id;
    /**
     * Assigned only when a non-empty URL arrives; otherwise it stays null, which onDestroy checks.
     */
    private String videoUrl;

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBg(this);
        binding.include.rootView.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.include.baseTopBarIvBack.setOnClickListener(v -> finish());
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // An absent key gives 0, and without extras id stays 0, so initData still requests
            // with 0.
            id = bundle.getLong("id", 0);
        }
    }

    @Override
    protected void initData() {
        mViewModel.getBannerDetail(id);
    }

    @Override
    protected void dataObserver() {
        mViewModel.bannerDetailEvent.observe(this, detailsBean -> {
            binding.include.baseTopBarTvTitle.setText(detailsBean.getTitle());
            // A null or empty URL is treated as bad data: the player stays hidden and the screen
            // closes.
            if (!TextUtils.isEmpty(detailsBean.getVideoUrl())) {
                binding.jcvideoView.setVisibility(View.VISIBLE);
                videoUrl = detailsBean.getVideoUrl();
                binding.jcvideoView.setUp(videoUrl, JZVideoPlayerStandard.SCREEN_LAYOUT_NORMAL, detailsBean.getTitle());
                binding.jcvideoView.startVideo();
            } else {
                ToastUtil.showCenterToast("信息错误");
                finish();
            }
        });
    }

    @Override
    public void showLoadingUI(boolean isLoading) {
        if (isLoading)
            show("正在加载...");
        else dismiss();
    }

    @Override
    public void showErr(@Nullable String msg) {
        ToastUtil.showCenterToast(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Exceptions from the player library are only logged so destruction continues.
        // releaseAllVideos runs even when no URL was ever set.
        try {
            if (!TextUtils.isEmpty(videoUrl))
                JZVideoPlayerStandard.clearSavedProgress(this, videoUrl);
            JZVideoPlayerStandard.releaseAllVideos();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
