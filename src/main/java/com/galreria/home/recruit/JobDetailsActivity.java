/*
 * Shows the details of one recruitment job. initData reads the job id and title from the launching
 * Intent and asks RecruitViewModel for the detail. The observer in dataObserver fills the views,
 * saves the phone number and coordinates in fields, and calls initMyLocation with this activity as
 * the DistanceListener. getDistance is the callback that writes the distance line. Clicks on the
 * map row and the call button read those saved fields: they open the point map screen with the
 * address and coordinates, or the system dialer.
 */
package com.galreria.home.recruit;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.model.LatLng;
import com.galreria.home.BaseDetailsActivity;
import com.galreria.home.R;
import com.galreria.home.databinding.ActivityJobDetailsBinding;
import com.galreria.home.recruit.model.JobDetailsBean;
import com.galreria.home.recruit.vm.RecruitViewModel;
import com.fentebex.core.utils.ImageLoader;
import com.fentebex.core.utils.Utils;
import com.fentebex.core.utils.status_bar.StatusBarUtil;
import com.fentebex.core.widget.flowlayout.FlowLayout;
import com.fentebex.core.widget.flowlayout.TagAdapter;
import com.fentebex.core.widget.flowlayout.TagFlowLayout;
import com.fentebex.core.widget.toast.ToastUtil;

import java.util.List;

@Route(path = "/home/JobDetailsActivity")
public class JobDetailsActivity extends BaseDetailsActivity<RecruitViewModel, ActivityJobDetailsBinding> implements BaseDetailsActivity.DistanceListener {
    private String title;
    private long jobId;
    /**
     * Starts empty so the call button still builds a valid tel: URI if it is tapped before the
     * details arrive.
     */
    private String phoneNumber = "";
    @Override
    protected void initView() {
        StatusBarUtil.setStatusBg(this);
        StatusBarUtil.setLightModeFull(this);
        // The top bar is pushed down by the status bar height because the status bar is set to
        // draw over the content.
        binding.include.rootView.setPadding(0,getStatusBarHeight(),0,0);
        binding.include.baseTopBarIvBack.setOnClickListener(v -> finish());

        binding.mapLayout.setOnClickListener(this);
        binding.tvCall.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // With no extras, nothing is requested at all. If extras exist but have no id, the
            // request is made with id 0 and the title falls back to an empty string.
            jobId = bundle.getLong("id",0);
            title = bundle.getString("title", "");
            binding.include.baseTopBarTvTitle.setText(title);
            binding.tvJobName.setText(title);
            mViewModel.getRecruitmentJobsDetail(jobId);
        }
    }

    @Override
    protected void dataObserver() {
        mViewModel.jobDetailsEvent.observe(this, new Observer<JobDetailsBean>() {
            @Override
            public void onChanged(JobDetailsBean data) {
                // Overwrites the title taken from the Intent with the server's value.
                binding.tvJobName.setText(data.getTitle());
                binding.tvSalary.setText(data.getSalary());
                binding.tvDate.setText(data.getCreateTime());
                binding.tvCompany.setText(data.getEnterpriseTitle());
                // The company line is hidden only when both size and industry are empty. If just
                // one is present, the line still shows with the separating spaces, and the missing
                // one is left blank.
                if (TextUtils.isEmpty(data.getEnterpriseSizeName()) && TextUtils.isEmpty(data.getEnterpriseIndustryName()))
                    binding.tvCompanyMsg.setVisibility(View.GONE);
                else {
                    binding.tvCompanyMsg.setVisibility(View.VISIBLE);
                    binding.tvCompanyMsg.setText(String.format("%s    %s",TextUtils.isEmpty(data.getEnterpriseSizeName()) ? "" : data.getEnterpriseSizeName(),TextUtils.isEmpty(data.getEnterpriseIndustryName()) ? "" : data.getEnterpriseIndustryName()));
                }
                ImageLoader.loadRadiusImage(JobDetailsActivity.this,data.getEnterpriseLogoUrl(),Utils.dip2px(JobDetailsActivity.this,20),binding.ivCompany);
                // Saved for the call button's click handler, which reads it later.
                phoneNumber = data.getPhoneNumber();
                binding.tvContacts.setText(String.format("联系人：%s    %s", data.getContacts(),data.getPhoneNumber()));
                // The welfare section is shown only for a non-empty tag list. initTagList checks
                // the list again and hides the tag view itself when the list is empty.
                if (data.getWelfareTagList() != null && data.getWelfareTagList().size() > 0) {
                    binding.fuliLayout.setVisibility(View.VISIBLE);
                    initTagList(binding.tagsView, data.getWelfareTagList());
                }else
                    binding.fuliLayout.setVisibility(View.GONE);
                binding.tvDesc.setText(String.format("岗位要求：%s", data.getJobDescribe()));
                binding.tvAddress.setText(data.getAddress());
                // Double.parseDouble throws on null or malformed text. When that happens, lat/lng
                // keep their previous values, 0.0 on first load, and no distance is computed.
                try {
                    lat = Double.parseDouble(data.getLatitude());
                    lng = Double.parseDouble(data.getLongitude());
                    initMyLocation(new LatLng(lat,lng),JobDetailsActivity.this);
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initTagList(TagFlowLayout tagFlowLayout, List<String> mVals) {
        // Each call sets a new TagAdapter over the given list, so a later detail update replaces
        // the earlier tags instead of adding to them.
        if (mVals != null && !mVals.isEmpty()) {
            tagFlowLayout.setVisibility(View.VISIBLE);
            tagFlowLayout.setAdapter(new TagAdapter<String>(mVals) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Builds a new TextView for each tag, with 5 dp right and top margins and 4 dp
                    // padding, all converted to pixels. setTextSize(13) is measured in sp by
                    // default.
                    TextView tv = new TextView(JobDetailsActivity.this);
                    ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.rightMargin = Utils.dip2px(JobDetailsActivity.this,5);
                    params.topMargin = Utils.dip2px(JobDetailsActivity.this,5);
                    tv.setLayoutParams(params);
                    tv.setBackgroundResource(R.drawable.grey2_stroke_bg);
                    int dp4 = Utils.dip2px(JobDetailsActivity.this,4);
                    tv.setPadding(dp4,dp4,dp4,dp4);
                    tv.setTextColor(ContextCompat.getColor(JobDetailsActivity.this,R.color.black_80a));
                    tv.setTextSize(13);
                    tv.setText(s);
                    return tv;
                }
            });
        }else
            tagFlowLayout.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingUI(boolean isShow) {
        // Shows or dismisses the inherited progress dialog with a fixed loading message.
        if (isShow) show("正在加载...");
        else dismiss();
    }

    @Override
    public void showErr(String err) {
        ToastUtil.showCenterToast(err);
    }

    /**
     * Written by the detail observer and read by the map click, so the map gets whatever
     * coordinates the last successful parse produced.
     */
    private double lat,lng;
    @Override
    public void onClick(View v) {
        // super.onClick runs first so the base class still handles every click before the two
        // views handled here.
        super.onClick(v);
        int viewId = v.getId();
        if (viewId == R.id.mapLayout) {
            Bundle bundle = new Bundle();
            // Sends the address text currently shown, not a value kept from the bean, so the map
            // screen shows whatever text the address view holds.
            bundle.putString("address",binding.tvAddress.getText().toString());
            bundle.putDouble("lat",lat);
            bundle.putDouble("lng",lng);
            ARouter.getInstance().build("/home/PointMapActivity").with(bundle).navigation();
        } else if (viewId == R.id.tv_call) {
            try {
                // ACTION_DIAL only opens the dialer with the number filled in and places no call.
                // The catch covers devices with no app that handles the intent.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+phoneNumber));
                startActivity(intent);
            }catch (ActivityNotFoundException e) {
                e.printStackTrace();
                ToastUtil.showCenterToast("系统无拨号界面！");
            }
        }
    }

    @Override
    public void getDistance(String distance) {
        // The distance string is put between the fixed prefix and the km suffix as given; it is
        // not reformatted here.
        binding.tvDistance.setText("与我相距" + distance + "km");
    }
}
