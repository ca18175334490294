/*
 * Detail page for one market item, identified by the "id" extra. initData shows the passed title
 * at once and requests details; marketDetailsEvent fills the banner, text fields, avatar, like and
 * collect icons and the HTML description. It also hands the parsed coordinates to
 * BaseDetailsActivity's initMyLocation, which reports back through getDistance. Like and collect
 * taps need a token and call addOrDeleteCollectLike with type "1" or "0"; collectOrLikeEvent
 * echoes that type, and the matching flag is flipped locally. The map row opens PointMapActivity,
 * and the phone row opens the dialer.
 */
package com.galreria.home.market;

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
import com.galreria.home.databinding.ActivityMarketDetailsBinding;
import com.galreria.home.market.vm.MarketViewModel;
import com.fentebex.core.utils.ImageLoader;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.core.utils.Utils;
import com.fentebex.core.widget.banner.NetworkImageHolderView;
import com.fentebex.core.widget.toast.ToastUtil;

@Route(path = "/home/MarketDetailsActivity")
public class MarketDetailsActivity extends BaseDetailsActivity<MarketViewModel, ActivityMarketDetailsBinding> implements BaseDetailsActivity.DistanceListener{

    /**
     * Set from the detail response and flipped on each collectOrLikeEvent; the two icons are
     * always drawn from these flags.
     */
    private boolean iscollect,isLike;
    private long id;
    /**
     * bannerUrl and phoneNumber start as "", so like, collect or dial before the details load pass
     * empty strings rather than null.
     */
    private String title,bannerUrl="",phoneNumber="";
    /**
     * Both start at 0 and are passed unchanged to PointMapActivity, so opening the map before a
     * successful parse sends (0, 0).
     */
    private double lat,lng;

    @Override
    protected void initView() {
        binding.include.rootView.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.include.baseTopBarIvBack.setOnClickListener(v -> finish());
        binding.mapLayout.setOnClickListener(this);
        binding.ivLike.setOnClickListener(this);
        binding.ivCollect.setOnClickListener(this);
        binding.tvPhone.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        Bundle bundle =getIntent().getExtras();
        if (bundle != null) {
            // Defaults to 0 when the key is absent; with no extras at all, no detail request is
            // made.
            id = bundle.getLong("id", 0L);
            title = bundle.getString("title", "");
            binding.include.baseTopBarTvTitle.setText(title);
            binding.tvName.setText(title);
            mViewModel.getTradeFairsDetail(id);
        }
    }

    @Override
    protected void dataObserver() {
        mViewModel.marketDetailsEvent.observe(this, it->{
            // Only the first banner URL is kept; it is sent along with like and collect requests.
            if (it.getBannerUrlList() != null && it.getBannerUrlList().size()>0){
                bannerUrl = it.getBannerUrlList().get(0);
            }
            binding.banner.setPages(NetworkImageHolderView::new, it.getBannerUrlList());
            // Auto-scroll only with two or more images: 2000 ms per transition, turning every 5000
            // ms.
            if (it.getBannerUrlList() != null && it.getBannerUrlList().size()>1) {
                binding.banner.setScrollDuration(2000);
                binding.banner.startTurning(5000);
            }
            title = it.getTitle();
            binding.tvName.setText(title);
            binding.tvClass.setText(it.getClassificationName());
            binding.tvPrice.setText(it.getPrice());
            // A count of 0 hides the label; a count of 12 shows "12人收藏".
            if (it.getCollect() == 0) {
                binding.tvCollect.setVisibility(View.GONE);
            }else {
                binding.tvCollect.setVisibility(View.VISIBLE);
                binding.tvCollect.setText(String.format("%d人收藏", it.getCollect()));
            }
            binding.tvAddress.setText(it.getAddress());
            phoneNumber = it.getPhoneNumber();
            binding.tvPhone.setText(String.format("联系电话：%s", it.getPhoneNumber()));
            binding.tvUser.setText(it.getNickName());
            ImageLoader.loadRadiusImage(this, it.getAvatar(), Utils.dip2px(this,10), binding.ivUser);

            iscollect = it.isCollect();
            isLike = it.isLike();
            binding.ivCollect.setImageResource(iscollect ?R.drawable.icon_collect_check : R.drawable.icon_collect);
            binding.ivLike.setImageResource(isLike ?R.drawable.icon_like_check : R.drawable.icon_like);

            // If parsing fails, the previous values are kept (0 at first) and no distance is
            // measured. If only the longitude fails, the new latitude is paired with the old
            // longitude.
            try {
                lat= Double.parseDouble(it.getLatitude());
                lng = Double.parseDouble(it.getLongitude());
                // Passing this activity as the DistanceListener routes the computed distance back
                // to getDistance.
                initMyLocation(new LatLng(lat, lng),this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(it.getDescribeContent())){
                binding.descWeb.setVisibility(View.GONE);
            } else {
                // A null base URL loads the HTML with no base for relative links.
                binding.descWeb.loadDataWithBaseURL(null, it.getDescribeContent(), "text/html", "utf-8", null);
                binding.descWeb.setVisibility(View.VISIBLE);
            }
        });

        // "0" means collect and "1" means like, matching the arguments sent at the tap handlers,
        // and other values are ignored. Each event flips the flag instead of re-reading the server
        // state.
        mViewModel.collectOrLikeEvent.observe(this, type-> {
            if ("0".equals(type)) {
                iscollect = !iscollect;
                binding.ivCollect.setImageResource(iscollect ?R.drawable.icon_collect_check : R.drawable.icon_collect);
            }else if ("1".equals(type)) {
                isLike = !isLike;
                binding.ivLike.setImageResource(isLike ?R.drawable.icon_like_check : R.drawable.icon_like);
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
    public void showErr(String err) {
        ToastUtil.showCenterToast(err);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.mapLayout) {
            Bundle bundle = new Bundle();
            // Uses the displayed address text, so before the details load it sends whatever the
            // layout initially shows.
            bundle.putString("address", binding.tvAddress.getText().toString());
            bundle.putDouble("lat", lat);
            bundle.putDouble("lng", lng);
            ARouter.getInstance().build("/home/PointMapActivity").with(bundle).navigation();
        } else if (v.getId() == R.id.iv_like) {
            if (TextUtils.isEmpty(SharePreferenceUtil.getString("token"))) {
                ARouter.getInstance().build("/login/LoginActivity").navigation();
            } else {
                mViewModel.addOrDeleteCollectLike(id,"1","jyjs",title,bannerUrl);
            }
        } else if (v.getId() == R.id.iv_collect) {
            if (TextUtils.isEmpty(SharePreferenceUtil.getString("token"))) {
                ARouter.getInstance().build("/login/LoginActivity").navigation();
            } else {
                mViewModel.addOrDeleteCollectLike(id,"0","jyjs",title,bannerUrl);
            }
        } else if (v.getId() == R.id.tv_phone) {
            try {
                // ACTION_DIAL only opens the dialer with the number filled in; if no app handles
                // it, a toast is shown instead.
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
    }

    @Override
    public void getDistance(String distance) {
        // The distance string is shown as given, so "3.2" reads "与我相距3.2km".
        binding.tvDistance.setText("与我相距" + distance + "km");
    }
}
