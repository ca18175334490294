/*
 * Shows a detail page for one food item identified by the id and title passed in the launching
 * intent's extras. initData reads those extras, shows the title at once and asks the view model
 * for details. dataObserver then fills the banner, the name, the collect and like icons and an
 * HTML description WebView from the result. Tapping the like or collect icon either opens the
 * login route when no token is stored or asks the view model to toggle that state. When the view
 * model reports back, the collect-or-like observer flips the matching local flag and icon.
 */
package com.galreria.home.food;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galreria.home.BaseDetailsActivity;
import com.galreria.home.R;
import com.galreria.home.databinding.ActivityFoodDetailsBinding;
import com.galreria.home.food.vm.FoodViewModel;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.core.widget.banner.NetworkImageHolderView;
import com.fentebex.core.widget.toast.ToastUtil;

@Route(path = "/home/FoodDetailsActivity")
public class FoodDetailsActivity extends BaseDetailsActivity<FoodViewModel, ActivityFoodDetailsBinding> {

    //数据ID
    private long foodId;
    /**
     * Starts as the title from the extras and is replaced by the title from the loaded details; it
     * is sent along with every collect or like request.
     */
    private String title;
    //是否收藏
    private boolean iscollect = false;
    //是否点赞
    private boolean isLike = false;
    /**
     * First banner image URL, sent with collect and like requests; it is empty until details with
     * at least one banner image arrive.
     */
    private String bannerUrl = "";

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // With no extras at all nothing is requested; extras without an id give foodId 0.
            foodId = bundle.getLong("id", 0);
            title = bundle.getString("title", "");
            binding.include.baseTopBarTvTitle.setText(title);
            binding.tvName.setText(title);
            mViewModel.getFoodDetails(foodId);
        }
    }

    @Override
    protected void initView() {
        //状态栏高度
        binding.include.rootView.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.include.baseTopBarIvBack.setOnClickListener(view -> {
            finish();
        });
        binding.ivLike.setOnClickListener(this);
        binding.ivCollect.setOnClickListener(this);
    }

    @Override
    protected void dataObserver() {
        //详情
        mViewModel.foodDetailsEvent.observe(this, foodDetailBean -> {
            if (foodDetailBean.getBannerUrlList() != null && foodDetailBean.getBannerUrlList().size() > 0) {
                bannerUrl = foodDetailBean.getBannerUrlList().get(0);
            }
            //广告banner
            binding.banner.setPages(NetworkImageHolderView::new, foodDetailBean.getBannerUrlList());
            // Auto-turning starts only when there are two or more images, so a single image stays
            // still.
            if (null != foodDetailBean.getBannerUrlList() && foodDetailBean.getBannerUrlList().size() > 1) {
                binding.banner.setScrollDuration(2000);
                binding.banner.startTurning(5000);
            }
            title = foodDetailBean.getTitle();
            binding.tvName.setText(title);
            // The local flags start from the server state and are afterwards only flipped by the
            // collect-or-like observer.
            iscollect = foodDetailBean.isCollect();
            isLike = foodDetailBean.isLike();

            binding.ivCollect.setImageResource(iscollect ? R.drawable.icon_collect_check : R.drawable.icon_collect);
            binding.ivLike.setImageResource(isLike ? R.drawable.icon_like_check : R.drawable.icon_like);
            // briefContent takes priority and is loaded as inline HTML; briefLink is loaded as a
            // URL only when the content is empty; with neither, the WebView is hidden.
            if (TextUtils.isEmpty(foodDetailBean.getBriefLink()) && TextUtils.isEmpty(foodDetailBean.getBriefContent())) {
                binding.descWeb.setVisibility(View.GONE);
            } else {
                if (TextUtils.isEmpty(foodDetailBean.getBriefContent()))
                    binding.descWeb.loadUrl(foodDetailBean.getBriefLink());
                else
                    binding.descWeb.loadDataWithBaseURL(null, foodDetailBean.getBriefContent(), "text/html", "utf-8", null);
                binding.descWeb.setVisibility(View.VISIBLE);
            }
        });
        mViewModel.collectOrLikeEvent.observe(this, s -> {
            // The event value says which action succeeded: "0" is collect and "1" is like, the
            // same codes passed to addOrDeleteCollectLike; other values are ignored.
            if ("0".equals(s)) {
                iscollect = !iscollect;
                binding.ivCollect.setImageResource(iscollect ? R.drawable.icon_collect_check : R.drawable.icon_collect);
            } else if ("1".equals(s)) {
                isLike = !isLike;
                binding.ivLike.setImageResource(isLike ? R.drawable.icon_like_check : R.drawable.icon_like);
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int i = view.getId();
        if (i == R.id.iv_like) {//点赞
            // Without a stored token the user is sent to the login route and no request is made.
            if (TextUtils.isEmpty(SharePreferenceUtil.getString("token"))) {
                ARouter.getInstance().build("/login/LoginActivity").navigation();
            } else {
                mViewModel.addOrDeleteCollectLike(foodId, "1", "tsms", title, bannerUrl);
            }

        } else if (i == R.id.iv_collect) {//收藏
            if (TextUtils.isEmpty(SharePreferenceUtil.getString("token"))) {
                ARouter.getInstance().build("/login/LoginActivity").navigation();
            } else {
                mViewModel.addOrDeleteCollectLike(foodId, "0", "tsms", title, bannerUrl);
            }

        }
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
    public void showErr(String err) {
        ToastUtil.showCenterToast(err);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 在退出界面的时候，记得要停止加载
        binding.descWeb.stopLoading();
        // 清除WebView缓存数据的
        binding.descWeb.clearHistory();
        binding.descWeb.clearCache(true);
        // Loading about:blank before destroy clears the current page from the WebView.
        binding.descWeb.loadUrl("about:blank");
        binding.descWeb.onPause();
        binding.descWeb.removeAllViews();
        binding.descWeb.destroy();
    }

}
