/*
 * Form screen that either publishes a new job or, when opened with isUpdate, loads an existing job
 * and saves changes to it. initData picks the mode from the intent extras, and in update mode the
 * detail request fills the fields through jobDetailsEvent. The map icon asks for location
 * permissions and starts the map screen, whose result sets the address text and lat/lng. The send
 * button checks the fields in order, converts the space-separated welfare text to a "|"-separated
 * string and calls the add or update request. Typing in the welfare field redraws the tag preview.
 */
package com.galreria.home.recruit;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.google.common.base.Splitter;
import com.galreria.home.R;
import com.galreria.home.databinding.ActivityJobPublishBinding;
import com.galreria.home.location_map.LocationMapActivity;
import com.galreria.home.recruit.vm.RecruitViewModel;
import com.fentebex.core.app.activity.BaseVmActivity;
import com.fentebex.core.eventbus.RefreshJobBusBean;
import com.fentebex.core.utils.Utils;
import com.fentebex.core.utils.status_bar.StatusBarUtil;
import com.fentebex.core.widget.flowlayout.FlowLayout;
import com.fentebex.core.widget.flowlayout.TagAdapter;
import com.fentebex.core.widget.flowlayout.TagFlowLayout;
import com.fentebex.core.widget.toast.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/home/JobPublishActivity")
public class JobPublishActivity extends BaseVmActivity<RecruitViewModel, ActivityJobPublishBinding> implements View.OnTouchListener, TextWatcher {

    /**
     * Registered in initData; onClick launches it to get an address and coordinates from the map
     * screen.
     */
    private ActivityResultLauncher<Intent> addressResultLauncher;
    /**
     * 0 for lat or lng means no location has been chosen; the send check rejects it.
     */
    private double lat;
    private double lng;

    /**
     * Set from the "isUpdate" extra; chooses update versus add when sending.
     */
    private boolean isUpdate = false;//是否是更新职位页面
    /**
     * Job id from the "id" extra; 0 when missing, used only in update mode.
     */
    private long recruitmentJobsId;
    /**
     * Built on the first non-empty welfare text and reused afterwards.
     */
    private TagAdapter tagAdapter = null;

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBg(this);
        StatusBarUtil.setLightModeFull(this);
        // Top padding equal to the status bar height keeps the custom top bar below the status
        // bar.
        binding.include.rootView.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.include.baseTopBarIvBack.setOnClickListener(v -> finish());
        binding.ivMap.setOnClickListener(this);
        binding.tvSend.setOnClickListener(this);
        // Each change in the welfare field rebuilds the tag preview through onTextChanged.
        binding.etWelfare.addTextChangedListener(this);
        // The description field needs its own scrolling inside the parent scroll view; see
        // onTouch.
        binding.etDesc.setOnTouchListener(this);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // With no extras neither branch runs, so isUpdate stays false and the title and button
        // keep their layout texts.
        if (bundle != null) {
            isUpdate = bundle.getBoolean("isUpdate", false);
            recruitmentJobsId = bundle.getLong("id", 0);
            if (isUpdate) {
                binding.include.baseTopBarTvTitle.setText("更新职位信息");
                binding.tvSend.setText("更新职位");
                // The detail result arrives at jobDetailsEvent, which fills the form.
                mViewModel.getRecruitmentJobsDetail(recruitmentJobsId);
            } else {
                binding.include.baseTopBarTvTitle.setText("发布职位");
                binding.tvSend.setText("发布职位");
            }
        }
        //返回结果
        addressResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A canceled result, or one with no intent, leaves the address and coordinates
                    // unchanged.
                    Intent intentSend = result.getData();
                    // 判断resultCode是否为RESULT_OK
                    if (result.getResultCode() == RESULT_OK && intentSend != null) {
                        String address = intentSend.getStringExtra("address");
                        // A missing extra gives 0, which later fails the location check on send.
                        lat = intentSend.getDoubleExtra("lat", 0);
                        lng = intentSend.getDoubleExtra("lng", 0);
                        // An empty address keeps the current text, but lat/lng are still replaced.
                        if (!TextUtils.isEmpty(address)) {
                            binding.etAddress.setText(address);
                        }
                    }
                });
    }

    @Override
    protected void dataObserver() {
        // Add path: shows the returned message and closes the form.
        mViewModel.addRecruitmentJobsEvent.observe(this, s -> {
            ToastUtil.showCenterToast(s);
            finish();
        });
        // Update path: posts RefreshJobBusBean on EventBus so subscribers can reload the job
        // before the screen closes.
        mViewModel.updateEvent.observe(this, s -> {
            ToastUtil.showCenterToast("修改成功");
            EventBus.getDefault().post(new RefreshJobBusBean());
            finish();
        });
        mViewModel.jobDetailsEvent.observe(this, jobDetailsBean -> {
            binding.etJobName.setText(jobDetailsBean.getTitle());
            binding.etSalary.setText(jobDetailsBean.getSalary());
            binding.etContact.setText(jobDetailsBean.getContacts());
            binding.etPhone.setText(jobDetailsBean.getPhoneNumber());
            binding.etDesc.setText(jobDetailsBean.getJobDescribe());
            binding.etAddress.setText(jobDetailsBean.getAddress());
            // If either value fails to parse, lat and lng keep their previous values, 0 unless a
            // map pick came first.
            try {
                lat = Double.parseDouble(jobDetailsBean.getLatitude());
                lng = Double.parseDouble(jobDetailsBean.getLongitude());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Joins the tags with single spaces, e.g. [A, B, C] becomes "A B C", matching how the
            // field is entered.
            if (jobDetailsBean.getWelfareTagList() != null && jobDetailsBean.getWelfareTagList().size() > 0) {
                StringBuilder welfareTags = new StringBuilder();
                for (int i = 0; i < jobDetailsBean.getWelfareTagList().size(); i++) {
                    if (i < jobDetailsBean.getWelfareTagList().size() - 1) {
                        welfareTags.append(jobDetailsBean.getWelfareTagList().get(i) + " ");
                    } else {
                        welfareTags.append(jobDetailsBean.getWelfareTagList().get(i));
                    }
                }
                // Setting this text fires onTextChanged, so the tag preview is drawn for the
                // loaded job too.
                binding.etWelfare.setText(welfareTags.toString());
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.iv_map) {
            // Both fine and coarse location are requested before the map screen opens.
            String[] per = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            checkPermissionsRequest(this, aBoolean -> {
                Intent intent = new Intent(this, LocationMapActivity.class);
                addressResultLauncher.launch(intent);
            }, per);
        } else if (v.getId() == R.id.tv_send) {
            // Fields are checked in the order below; the first empty one shows its toast and stops
            // the send.
            String jobName = binding.etJobName.getText().toString().trim();
            String salary = binding.etSalary.getText().toString().trim();
            String contact = binding.etContact.getText().toString().trim();
            String phone = binding.etPhone.getText().toString().trim();
            String desc = binding.etDesc.getText().toString().trim();
            String address = binding.etAddress.getText().toString().trim();
            String welfare = binding.etWelfare.getText().toString().trim();//多个tag中间用空格隔开
            if (TextUtils.isEmpty(jobName)) {
                ToastUtil.showCenterToast("请输入职位名");
                return;
            }
            if (TextUtils.isEmpty(salary)) {
                ToastUtil.showCenterToast("请输入职位薪资或薪资范围");
                return;
            }
            if (TextUtils.isEmpty(contact)) {
                ToastUtil.showCenterToast("请输入联系人");
                return;
            }
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showCenterToast("请输入联系电话");
                return;
            }
            if (TextUtils.isEmpty(desc)) {
                ToastUtil.showCenterToast("请输入职位描述（岗位要求、岗位职责等，500字以内）");
                return;
            }
            if (TextUtils.isEmpty(welfare)) {
                ToastUtil.showCenterToast("请填写职位福利");
                return;
            }
            if (TextUtils.isEmpty(address)) {
                ToastUtil.showCenterToast("请输入工作地点");
                return;
            }
            // Rejects a send where no map location was chosen, even if the address was typed by
            // hand.
            if (lng == 0 || lat == 0) {
                ToastUtil.showCenterToast("请在地图选择工作地点");
                return;
            }
            // Tags go to the server "|"-separated, e.g. "A B" becomes "A|B".
            if (welfare.contains(" ")) {
                welfare = welfare.replace(" ", "|");
            }
            if (isUpdate) {
                // Coordinates are sent as strings built by concatenation, e.g. 30.5 becomes
                // "30.5".
                mViewModel.updateMyRecruitmentJobs(recruitmentJobsId, jobName, salary, contact, phone, desc, address, "" + lat, "" + lng, welfare);
            } else {
                mViewModel.addRecruitmentJobs(jobName, salary, contact, phone, desc, address, "" + lat, "" + lng, welfare);
            }
        }
    }

    @Override
    public void showLoadingUI(boolean isLoading) {
        // Shows a blocking progress dialog during the request and closes it when loading ends.
        if (isLoading) {
            show("正在提交...");
        } else {
            dismiss();
        }
    }

    @Override
    public void showErr(String errStr) {
        ToastUtil.showCenterToast(errStr);
    }

    /**
     * While the description can still scroll either way, the parent is told not to steal the
     * touch, and is released on ACTION_UP.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        //解决EditText滑动的方法
        if (binding.etDesc.canScrollVertically(1)
                || binding.etDesc.canScrollVertically(-1)) {
            //当EditText的内容超出显示范围的时候需要多次滑动回弹，滑动冲突就在这里！
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                //释放掉EditText内容的多次滑动事件，显示给父类的ScrollView滑动，这里就好了
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        // Returning false lets the EditText still handle the event itself for scrolling and the
        // cursor.
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every change in the field redraws the tags from the whole current text.
        initTagList(binding.tagsView, s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Hides the tag view for empty text, otherwise splits the text on spaces and shows one tag per
     * piece.
     */
    private void initTagList(TagFlowLayout tagsView, String labels) {
        if (TextUtils.isEmpty(labels)) {
            tagsView.setVisibility(View.GONE);
            return;
        }
        // Each piece is trimmed, e.g. "A B" gives [A, B].
        List<String> list = Splitter.on(" ").trimResults().splitToList(labels);
        if (list == null || list.isEmpty()) {
            tagsView.setVisibility(View.GONE);
            return;
        }
        tagsView.setVisibility(View.VISIBLE);
        // The first call creates and attaches the adapter; later calls only swap its data and
        // notify it.
        if (tagAdapter == null) {
            tagAdapter = new TagAdapter<String>(list) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {

                    // Each tag is a new TextView with 5dp right and top margins, 4dp padding, a
                    // grey stroke background and 13sp text.
                    TextView tv = new TextView(JobPublishActivity.this);
                    ViewGroup.MarginLayoutParams marginLayoutParams =
                            new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                    marginLayoutParams.rightMargin = Utils.dip2px(JobPublishActivity.this, 5);
                    marginLayoutParams.topMargin = Utils.dip2px(JobPublishActivity.this, 5);
                    tv.setLayoutParams(marginLayoutParams);
                    tv.setBackgroundResource(R.drawable.grey2_stroke_bg);
                    int padding = Utils.dip2px(JobPublishActivity.this, 4);
                    tv.setPadding(padding, padding, padding, padding);
                    tv.setTextColor(ContextCompat.getColor(JobPublishActivity.this, R.color.black_80a));
                    tv.setTextSize(13f);
                    tv.setText(s);
                    return tv;
                }
            };
            tagsView.setAdapter(tagAdapter);
        } else {
            tagAdapter.setmTagDatas(list);
            tagAdapter.notifyDataChanged();
        }
    }

}
