/*
 * Collects an organisation's verification data (name, credit code, licence photo, and an optional
 * size and industry) and submits it through AuthenticationViewModel. initData fills the size and
 * industry lists from string-array resources. It then restores an earlier application from the
 * "data" parcelable, where size and industry are stored as decimal indexes into those lists, and
 * locks or unlocks the form according to the status. Tapping a picker field opens a drop-down
 * popup that getChildView fills, and a selection writes back both the position set and the index
 * string. A result event from the view model shows a toast and closes the hosting activity.
 */
package com.galreria.home.auth;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.galreria.home.R;
import com.galreria.home.auth.adapter.SelectAdapter;
import com.galreria.home.auth.vm.AuthenticationViewModel;
import com.galreria.home.databinding.FragmentGroupAuthBinding;
import com.galreria.home.user.model.UserAuthInfoBean;
import com.fentebex.core.app.fragment.BaseVmFragment;
import com.fentebex.core.utils.ImageLoader;
import com.fentebex.core.widget.flowlayout.TagFlowLayout;
import com.fentebex.core.widget.pic.FileCompressEngine;
import com.fentebex.core.widget.pic.GlideEngine;
import com.fentebex.core.widget.popup.CommonPopupWindow;
import com.fentebex.core.widget.toast.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@Route(path = "/home/GroupAuthFragment")
public class GroupAuthFragment extends BaseVmFragment<AuthenticationViewModel, FragmentGroupAuthBinding>
        implements CommonPopupWindow.ViewInterface {
    /**
     * Rebuilt on every tap of the size field; the select listener dismisses whichever instance was
     * assigned last.
     */
    private CommonPopupWindow sizePopupWindow;
    private List<String> sizeListBeans = new ArrayList<>();
    private CommonPopupWindow industryPopupWindow;
    private List<String> industryListBeans = new ArrayList<>();
    /**
     * Index into sizeListBeans as a decimal string, or null when nothing is chosen; it is sent
     * as-is with the submission.
     */
    private String selectedSizeId;
    private String selectedIndustryId;
    private UserAuthInfoBean userAuthInfoBean;
    /**
     * Positions chosen in the size popup, handed back to a new adapter each time the popup is
     * reopened.
     */
    private Set<Integer> selectedSizeList = new HashSet<>();
    private Set<Integer> selectedIndustryList = new HashSet<>();
    /**
     * Only the picker callback sets this. A licence URL restored from the bean does not fill it,
     * so a submission always needs a freshly picked photo.
     */
    private LocalMedia selectPhoto;

    @Override
    protected void initView() {
        super.initView();
        binding.ivIdphoto.setOnClickListener(this);
        binding.tvEnterpriseSize.setOnClickListener(this);
        binding.tvEnterpriseIndustry.setOnClickListener(this);
        binding.tvSend.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The order of the resource arrays defines what each stored index means: index 0 is the
        // first array entry.
        String sizeStr[] = getResources().getStringArray(R.array.enterprise_size);
        String industryStr[] = getResources().getStringArray(R.array.enterprise_industry);
        sizeListBeans.addAll(Arrays.asList(sizeStr));
        industryListBeans.addAll(Arrays.asList(industryStr));
        Bundle bundle = getArguments();
        if (bundle != null) {
            userAuthInfoBean = bundle.getParcelable("data");
            if (userAuthInfoBean != null) {
                binding.etName.setText(userAuthInfoBean.getEnterpriseName());
                binding.etIdnum.setText(userAuthInfoBean.getUnifiedSocialCreditIdentifier());
                ImageLoader.loadRadiusImage(getContext(), userAuthInfoBean.getBusinessLicenseUrl(), binding.ivIdphoto, R.mipmap.yyzz_select_bg);
                if (TextUtils.isEmpty(userAuthInfoBean.getEnterpriseSize())) {
                    binding.tvEnterpriseSize.setText("未填写");
                } else {
                    // The stored value is parsed as a list index, so "2" shows
                    // sizeListBeans.get(2). A non-number or an out-of-range index lands in the
                    // catch and shows the fallback text, but selectedSizeId has already taken the
                    // raw stored value and keeps it for submission.
                    try {
                        selectedSizeId = userAuthInfoBean.getEnterpriseSize();
                        String sizeName = sizeListBeans.get(Integer.parseInt(userAuthInfoBean.getEnterpriseSize()));
                        binding.tvEnterpriseSize.setText(sizeName);
                    } catch (Exception e) {
                        e.printStackTrace();
                        binding.tvEnterpriseSize.setText("未填写");
                    }
                }
                // Same parse-and-fallback scheme as size, against industryListBeans;
                // selectedIndustryId likewise keeps the raw value even when parsing fails.
                if (TextUtils.isEmpty(userAuthInfoBean.getEnterpriseIndustry())) {
                    binding.tvEnterpriseIndustry.setText("未填写");
                } else {
                    try {
                        selectedIndustryId = userAuthInfoBean.getEnterpriseIndustry();
                        String industryName = industryListBeans.get(Integer.parseInt(userAuthInfoBean.getEnterpriseIndustry()));
                        binding.tvEnterpriseIndustry.setText(industryName);
                    } catch (Exception e) {
                        e.printStackTrace();
                        binding.tvEnterpriseIndustry.setText("未填写");
                    }
                }
                // Statuses "0" and "1" hide the submit button and disable all five inputs,
                // differing only in badge and button text. Status "2" shows the button with
                // resubmit text and re-enables everything. Any other or missing status leaves the
                // layout's defaults.
                if ("0".equals(userAuthInfoBean.getEnterpriseStatus())) {
                    binding.auditStatus.setVisibility(View.VISIBLE);
                    binding.tvSend.setVisibility(View.GONE);
                    binding.auditStatus.setImageResource(R.mipmap.ic_auditing);
                    binding.tvSend.setText("审核中");
                    binding.tvSend.setEnabled(false);
                    binding.etName.setEnabled(false);
                    binding.etIdnum.setEnabled(false);
                    binding.ivIdphoto.setEnabled(false);
                    binding.tvEnterpriseSize.setEnabled(false);
                    binding.tvEnterpriseIndustry.setEnabled(false);
                } else if ("1".equals(userAuthInfoBean.getEnterpriseStatus())) {
                    binding.auditStatus.setVisibility(View.VISIBLE);
                    binding.tvSend.setVisibility(View.GONE);
                    binding.auditStatus.setImageResource(R.mipmap.ic_audit_pass);
                    binding.tvSend.setText("已认证");
                    binding.tvSend.setEnabled(false);
                    binding.etName.setEnabled(false);
                    binding.etIdnum.setEnabled(false);
                    binding.ivIdphoto.setEnabled(false);
                    binding.tvEnterpriseSize.setEnabled(false);
                    binding.tvEnterpriseIndustry.setEnabled(false);
                } else if ("2".equals(userAuthInfoBean.getEnterpriseStatus())) {
                    binding.auditStatus.setVisibility(View.VISIBLE);
                    binding.tvSend.setVisibility(View.VISIBLE);
                    binding.auditStatus.setImageResource(R.mipmap.ic_audit_notpass);
                    binding.tvSend.setText("重新提交");
                    binding.tvSend.setEnabled(true);
                    binding.etName.setEnabled(true);
                    binding.etIdnum.setEnabled(true);
                    binding.ivIdphoto.setEnabled(true);
                    binding.tvEnterpriseSize.setEnabled(true);
                    binding.tvEnterpriseIndustry.setEnabled(true);
                }
            }
        }
    }

    @Override
    protected void dataObserver() {
        // The event carries a message string; finishing the activity closes both tabs, not only
        // this form.
        mViewModel.resultEvent.observe(this, s -> {
            ToastUtil.showCenterToast(s);
            getActivity().finish();
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_idphoto) {
            selectPics();
        } else if (id == R.id.tv_send) {
            // Name, credit code and photo are required, checked in that order, so only the first
            // missing one is reported. Size and industry may still be null when authGroup is
            // called.
            String realName = binding.etName.getText().toString().trim();
            String idNum = binding.etIdnum.getText().toString().trim();
            if (TextUtils.isEmpty(realName)) {
                ToastUtil.showCenterToast("输入企业/单位名称");
                return;
            }
            if (TextUtils.isEmpty(idNum)) {
                ToastUtil.showCenterToast("输入统一社会信用代码");
                return;
            }
            if (selectPhoto == null) {
                ToastUtil.showCenterToast("请上传营业执照（副本）照片");
                return;
            }
            mViewModel.authGroup(realName, idNum, selectPhoto, selectedSizeId, selectedIndustryId);
        }else if (id == R.id.tv_enterpriseSize) {
            showSelectSizeDialog();
        } else if (id == R.id.tv_enterpriseIndustry) {
            showSelectIndustryDialog();
        }
    }

    @Override
    public void showLoadingUI(boolean isLoad) {
        if (isLoad) {
            show("正在提交...");
        } else {
            dismiss();
        }
    }

    @Override
    public void showErr(String msg) {
        ToastUtil.showCenterToast(msg);
    }

    private void selectPics() {
        // The callback opens a single-image gallery that runs picks through the compression
        // engine.
        checkPermissionsRequest(getActivity(), s -> {
            PictureSelector.create(getContext())
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(1)
                    .setCompressEngine(new FileCompressEngine())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // A null or empty result, like onCancel, keeps any earlier choice. The
                            // preview shows the compressed file's path.
                            if (result != null && result.size() > 0) {
                                selectPhoto = result.get(0);
                                ImageLoader.loadRadiusImage(getContext(), selectPhoto.getCompressPath(), binding.ivIdphoto);
                            }

                        }

                        @Override
                        public void onCancel() {

                        }
                    });

        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS,
                Manifest.permission.CAMERA);
    }

    /**
     * Each call builds a new popup and passes this fragment as the ViewInterface, whose
     * getChildView is keyed by the layout id given here.
     */
    private void showSelectSizeDialog() {
        sizePopupWindow = new CommonPopupWindow.Builder(getContext())
                .setView(R.layout.popup_single_select_size)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .setBackGroundLevel(0.9f)
                .builder();
        sizePopupWindow.showAsDropDown(binding.tvEnterpriseSize);
    }

    private void showSelectIndustryDialog() {
        industryPopupWindow = new CommonPopupWindow.Builder(getContext())
                .setView(R.layout.popup_single_select_industry)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .setBackGroundLevel(0.9f)
                .builder();
        industryPopupWindow.showAsDropDown(binding.tvEnterpriseIndustry);
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // Dispatches on the layout id passed to the popup builder; the size and industry branches
        // mirror each other.
        if (layoutResId == R.layout.popup_single_select_size) {
            TagFlowLayout mFlowLayout = view.findViewById(R.id.size_view);
            //设置最多选择个数
            mFlowLayout.setMaxSelectCount(1);
            SelectAdapter adapter = new SelectAdapter(mContext, sizeListBeans);
            adapter.setSelectedList(selectedSizeList);
            mFlowLayout.setAdapter(adapter);
            // With at most one position, the loop leaves id and name at that entry. Tapping the
            // third tag gives {2}, so selectedSizeId becomes "2" and the label becomes
            // sizeListBeans.get(2), the same index format that initData parses back. Deselecting
            // yields an empty set, which clears the id and shows the prompt text.
            mFlowLayout.setOnSelectListener(selectPosSet -> {
                selectedSizeList = selectPosSet;
                int id = 0;
                String name = "";
                for (Integer pos : selectPosSet) {
                    id = pos;
                    name = sizeListBeans.get(pos);
                }
                // Every selection change, including a deselect, closes the popup before the label
                // is updated.
                sizePopupWindow.dismiss();
                if (selectPosSet.size() != 0) {
                    selectedSizeId = "" + id;
                    binding.tvEnterpriseSize.setText(name);
                } else {
                    selectedSizeId = null;
                    binding.tvEnterpriseSize.setText("选择规模");
                }
            });
        } else if (layoutResId == R.layout.popup_single_select_industry) {
            TagFlowLayout industry_view = view.findViewById(R.id.industry_view);
            //设置最多选择个数
            industry_view.setMaxSelectCount(1);
            SelectAdapter adapter = new SelectAdapter(mContext, industryListBeans);
            adapter.setSelectedList(selectedIndustryList);
            industry_view.setAdapter(adapter);
            // Same flow as the size listener, using industryListBeans, selectedIndustryList and
            // the industry popup.
            industry_view.setOnSelectListener(selectPosSet -> {
                selectedIndustryList = selectPosSet;
                int id = 0;
                String name = "";
                for (Integer pos : selectPosSet) {
                    id = pos;
                    name = industryListBeans.get(pos);
                }
                industryPopupWindow.dismiss();
                if (selectPosSet.size() != 0) {
                    selectedIndustryId = "" + id;
                    binding.tvEnterpriseIndustry.setText(name);
                } else {
                    selectedIndustryId = null;
                    binding.tvEnterpriseIndustry.setText("选择行业");
                }
            });
        }
    }
}
