/*
 * Shows the detail screen for one scenic spot. initData reads an id and title from the launching
 * intent's extras and asks the view model for the detail. When the detail arrives, dataObserver
 * fills the banner, price, opening hours, tags, like/collect icons, distance and description
 * panel. Clicks, dispatched by view id, open a map screen, the login screen when no token is
 * stored, the view model's like/collect toggle, the phone dialer, or a web screen for the VR link.
 * Clicks send values that dataObserver copied from the detail (vrLink, phoneNumber, lat, lng,
 * title, bannerUrl), so before the detail arrives they send the field defaults.
 */
package com.galreria.home.scenic_spot;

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
import com.galreria.home.databinding.ActivityScenicDetailsBinding;
import com.galreria.home.scenic_spot.vm.ScenicViewModel;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.core.utils.Utils;
import com.fentebex.core.widget.banner.NetworkImageHolderView;
import com.fentebex.core.widget.flowlayout.FlowLayout;
import com.fentebex.core.widget.flowlayout.TagAdapter;
import com.fentebex.core.widget.flowlayout.TagFlowLayout;
import com.fentebex.core.widget.toast.ToastUtil;

import java.util.List;

@Route(path = "/home/ScenicDetailsActivity")
public class ScenicDetailsActivity extends BaseDetailsActivity<ScenicViewModel, ActivityScenicDetailsBinding> implements BaseDetailsActivity.DistanceListener {
    /**
     * Read from the extras key "id", 0 when missing, and sent with every like or collect request.
     */
    private long id;
    /**
     * First banner image URL, sent with like and collect requests; stays empty when the detail has
     * no banners.
     */
    private String bannerUrl = "";
    private String title;
    /**
     * Both start empty. A phone click before the detail loads dials "tel:" with no number.
     */
    private String vrLink = "", phoneNumber = "";
    /**
     * Local copies of the server flags: set from the detail, then inverted on each matching
     * collectOrLikeEvent.
     */
    private boolean iscollect, isLike;
    /**
     * Parsed from the detail, used to measure the distance to the user and passed to the map
     * screen.
     */
    private double lat, lng;

    @Override
    protected void initView() {
        // Pushes the top bar's content below the status bar by that bar's height.
        binding.include.rootView.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.include.baseTopBarIvBack.setOnClickListener(v -> finish());
        // These views share onClick below, which picks the action by view id.
        binding.tvVr.setOnClickListener(this);
        binding.mapLayout.setOnClickListener(this);
        binding.ivLike.setOnClickListener(this);
        binding.ivCollect.setOnClickListener(this);
        binding.tvPhone.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras no detail is requested and the screen keeps its layout defaults.
        if (null != bundle) {
            this.id = bundle.getLong("id",0);
            this.title = bundle.getString("title", "");
            // The title from the extras shows at once; the detail's own title replaces it when it
            // arrives.
            binding.include.baseTopBarTvTitle.setText(title);
            binding.tvName.setText(title);
            mViewModel.getScenicSpotsDetail(id);
        }
    }

    @Override
    protected void dataObserver() {
        mViewModel.scenicDetailsEvent.observe(this, scenicDetailsBean -> {
            // bannerUrl changes only for a non-empty list, so an empty or null list leaves the
            // previous value.
            if (scenicDetailsBean.getBannerUrlList() != null && scenicDetailsBean.getBannerUrlList().size() > 0)
                bannerUrl = scenicDetailsBean.getBannerUrlList().get(0);
            binding.banner.setPages(NetworkImageHolderView::new, scenicDetailsBean.getBannerUrlList());
            // Automatic page turning starts only with two or more images.
            if (scenicDetailsBean.getBannerUrlList() != null && scenicDetailsBean.getBannerUrlList().size() > 1) {
                binding.banner.setScrollDuration(2000);
                binding.banner.startTurning(5000);
            }
            //vr
            vrLink = scenicDetailsBean.getVrLink();
            binding.tvVr.setVisibility(TextUtils.isEmpty(scenicDetailsBean.getVrLink()) ? View.GONE : View.VISIBLE);
            //名称
            title = scenicDetailsBean.getTitle();
            binding.tvName.setText(title);
            //数据
            binding.tvPrice.setText("0".equals(scenicDetailsBean.getChargeMode()) ? "免费进入" : TextUtils.isEmpty(scenicDetailsBean.getChargeContent()) ? "参考：--" : String.format("参考：%s", scenicDetailsBean.getChargeContent()));
            binding.tvAddress.setText(scenicDetailsBean.getAddress());
            phoneNumber = scenicDetailsBean.getPhoneNumber();
            // String.format writes a null phone number as the text "null".
            binding.tvPhone.setText(String.format("联系电话：%s", scenicDetailsBean.getPhoneNumber()));
            // timeMode "0" shows the weekday range as open all day, and "1" adds a time range. For
            // example, 周一, 周日, 08:00 and 18:00 give "开放时间：周一至周日 08:00-18:00". Any other value
            // leaves tvOpen unchanged.
            if ("0".equals(scenicDetailsBean.getTimeMode())) {
                binding.tvOpen.setText(String.format("开放时间：%s至%s 全天开放", scenicDetailsBean.getStartWeek(), scenicDetailsBean.getEndWeek()));
            } else if ("1".equals(scenicDetailsBean.getTimeMode())) {
                binding.tvOpen.setText(String.format("开放时间：%s至%s %s-%s", scenicDetailsBean.getStartWeek(), scenicDetailsBean.getEndWeek(), scenicDetailsBean.getStartTime(), scenicDetailsBean.getEndTime()));
            }
            //标签
            initTagList(binding.tagsView, scenicDetailsBean.getTagList());
            //收藏
            iscollect = scenicDetailsBean.isCollect();
            isLike = scenicDetailsBean.isLike();
            binding.ivCollect.setImageResource(iscollect ? R.drawable.icon_collect_check : R.drawable.icon_collect);
            binding.ivLike.setImageResource(isLike ? R.drawable.icon_like_check : R.drawable.icon_like);
            // On a null or non-numeric value the previous coordinate stays, 0.0 at first, and no
            // distance is measured. If only the longitude fails, the latitude is still updated.
            try {
                lat = Double.parseDouble(scenicDetailsBean.getLatitude());
                lng = Double.parseDouble(scenicDetailsBean.getLongitude());
                //定位，计算与我的距离
                initMyLocation(new LatLng(lat, lng), this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            //描述信息
            if (TextUtils.isEmpty(scenicDetailsBean.getBriefLink()) && TextUtils.isEmpty(scenicDetailsBean.getBriefContent())) {
                binding.descWeb.setVisibility(View.GONE);
            } else {
                // The panel shows when either field is set. briefContent is loaded, or the link
                // when the content is empty.
                if (TextUtils.isEmpty(scenicDetailsBean.getBriefContent()))
                    binding.descWeb.loadUrl(scenicDetailsBean.getBriefLink());
                else
                    binding.descWeb.loadDataWithBaseURL(null, scenicDetailsBean.getBriefContent(), "text/html", "utf-8", null);
                binding.descWeb.setVisibility(View.VISIBLE);
            }
        });
        mViewModel.collectOrLikeEvent.observe(this, isCollectOrLike -> {
            // "0" is collect and "1" is like, matching the type argument sent from onClick. Each
            // event inverts the local flag without reading the server state. Other values are
            // ignored.
            if ("0".equals(isCollectOrLike)) {
                //收藏
                iscollect = !iscollect;
                binding.ivCollect.setImageResource(iscollect ? R.drawable.icon_collect_check : R.drawable.icon_collect);
            } else if ("1".equals(isCollectOrLike)) {
                //点赞
                isLike = !isLike;
                binding.ivLike.setImageResource(isLike ? R.drawable.icon_like_check : R.drawable.icon_like);
            }
        });
    }

    /**
     * 标签
     */
    private void initTagList(TagFlowLayout labelsView, List<String> tagList) {
        // A null or empty list hides the tag row.
        if (tagList != null && !tagList.isEmpty()) {
            labelsView.setVisibility(View.VISIBLE);
            labelsView.setAdapter(new TagAdapter<String>(tagList) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    // Each tag gets a new TextView in 11sp green text on a green stroke
                    // background, with 3dp right and top margins and 4dp by 2dp padding.
                    TextView tv = new TextView(ScenicDetailsActivity.this);
                    ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                    layoutParams.rightMargin = Utils.dip2px(ScenicDetailsActivity.this, 3);
                    layoutParams.topMargin = Utils.dip2px(ScenicDetailsActivity.this, 3);
                    tv.setLayoutParams(layoutParams);
                    tv.setBackgroundResource(R.drawable.green2_stroke_bg);
                    tv.setPadding(Utils.dip2px(ScenicDetailsActivity.this, 4), Utils.dip2px(ScenicDetailsActivity.this, 2),
                            Utils.dip2px(ScenicDetailsActivity.this, 4), Utils.dip2px(ScenicDetailsActivity.this, 2));
                    tv.setTextColor(ContextCompat.getColor(ScenicDetailsActivity.this, R.color.color_green));
                    tv.setTextSize(11);
                    tv.setText(o);
                    return tv;
                }
            });
        } else {
            labelsView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoadingUI(boolean isShow) {
        // The loading dialog comes from the base class's show and dismiss.
        if (isShow) show("正在加载...");
        else
            dismiss();
    }

    @Override
    public void showErr(String err) {
        ToastUtil.showCenterToast(err);
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first, then this method dispatches by id. Like and
        // collect need a stored "token"; without one the login screen opens. Otherwise the request
        // carries id, type "1" for like or "0" for collect, "jqjd", title and bannerUrl.
        super.onClick(v);
        int viewId = v.getId();
        if (R.id.mapLayout == viewId) {
            //地图
            Bundle bundle = new Bundle();
            // The address is read from the displayed text. lat and lng are 0.0 if the detail has
            // not loaded or parsing failed at first.
            bundle.putString("address", binding.tvAddress.getText().toString());
            bundle.putDouble("lat", lat);
            bundle.putDouble("lng", lng);
            ARouter.getInstance().build("/home/PointMapActivity").with(bundle).navigation();
        } else if (R.id.iv_like == viewId) {
            //点赞
            if (TextUtils.isEmpty(SharePreferenceUtil.getString("token")))
                ARouter.getInstance().build("/login/LoginActivity").navigation();
            else
                mViewModel.addOrDeleteCollectLike(id, "1", "jqjd", title, bannerUrl);
        } else if (R.id.iv_collect == viewId) {
            //收藏
            if (TextUtils.isEmpty(SharePreferenceUtil.getString("token")))
                ARouter.getInstance().build("/login/LoginActivity").navigation();
            else
                mViewModel.addOrDeleteCollectLike(id, "0", "jqjd", title, bannerUrl);
        } else if (R.id.tv_phone == viewId) {
            //电话
            try {
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call. When no app can handle it, a toast replaces the crash.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                ToastUtil.showCenterToast("系统无拨号界面！");
            }
        } else if (R.id.tv_vr == viewId) {
            //vr
            if (!TextUtils.isEmpty(vrLink)) {
                // The VR link opens in the H5 screen only when non-empty; tvVr is hidden in that
                // case anyway.
                Bundle bundle = new Bundle();
                bundle.putString("url", vrLink);
                ARouter.getInstance().build("/home/H5Activity").with(bundle).navigation();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and empties the description WebView before releasing it. destroy comes last
        // because the WebView must not be used after it.
        binding.descWeb.stopLoading();
        binding.descWeb.clearHistory();
        binding.descWeb.clearCache(true);
        binding.descWeb.loadUrl("about:blank");
        binding.descWeb.onPause();
        binding.descWeb.removeAllViews();
        binding.descWeb.destroy();
    }

    @Override
    public void getDistance(String minDistance) {
        // Callback from initMyLocation through DistanceListener. The value is shown as given,
        // followed by "km".
        binding.tvDistance.setText("与我相距" + minDistance + "km");
    }
}
