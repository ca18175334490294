/*
 * Shows one shop's detail page. The Bundle id drives a details request, and the observer fills the
 * banner, name, address, phone, collect and like icons, coordinates and a WebView description.
 * When both coordinates parse, the location helper is started and later reports the distance
 * through getDistance. Taps open the map page, start the dialer, or send collect and like toggles,
 * which are gated by a login token. State that the observers fill is read later by the click
 * handler.
 */
package com.galreria.home.product;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.model.LatLng;
import com.galreria.home.BaseDetailsActivity;
import com.galreria.home.R;
import com.galreria.home.databinding.ActivityShopDetailsBinding;
import com.galreria.home.product.vm.ProductViewModel;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.core.widget.banner.NetworkImageHolderView;
import com.fentebex.core.widget.toast.ToastUtil;

/**
 * 店铺推荐详情
 **/
@Route(path = "/home/ShopDetailsActivity")
public class ShopDetailsActivity extends BaseDetailsActivity<ProductViewModel, ActivityShopDetailsBinding> implements BaseDetailsActivity.DistanceListener {


    /**
     * Shop id from the Bundle, 0 when absent; it is used for the details request and every collect
     * and like request.
     */
    private long id;

    private String title;
    private String bannerUrl = "";
    /**
     * Number passed to the dialer; it stays "" until the details arrive.
     */
    private String phoneNumber = "";
    /**
     * Shop coordinates; they stay 0.0 until parsed and are sent to the map page as they are.
     */
    private double lat, lng;
    /**
     * Local collect and like flags, seeded from the details and flipped by each
     * collectOrLikeEvent.
     */
    private boolean iscollect, isLike;


    @Override
    protected void initView() {
        // Top padding equal to the status bar height keeps the custom bar below the status bar.
        binding.include.rootView.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.include.baseTopBarIvBack.setOnClickListener(v -> finish());
        binding.mapLayout.setOnClickListener(this);
        binding.ivLike.setOnClickListener(this);
        binding.ivCollect.setOnClickListener(this);
        binding.tvPhone.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras no details request is made.
        if (bundle != null) {
            id = bundle.getLong("id", 0);
            title = bundle.getString("title", "");
            binding.include.baseTopBarTvTitle.setText(title);
            binding.tvName.setText(title);
            mViewModel.getShopDetail(id);
        }
    }

    @Override
    protected void dataObserver() {
        mViewModel.shopDetailsEvent.observe(this, shopDetailsBean -> {
            // Only the first banner URL is kept for collect and like requests; a null or empty
            // list leaves bannerUrl as "".
            if (shopDetailsBean.getBannerUrlList() != null && shopDetailsBean.getBannerUrlList().size() > 0) {
                bannerUrl = shopDetailsBean.getBannerUrlList().get(0);
            }
            binding.banner.setPages(() -> new NetworkImageHolderView(), shopDetailsBean.getBannerUrlList());
            // Auto-turning starts only with at least two images.
            if (shopDetailsBean.getBannerUrlList() != null && shopDetailsBean.getBannerUrlList().size() > 1) {
                binding.banner.setScrollDuration(2000);
                binding.banner.startTurning(5 * 1000);
            }
            // The server title replaces the Bundle title and is what later collect and like
            // requests send.
            title = shopDetailsBean.getTitle();
            binding.tvName.setText(title);
            binding.tvAddress.setText(shopDetailsBean.getAddress());
            phoneNumber = shopDetailsBean.getPhoneNumber();
            binding.tvPhone.setText(String.format("联系电话：%s", shopDetailsBean.getPhoneNumber()));

            iscollect = shopDetailsBean.isCollect();
            isLike = shopDetailsBean.isLike();
            binding.ivCollect.setImageResource(iscollect ? R.drawable.icon_collect_check : R.drawable.icon_collect);
            binding.ivLike.setImageResource(isLike ? R.drawable.icon_like_check : R.drawable.icon_like);

            // Parse failure, whether from a null or a non-numeric string, leaves the previous
            // values (0.0 on first load), and no location is set up.
            try {
                // Latitude is assigned before longitude is parsed, so a bad longitude leaves lat
                // updated but lng at its old value.
                lat = Double.parseDouble(shopDetailsBean.getLatitude());
                lng = Double.parseDouble(shopDetailsBean.getLongitude());
                // This page is passed as the DistanceListener, so the result arrives in
                // getDistance.
                initMyLocation(new LatLng(lat, lng), this);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // briefContent is loaded, or briefLink when there is no content.
            if ((TextUtils.isEmpty(shopDetailsBean.getBriefLink()) && TextUtils.isEmpty(shopDetailsBean.getBriefContent()))) {
                // Hidden only when both the link and the content are empty.
                binding.descWeb.setVisibility(View.GONE);
            } else {
                if (TextUtils.isEmpty(shopDetailsBean.getBriefContent()))
                    binding.descWeb.loadUrl(shopDetailsBean.getBriefLink());
                else
                    binding.descWeb.loadDataWithBaseURL(null, shopDetailsBean.getBriefContent(), "text/html", "utf-8", null);
                binding.descWeb.setVisibility(View.VISIBLE);
            }
        });

        // Type "0" flips the collect flag and "1" the like flag; the icon is redrawn from the
        // flipped value, not from server state.
        mViewModel.collectOrLikeEvent.observe(this, type -> {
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
    public void showLoadingUI(boolean isShow) {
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
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        // The address comes from the on-screen label, and lat and lng may still be 0.0 if parsing
        // failed.
        if (viewId == R.id.mapLayout) {
            Bundle bundle = new Bundle();
            bundle.putString("address", binding.tvAddress.getText().toString());
            bundle.putDouble("lat", lat);
            bundle.putDouble("lng", lng);
            ARouter.getInstance().build("/home/PointMapActivity").with(bundle).navigation();
        } else if (viewId == R.id.iv_like) {
            // A missing or empty token opens login and no request is sent.
            if (TextUtils.isEmpty(SharePreferenceUtil.getString("token"))) {
                ARouter.getInstance().build("/login/LoginActivity").navigation();
            } else {
                // "1" asks for a like toggle and "0" for a collect toggle, the same codes the
                // collectOrLikeEvent observer checks.
                mViewModel.addOrDeleteCollectLike(id, "1", "dptj", title, bannerUrl);
            }
        } else if (viewId == R.id.iv_collect) {
            if (TextUtils.isEmpty(SharePreferenceUtil.getString("token"))) {
                ARouter.getInstance().build("/login/LoginActivity").navigation();
            } else {
                mViewModel.addOrDeleteCollectLike(id, "0", "dptj", title, bannerUrl);
            }
        } else if (viewId == R.id.tv_phone) {
            try {
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call; with an empty phoneNumber the URI is just "tel:".
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                ToastUtil.showCenterToast("系统无拨号界面！");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is stopped, cleared, blanked and emptied, and destroy() comes last because
        // the view cannot be used after it.
        binding.descWeb.stopLoading();
        binding.descWeb.clearHistory();
        binding.descWeb.clearCache(true);
        binding.descWeb.loadUrl("about:blank");
        binding.descWeb.onPause();
        binding.descWeb.removeAllViews();
        binding.descWeb.destroy();
    }

    @Override
    public void getDistance(String distance) {
        // The distance string is inserted as given, so "3.2" shows a label ending in "3.2km".
        binding.tvDistance.setText("与我相距" + distance + "km");
    }
}
