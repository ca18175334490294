/*
 * Shows one restaurant's details. The screen is opened through the router with an id and title in
 * its extras. initData uses these to request the details, and the details observer fills the
 * banner, text, icons, coordinates and description web view. It also stores the values that the
 * click handlers reuse. Like and collect taps send a request only when a login token is stored,
 * and the icons flip only when the view model reports back. The distance text arrives later
 * through getDistance, and the web view is torn down in onDestroy.
 */
package com.galreria.home.food;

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
import com.galreria.home.databinding.ActivityRestaurantDetailsBinding;
import com.galreria.home.food.vm.FoodViewModel;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.core.widget.banner.NetworkImageHolderView;
import com.fentebex.core.widget.toast.ToastUtil;

@Route(path = "/home/RestaurantDetailsActivity")
public class RestaurantDetailsActivity extends BaseDetailsActivity<FoodViewModel, ActivityRestaurantDetailsBinding>
    implements BaseDetailsActivity.DistanceListener{

    /**
     * Read from the "id" extra, 0 when absent, and sent with both the detail request and the
     * collect/like requests.
     */
    private long restaurantId;

    /**
     * The title is replaced by the server's title once details arrive. bannerUrl holds the first
     * banner image, or "" when there is none, and both go with collect/like requests.
     */
    private String title, bannerUrl = "", phoneNumber = "";

    /**
     * Current collect and like states, first set from the details and then flipped only when the
     * view model confirms a change.
     */
    private boolean iscollect, isLike;

    /**
     * These stay 0 until the details' latitude and longitude parse, and they are what the map
     * screen receives.
     */
    private double lat, lng;

    @Override
    protected void initView() {
        // Pushes the top bar's content down by the status bar height.
        binding.include.rootView.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.include.baseTopBarIvBack.setOnClickListener((v) -> {
            finish();
        });
        // These four views all route to onClick below, which tells them apart by view id.
        binding.mapLayout.setOnClickListener(this);
        binding.ivLike.setOnClickListener(this);
        binding.ivCollect.setOnClickListener(this);
        binding.tvPhone.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras no request is made, so the screen keeps its layout defaults.
        if (bundle != null) {
            restaurantId = bundle.getLong("id", 0);
            title = bundle.getString("title", "");
            binding.include.baseTopBarTvTitle.setText(title);
            binding.tvName.setText(title);
            mViewModel.getRestaurantDetail(restaurantId);
        }
    }

    @Override
    protected void dataObserver() {
        mViewModel.restaurantDetailsEvent.observe(this, restaurantDetailBean -> {
            if (restaurantDetailBean.getBannerUrlList() != null && restaurantDetailBean.getBannerUrlList().size() > 0) {
                bannerUrl = restaurantDetailBean.getBannerUrlList().get(0);
            }
            binding.banner.setPages(() -> new NetworkImageHolderView(), restaurantDetailBean.getBannerUrlList());
            // Auto-turning only starts with two or more images, since a single image has nothing
            // to page through.
            if (restaurantDetailBean.getBannerUrlList() != null && restaurantDetailBean.getBannerUrlList().size() > 1) {
                binding.banner.setScrollDuration(2000);
                binding.banner.startTurning(5000);
            }
            title = restaurantDetailBean.getTitle();
            binding.tvName.setText(title);
            // An empty price shows a dash placeholder instead of a formatted amount.
            binding.tvPrice.setText(TextUtils.isEmpty(restaurantDetailBean.getPrice()) ? "人均：--"
                : String.format("人均：¥%s(仅供参考)", restaurantDetailBean.getPrice()));
            binding.tvAddress.setText(restaurantDetailBean.getAddress());
            // Kept for the dial intent built in onClick.
            phoneNumber = restaurantDetailBean.getPhoneNumber();
            binding.tvPhone.setText(String.format("联系电话：%s", restaurantDetailBean.getPhoneNumber()));
            iscollect = restaurantDetailBean.isCollect();
            isLike = restaurantDetailBean.isLike();
            binding.ivCollect.setImageResource(iscollect ? R.drawable.icon_collect_check : R.drawable.icon_collect);
            binding.ivLike.setImageResource(isLike ? R.drawable.icon_like_check : R.drawable.icon_like);
            // If either value fails to parse, the fields keep what they held (0 at first), and
            // those coordinates still go to the map, but no distance is looked up.
            try {
                lat = Double.parseDouble(restaurantDetailBean.getLatitude());
                lng = Double.parseDouble(restaurantDetailBean.getLongitude());
                // Hands the parsed point to the base class with this activity as listener, and the
                // result comes back through getDistance.
                this.initMyLocation(new LatLng(lat, lng), this);
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            // The view shows when either field is present; the brief content is loaded into it,
            // or the link when there is no content.
            if (!TextUtils.isEmpty(restaurantDetailBean.getBriefLink()) || !TextUtils.isEmpty(restaurantDetailBean.getBriefContent())) {
                if (TextUtils.isEmpty(restaurantDetailBean.getBriefContent()))
                    binding.descWeb.loadUrl(restaurantDetailBean.getBriefLink());
                else
                    binding.descWeb.loadDataWithBaseURL(null, restaurantDetailBean.getBriefContent(), "text/html", "utf-8", null);
                binding.descWeb.setVisibility(View.VISIBLE);
            } else {
                binding.descWeb.setVisibility(View.GONE);
            }
        });

        // Type "0" is collect and "1" is like, matching what onClick sends, and any other value is
        // ignored. The icon is flipped from local state, not re-read from the server. For example,
        // if iscollect is true, a "0" event makes it false and shows the unchecked icon.
        mViewModel.collectOrLikeEvent.observe(this, (type) -> {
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
        // Shows or hides the base class's loading dialog.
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
        if (v.getId() == R.id.mapLayout) {
            Bundle bundle = new Bundle();
            // The address comes from the on-screen text, so it matches whatever the details last
            // set.
            bundle.putString("address", binding.tvAddress.getText().toString());
            bundle.putDouble("lat", lat);
            bundle.putDouble("lng", lng);
            ARouter.getInstance().build("/home/PointMapActivity")
                .with(bundle).navigation();
        } else if (v.getId() == R.id.iv_like) {
            //点赞
            if (TextUtils.isEmpty(SharePreferenceUtil.getString("token"))) {
                // Without a stored token the user is sent to login and no request is made.
                ARouter.getInstance().build("/login/LoginActivity")
                    .navigation();
            } else {
                // Type "1" marks a like, and the icon changes only when collectOrLikeEvent reports
                // back.
                mViewModel.addOrDeleteCollectLike(restaurantId, "1", "tscg", title, bannerUrl);
            }

        } else if (v.getId() == R.id.iv_collect) {
            //收藏
            if (TextUtils.isEmpty(SharePreferenceUtil.getString("token"))) {
                ARouter.getInstance().build("/login/LoginActivity")
                    .navigation();

            } else {
                // Type "0" marks a collect.
                mViewModel.addOrDeleteCollectLike(restaurantId, "0", "tscg", title, bannerUrl);
            }

        } else if (v.getId() == R.id.tv_phone) {
            try {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                // A device with no app to handle the dial intent throws ActivityNotFoundException,
                // which is reported with a toast instead of crashing.
                ToastUtil.showCenterToast("系统无拨号界面！");
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The web view is stopped, emptied and paused before destroy(), because it must not be
        // used after being destroyed. Loading about:blank drops the current page first.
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
        // For example, a distance of "1.5" shows as 与我相距1.5km, used as given without rounding.
        binding.tvDistance.setText("与我相距" + distance + "km");
    }
}
