/*
 * Plays an online classroom video in a JZVideoPlayerStandard view. initView reads the id and title
 * from the extras, initData requests the classroom detail, and the observer either starts playback
 * or closes the screen. videoUrl is kept so that onDestroy can clear saved progress for it before
 * releasing all videos.
 */
package com.galreria.home.train_class;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.jzvd.JZVideoPlayerStandard;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galreria.home.databinding.ActivityClassVideoDetailsBinding;
import com.galreria.home.train_class.vm.TrainClassViewModel;
import com.fentebex.core.app.activity.BaseVmActivity;
import com.fentebex.core.utils.status_bar.StatusBarUtil;
import com.fentebex.core.widget.toast.ToastUtil;

/**
 * 视频详情
 */
@Route(path = "/home/ClassVideoDetailsActivity")
public class ClassVideoDetailsActivity extends BaseVmActivity<TrainClassViewModel, ActivityClassVideoDetailsBinding> {

    private String title;
    private long id;
    /**
     * Set only after a valid video detail arrives. onDestroy uses it to clear the saved progress.
     */
    private String videoUrl;

    @Override
    protected void initView() {
        //设置状态栏字体图标为深色，需要设置默认状态栏颜色，否则某些机型会有问题
        StatusBarUtil.setStatusBg(this);
        binding.include.rootView.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.include.baseTopBarIvBack.setOnClickListener(view -> finish());
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("title", "");
            // Missing extras leave the title empty and the id at 0, and that id is still used for
            // the detail request.
            id = bundle.getLong("id", 0);
        }

    }

    @Override
    protected void initData() {
        mViewModel.getOnlineClassroomDetail(id);
    }

    @Override
    protected void dataObserver() {
        mViewModel.classDetailsEvent.observe(this, classDetailsBean -> {
            // Plays only when the detail is a video class (classroomType "0") with a non-empty
            // URL. Anything else shows an error toast and closes the activity.
            if ("0".equals(classDetailsBean.getClassroomType()) && !TextUtils.isEmpty(classDetailsBean.getVideoUrl())) {
                binding.jcvideoView.setVisibility(View.VISIBLE);
                videoUrl = classDetailsBean.getVideoUrl();
                // The player shows the title from the extras, not one taken from the detail.
                binding.jcvideoView.setUp(videoUrl, JZVideoPlayerStandard.SCREEN_LAYOUT_NORMAL, title);
                binding.jcvideoView.startVideo();
            } else {
                ToastUtil.showCenterToast("信息错误");
                finish();
            }
        });
    }

    @Override
    public void showLoadingUI(boolean isLoading) {
        if (isLoading) {
            show("正在加载...");
        } else {
            dismiss();
        }
    }

    @Override
    public void showErr(String msg) {
        ToastUtil.showCenterToast(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any exception from the player cleanup is caught and printed, so it does not leave
        // onDestroy.
        try {
            // Skipped when no video was set up, for example when the activity closed on an invalid
            // detail.
            if (!TextUtils.isEmpty(videoUrl)) {
                //一定要清除播放进度
                JZVideoPlayerStandard.clearSavedProgress(this, videoUrl);
            }
            JZVideoPlayerStandard.releaseAllVideos();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
