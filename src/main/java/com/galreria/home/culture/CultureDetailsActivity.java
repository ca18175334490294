/*
 * Folk-culture detail screen. It reads id and title from the launching extras, asks the view model
 * for the detail, then fills a banner, the title, the like and collect icons and a WebView with
 * rich text. Like and collect taps need a stored token and otherwise open login. A success event
 * flips the matching local flag and its icon. onDestroy winds the WebView down.
 */
package com.galreria.home.culture;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galreria.home.BaseDetailsActivity;
import com.galreria.home.R;
import com.galreria.home.culture.vm.CultureViewModel;
import com.galreria.home.databinding.ActivityCulturelDetailsBinding;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.core.widget.banner.NetworkImageHolderView;
import com.fentebex.core.widget.toast.ToastUtil;

/**
 * @Description: 民俗文化详情
 */
@Route(path = "/home/CultureDetailsActivity")
public class CultureDetailsActivity extends BaseDetailsActivity<CultureViewModel, ActivityCulturelDetailsBinding> {

    private long id;
    private String title;
    /**
     * Local copies of the server's collect and like state. They are flipped on each successful
     * toggle, not reloaded.
     */
    private boolean iscollect;
    private boolean isLike;

    /**
     * First banner image, or empty when there is none; it is sent with like and collect requests.
     */
    private String bannerUrl = "";

    @Override
    protected void initView() {
        binding.include.rootView.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.include.baseTopBarIvBack.setOnClickListener(v -> {
            finish();
        });

        binding.ivLike.setOnClickListener(this);
        binding.ivCollect.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Without extras nothing loads; a missing id key gives 0.
            id = extras.getLong("id", 0);
            title = extras.getString("title","");
            // The title from the extras shows at once and is replaced when the detail arrives.
            binding.include.baseTopBarTvTitle.setText(title);
            binding.tvName.setText(title);
            mViewModel.getFolkCultureDetail(id);
        }
    }

    @Override
    protected void dataObserver() {
        mViewModel.cultureDetailsEvent.observe(this, cultureDetailsBean -> {
            // bannerUrl keeps its previous value when the list is null or empty.
            if(cultureDetailsBean.getBannerUrlList() != null && cultureDetailsBean.getBannerUrlList().size() > 0){
                bannerUrl = cultureDetailsBean.getBannerUrlList().get(0);
            }
            binding.banner.setPages(() -> new NetworkImageHolderView(), cultureDetailsBean.getBannerUrlList());
            if (cultureDetailsBean.getBannerUrlList() != null && cultureDetailsBean.getBannerUrlList().size() > 1) {
                // 设置轮播间隔时间
                binding.banner.setScrollDuration(2000);
                // Auto-turning starts only with two or more images; a single image stays still.
                binding.banner.startTurning(5000);
            }

            title = cultureDetailsBean.getTitle();
            binding.tvName.setText(title);
            iscollect = cultureDetailsBean.isCollect();
            isLike = cultureDetailsBean.isLike();
            binding.ivCollect.setImageResource(iscollect ? R.drawable.icon_collect_check : R.drawable.icon_collect);
            binding.ivLike.setImageResource(isLike ? R.drawable.icon_like_check : R.drawable.icon_like);


            // 富文本
            if (TextUtils.isEmpty(cultureDetailsBean.getBriefLink()) && TextUtils.isEmpty(cultureDetailsBean.getBriefContent())) {
                // Hidden only when both the link and the inline content are empty; when both are
                // present, the content is used.
                binding.descWeb.setVisibility(View.GONE);
            } else {
                // briefContent is rendered as inline HTML with a null base URL; without it the
                // link is loaded.
                if (TextUtils.isEmpty(cultureDetailsBean.getBriefContent()))
                    binding.descWeb.loadUrl(cultureDetailsBean.getBriefLink());
                else
                    binding.descWeb.loadDataWithBaseURL(null, cultureDetailsBean.getBriefContent(), "text/html", "utf-8", null);
                binding.descWeb.setVisibility(View.VISIBLE);
            }
        });

        mViewModel.collectOrLikeEvent.observe(this, s -> {
            //点赞收藏成功
            if ("0".equals(s)) {
                // "0" is what the collect tap sends and "1" is what the like tap sends, so each
                // reply flips only its own flag and icon.
                iscollect = !iscollect;
                binding.ivCollect.setImageResource(iscollect ? R.drawable.icon_collect_check : R.drawable.icon_collect);
            } else if ("1".equals(s)) {
                isLike = !isLike;
                binding.ivLike.setImageResource(isLike ? R.drawable.icon_like_check : R.drawable.icon_like);
            }
        });


    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // This local id shadows the field, so the content id is read as this.id below.
        int id = v.getId();
        if(id == R.id.iv_like){
            // An empty stored token counts as logged out.
            if (TextUtils.isEmpty(SharePreferenceUtil.getString("token"))) {
                ARouter.getInstance().build("/login/LoginActivity").navigation();
            } else {
                // "1" marks a like and "0" a collect; the collectOrLikeEvent observer uses the
                // same codes.
                mViewModel.addOrDeleteCollectLike(this.id, "1", "mswh", this.title, bannerUrl);
            }
        }else if(id == R.id.iv_collect){
            if (TextUtils.isEmpty(SharePreferenceUtil.getString("token"))) {
                ARouter.getInstance().build("/login/LoginActivity").navigation();
            } else {
                mViewModel.addOrDeleteCollectLike(this.id, "0", "mswh", this.title, bannerUrl);
            }
        }
    }

    @Override
    public void showLoadingUI(boolean isShow) {
        // Shows or dismisses a loading dialog, driven by the view model's loading events around
        // the detail request.
        if (isShow) {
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
        // The WebView is wound down in order: stop, clear, load a blank page, pause, detach its
        // children, then destroy. destroy comes last because the view can't be used after it.
        binding.descWeb.stopLoading();
        binding.descWeb.clearHistory(); // 清除历史记录
        binding.descWeb.clearCache(true); // 清除缓存
        binding.descWeb.loadUrl("about:blank");
        binding.descWeb.onPause();
        binding.descWeb.removeAllViews();
        binding.descWeb.destroy();
    }
}
