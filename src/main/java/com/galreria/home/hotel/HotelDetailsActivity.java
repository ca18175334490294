/*
 * Shows one hotel or homestay. The id and title arrive in intent extras, the title is shown at
 * once, and hotelDetailsEvent later fills the banner, address, phone, level, price, tags, distance
 * and description. The like and collect icons start from the loaded flags and flip locally each
 * time collectOrLikeEvent reports type "1" or "0". Tapping them with no stored token opens login
 * instead. Parsed coordinates feed the distance lookup, whose text comes back through getDistance,
 * and the map screen opened from the map row.
 */
package com.galreria.home.hotel;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.model.LatLng;
import com.galreria.home.BaseDetailsActivity;
import com.galreria.home.R;
import com.galreria.home.databinding.ActivityHotelDetailsBinding;
import com.galreria.home.hotel.vm.HotelViewModel;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.core.utils.Utils;
import com.fentebex.core.widget.banner.NetworkImageHolderView;
import com.fentebex.core.widget.flowlayout.FlowLayout;
import com.fentebex.core.widget.flowlayout.TagAdapter;
import com.fentebex.core.widget.flowlayout.TagFlowLayout;
import com.fentebex.core.widget.toast.ToastUtil;

import java.util.List;

@Route(path = "/home/HotelDetailsActivity")
public class HotelDetailsActivity extends BaseDetailsActivity<HotelViewModel, ActivityHotelDetailsBinding> implements BaseDetailsActivity.DistanceListener {

    /**
     * Defaults to 0 when the extras lack "id"; it is still sent to the details and like/collect
     * calls.
     */
    private long id;
    /**
     * Local copies of the server flags, toggled by collectOrLikeEvent and used to choose the
     * icons.
     */
    private boolean iscollect;
    private boolean isLike;

    private String title;
    /**
     * First banner image, sent with like/collect requests; stays empty when the details have no
     * banner.
     */
    private String bannerUrl = "";
    /**
     * Empty until details load, so an early tap on the phone row dials "tel:" with no number.
     */
    private String phoneNumber = "";
    /**
     * Both stay 0 until a details payload parses, and are sent as-is to the map screen.
     */
    private double lat;
    private double lng;

    @Override
    protected void initView() {
        // Offsets the top bar by the status bar height so its content sits below it.
        binding.include.rootView.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.include.baseTopBarIvBack.setOnClickListener(v -> {
            finish();
        });
        binding.mapLayout.setOnClickListener(this);
        binding.ivLike.setOnClickListener(this);
        binding.ivCollect.setOnClickListener(this);
        binding.tvPhone.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras no details request is made and the screen keeps its layout defaults.
        if (bundle != null) {
            id = bundle.getLong("id", 0L);
            title = bundle.getString("title", "");
            binding.include.baseTopBarTvTitle.setText(title);
            binding.tvName.setText(title);
            mViewModel.getHotelsHomestaysDetail(id);
        }

    }

    @Override
    protected void dataObserver() {
        mViewModel.hotelDetailsEvent.observe(this, hotelDetailsBean -> {
            // Only the first URL is kept, for like/collect requests.
            if (hotelDetailsBean.getBannerUrlList() != null && hotelDetailsBean.getBannerUrlList().size() > 0) {
                bannerUrl = hotelDetailsBean.getBannerUrlList().get(0);
            }
            binding.banner.setPages(() -> new NetworkImageHolderView(), hotelDetailsBean.getBannerUrlList());
            // Auto-scroll starts only with two or more images; a single image stays still.
            if (hotelDetailsBean.getBannerUrlList() != null && hotelDetailsBean.getBannerUrlList().size() > 1) {
                //设置banner切换时间间隔
                binding.banner.setScrollDuration(2000);
                //开始自动轮播
                binding.banner.startTurning(5000);
            }
            // The server title replaces the one passed in, so later like/collect requests send it.
            title = hotelDetailsBean.getTitle();
            binding.tvName.setText(title);
            binding.tvAddress.setText(hotelDetailsBean.getAddress());
            phoneNumber = hotelDetailsBean.getPhoneNumber();
            binding.tvPhone.setText(String.format("联系电话：%s", hotelDetailsBean.getPhoneNumber()));
            // Missing level or price shows fallback text instead of an empty field or a bare "¥起".
            binding.tvLevel.setText(TextUtils.isEmpty(hotelDetailsBean.getLevel()) ? "暂无星级" : hotelDetailsBean.getLevel());
            binding.tvPrice.setText(TextUtils.isEmpty(hotelDetailsBean.getPrice()) ? "暂无价格" : String.format("¥%s起(仅供参考)", hotelDetailsBean.getPrice()));
            initTagList(binding.tagsView, hotelDetailsBean.getTagList());

            // These flags are the baseline that collectOrLikeEvent later toggles.
            iscollect = hotelDetailsBean.isCollect();
            isLike = hotelDetailsBean.isLike();
            binding.ivCollect.setImageResource(iscollect ? R.drawable.icon_collect_check : R.drawable.icon_collect);
            binding.ivLike.setImageResource(isLike ? R.drawable.icon_like_check : R.drawable.icon_like);

            //设置经度纬度，“与我的距离”
            try {
                // A null or non-numeric coordinate throws here. The catch leaves lat and lng
                // unchanged, so the map uses the old point, which is (0,0) on first load, and no
                // distance is measured.
                lat = Double.parseDouble(hotelDetailsBean.getLatitude());
                lng = Double.parseDouble(hotelDetailsBean.getLongitude());
                initMyLocation(new LatLng(lat, lng), this);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The block is hidden only when both the link and the content are empty. briefContent
            // is rendered, or the link is loaded when there is no content.
            if (TextUtils.isEmpty(hotelDetailsBean.getBriefLink()) && TextUtils.isEmpty(hotelDetailsBean.getBriefContent())) {
                binding.descWeb.setVisibility(View.GONE);
            } else {
                if (TextUtils.isEmpty(hotelDetailsBean.getBriefContent()))
                    binding.descWeb.loadUrl(hotelDetailsBean.getBriefLink());
                else
                    binding.descWeb.loadDataWithBaseURL(null, hotelDetailsBean.getBriefContent(), "text/html", "utf-8", null);
                binding.descWeb.setVisibility(View.VISIBLE);
            }

        });

        // The event carries only the type, so each one flips the local flag rather than reading
        // server state. For example, iscollect false and "0" arriving make it true and show the
        // checked icon.
        mViewModel.collectOrLikeEvent.observe(this, s -> {
            if ("0".equals(s)) { //收藏
                iscollect = !iscollect;
                binding.ivCollect.setImageResource(iscollect ? R.drawable.icon_collect_check : R.drawable.icon_collect);
            } else if ("1".equals(s)) {   //点赞
                isLike = !isLike;
                binding.ivLike.setImageResource(isLike ? R.drawable.icon_like_check : R.drawable.icon_like);
            }
        });
    }

    /**
     * Hides the layout for null or empty tags. Otherwise it builds one green-outlined 11sp
     * TextView per tag, with 3dp right and top margins and 4dp by 2dp padding, each converted
     * through Utils.dip2px.
     */
    private void initTagList(TagFlowLayout mFlowLayout, List<String> tags) {
        int topPadding = 2;
        int leftPadding = 4;
        if (tags == null || tags.isEmpty()) {
            mFlowLayout.setVisibility(View.GONE);
            return;
        }
        mFlowLayout.setVisibility(View.VISIBLE);
        TagAdapter mAdapter = new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String bean) {
                TextView tv = new TextView(HotelDetailsActivity.this);
                FlowLayout.MarginLayoutParams lp = new FlowLayout.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.rightMargin = Utils.dip2px(HotelDetailsActivity.this, 3);
                lp.topMargin = Utils.dip2px(HotelDetailsActivity.this, 3);
                tv.setLayoutParams(lp);
                tv.setBackgroundResource(R.drawable.green2_stroke_bg);
                tv.setPadding(Utils.dip2px(HotelDetailsActivity.this, leftPadding), Utils.dip2px(HotelDetailsActivity.this, topPadding),
                        Utils.dip2px(HotelDetailsActivity.this, leftPadding), Utils.dip2px(HotelDetailsActivity.this, topPadding));
                tv.setTextColor(ContextCompat.getColor(HotelDetailsActivity.this, R.color.color_green));
                tv.setTextSize(11);
                tv.setText(bean);
                return tv;
            }
        };
        mFlowLayout.setAdapter(mAdapter);
    }

    @Override
    public void showLoadingUI(boolean show) {
        // Shows or dismisses the base class's loading indicator with a "loading" message.
        if (show) {
            show("正在加载...");
        } else {
            dismiss();
        }
    }

    @Override
    public void showErr(String errMsg) {
        ToastUtil.showCenterToast(errMsg);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        if (viewId == R.id.mapLayout) { //查看地图
            Bundle bundle = new Bundle();
            // Address comes from the shown text; lat and lng may still be 0 if the coordinates
            // never parsed.
            bundle.putString("address", binding.tvAddress.getText().toString());
            bundle.putDouble("lat", lat);
            bundle.putDouble("lng", lng);
            ARouter.getInstance().build("/home/PointMapActivity").with(bundle).navigation();
        } else if (viewId == R.id.iv_like) { //点赞
            // An empty stored token counts as logged out, so the tap opens login and nothing is
            // sent.
            if (TextUtils.isEmpty(SharePreferenceUtil.getString("token"))) {
                ARouter.getInstance().build("/login/LoginActivity").navigation();
            } else {
                // Type "1" is like and "0" is collect, sent with the fixed "jdms" string; the
                // result returns through collectOrLikeEvent.
                mViewModel.addOrDeleteCollectLike(id, "1", "jdms", title, bannerUrl);
            }
        } else if (viewId == R.id.iv_collect) { //收藏
            if (TextUtils.isEmpty(SharePreferenceUtil.getString("token"))) {
                ARouter.getInstance().build("/login/LoginActivity").navigation();
            } else {
                mViewModel.addOrDeleteCollectLike(id, "0", "jdms", title, bannerUrl);
            }
        }else if(viewId == R.id.tv_phone){
            // ACTION_DIAL only opens the dialer with the number filled in, and the catch handles
            // devices that have no dialer.
            try {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                ToastUtil.showCenterToast("系统无拨号界面！");
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Stops the description WebView, clears its history and cache, blanks it with about:blank,
        // pauses it, detaches its children and then destroys it, so it does not keep loading or
        // hold resources after the screen closes.
        super.onDestroy();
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
        // Inserts the text as given, e.g. "1.2" shows as "与我相距1.2km".
        binding.tvDistance.setText("与我相距" + distance + "km");
    }
}
