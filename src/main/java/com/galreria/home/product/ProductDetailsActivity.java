/*
 * Shows one product's detail page. initData takes an id and title from the launching Bundle, shows
 * the title at once and asks the view model for the details. When the details arrive, dataObserver
 * fills the banner, the name, the collect and like icons and a WebView description. A tap on like
 * or collect opens login when there is no token; otherwise it sends a toggle request, and the
 * echoed type flips the matching flag and icon. The observers and the click handler share id,
 * title, bannerUrl and the two flags, and onDestroy tears the WebView down.
 */
package com.galreria.home.product;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galreria.home.BaseDetailsActivity;
import com.galreria.home.R;
import com.galreria.home.databinding.ActivityProductDetailsBinding;
import com.galreria.home.product.vm.ProductViewModel;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.core.widget.banner.NetworkImageHolderView;
import com.fentebex.core.widget.toast.ToastUtil;

/**
 * 名优产品详情
 **/
@Route(path = "/home/ProductDetailsActivity")
public class ProductDetailsActivity extends BaseDetailsActivity<ProductViewModel, ActivityProductDetailsBinding> {


    /**
     * Detail record id read from the Bundle, 0 when the key is absent; it is sent with every
     * collect and like request.
     */
    private long id;
    private String title;
    /**
     * Local collect and like state, seeded from the details and flipped by each
     * collectOrLikeEvent; the icons are always redrawn from these flags.
     */
    private boolean iscollect, isLike;
    /**
     * First banner image URL, sent with collect and like requests; it stays "" when the details
     * have no banners or have not arrived yet.
     */
    private String bannerUrl = "";

    @Override
    protected void initView() {
        // Top padding equal to the status bar height keeps the custom top bar below the status
        // bar.
        binding.include.rootView.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.include.baseTopBarIvBack.setOnClickListener(v -> finish());
        binding.ivLike.setOnClickListener(this);
        binding.ivCollect.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras no details request is made, and id and title keep their defaults.
        if (bundle != null) {
            id = bundle.getLong("id", 0);
            title = bundle.getString("title", "");
            binding.include.baseTopBarTvTitle.setText(title);
            binding.tvName.setText(title);
            mViewModel.getSpecialtyDetail(id);
        }
    }

    @Override
    protected void dataObserver() {
        mViewModel.productDetailsEvent.observe(this,productDetailsBean -> {
            // Only the first URL is kept, and a null or empty list leaves bannerUrl unchanged.
            if (productDetailsBean.getBannerUrlList()!=null && productDetailsBean.getBannerUrlList().size()>0){
                bannerUrl = productDetailsBean.getBannerUrlList().get(0);
            }
            binding.banner.setPages(() -> new NetworkImageHolderView(), productDetailsBean.getBannerUrlList());
            // Auto-turning starts only with two or more images, using a 5*1000 turning interval,
            // so a single image stays still.
            if (productDetailsBean.getBannerUrlList()!=null && productDetailsBean.getBannerUrlList().size()>1){
                binding.banner.setScrollDuration(2000);
                binding.banner.startTurning(5*1000);
            }

            // The server title replaces the one from the Bundle, so later collect and like
            // requests send it.
            title = productDetailsBean.getTitle();
            binding.tvName.setText(title);

            iscollect = productDetailsBean.isCollect();
            isLike = productDetailsBean.isLike();
            binding.ivCollect.setImageResource(iscollect ? R.drawable.icon_collect_check : R.drawable.icon_collect);
            binding.ivLike.setImageResource(isLike ? R.drawable.icon_like_check : R.drawable.icon_like);
            // Hidden only when both link and content are empty; otherwise briefContent is loaded,
            // or the link when there is no content.
            if ((TextUtils.isEmpty(productDetailsBean.getBriefLink()) && TextUtils.isEmpty(productDetailsBean.getBriefContent()))){
                binding.descWeb.setVisibility(View.GONE);
            }else {
                if (TextUtils.isEmpty(productDetailsBean.getBriefContent()))
                    binding.descWeb.loadUrl(productDetailsBean.getBriefLink());
                else
                    binding.descWeb.loadDataWithBaseURL(null, productDetailsBean.getBriefContent(), "text/html", "utf-8", null);
                binding.descWeb.setVisibility(View.VISIBLE);
            }
        });

        // Type "0" is a collect result and "1" a like; any other value changes nothing. Each event
        // flips the flag instead of reading server state: isLike false plus type "1" gives true
        // and the checked icon.
        mViewModel.collectOrLikeEvent.observe(this,type -> {
            if ("0".equals(type)) {
                iscollect = !iscollect;
                binding.ivCollect.setImageResource(iscollect ? R.drawable.icon_collect_check : R.drawable.icon_collect);
            } else if ("1".equals(type)) {
                isLike = !isLike;
                binding.ivLike.setImageResource(isLike ? R.drawable.icon_like_check : R.drawable.icon_like);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        if (viewId == R.id.iv_like) {
            // A missing or empty token sends the user to login and no request is made.
            if (TextUtils.isEmpty(SharePreferenceUtil.getString("token"))) {
                ARouter.getInstance().build("/login/LoginActivity").navigation();
            } else {
                // The second argument "1" marks a like, matching the type the collectOrLikeEvent
                // observer checks.
                mViewModel.addOrDeleteCollectLike(id, "1","tcjs",title,bannerUrl);
            }
        } else if (viewId == R.id.iv_collect) {
            if (TextUtils.isEmpty(SharePreferenceUtil.getString("token"))) {
                ARouter.getInstance().build("/login/LoginActivity").navigation();
            } else {
                mViewModel.addOrDeleteCollectLike(id, "0","tcjs",title,bannerUrl);

            }
        }
    }

    @Override
    public void showLoadingUI(boolean isShow) {
        if (isShow) {
            // Shows a blocking dialog with a loading message while isShow is true; false dismisses
            // it.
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
        // The WebView is stopped, cleared, blanked and emptied before destroy(), which must be the
        // last call because the view cannot be used afterwards.
        binding.descWeb.stopLoading();
        binding.descWeb.clearHistory();
        binding.descWeb.clearCache(true);
        binding.descWeb.loadUrl("about:blank");
        binding.descWeb.onPause();
        binding.descWeb.removeAllViews();
        binding.descWeb.destroy();
    }
}
