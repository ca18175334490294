/*
 * Collects an individual's verification data (name, ID number and a front ID photo) and submits it
 * through AuthenticationViewModel.authPerson. initData restores any earlier application from the
 * "data" parcelable in the arguments and enables or locks the form according to the personal
 * status. The photo comes from a single-image gallery picker. A result event from the view model
 * shows its message and closes the hosting activity, which also holds the organisation form.
 */
package com.galreria.home.auth;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.galreria.home.R;
import com.galreria.home.auth.vm.AuthenticationViewModel;
import com.galreria.home.databinding.FragmentPersonAuthBinding;
import com.galreria.home.user.model.UserAuthInfoBean;
import com.fentebex.core.app.fragment.BaseVmFragment;
import com.fentebex.core.utils.ImageLoader;
import com.fentebex.core.widget.pic.FileCompressEngine;
import com.fentebex.core.widget.pic.GlideEngine;
import com.fentebex.core.widget.toast.ToastUtil;

import java.util.ArrayList;

@Route(path = "/home/PersonAuthFragment")
public class PersonAuthFragment extends BaseVmFragment<AuthenticationViewModel, FragmentPersonAuthBinding> {
    /**
     * Only the picker sets this. The ID image URL loaded in initData is displayed but not stored
     * here, so a resubmission needs a newly picked photo.
     */
    private LocalMedia selectPhoto;
    private UserAuthInfoBean userAuthInfoBean;

    @Override
    protected void initView() {
        super.initView();
        binding.ivIdphoto.setOnClickListener(this);
        binding.tvSend.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            userAuthInfoBean = bundle.getParcelable("data");
            if (userAuthInfoBean != null) {
                // The name field is pre-filled from the nickname value of the restored bean.
                binding.etName.setText(userAuthInfoBean.getNickName());
                binding.etIdnum.setText(userAuthInfoBean.getIdCardNumber());
                ImageLoader.loadRadiusImage(getContext(), userAuthInfoBean.getIdCardFrontUrl(), binding.ivIdphoto, R.mipmap.id_select_bg);
                // Statuses "0" and "1" hide the submit button and disable the three inputs,
                // differing only in badge and button text. Status "2" shows the button with
                // resubmit text and re-enables the inputs. Any other or missing status leaves the
                // layout's defaults.
                if ("0".equals(userAuthInfoBean.getPersonalStatus())) {
                    binding.auditStatus.setVisibility(View.VISIBLE);
                    binding.tvSend.setVisibility(View.GONE);
                    binding.auditStatus.setImageResource(R.mipmap.ic_auditing);
                    binding.tvSend.setText("审核中");
                    binding.tvSend.setEnabled(false);
                    binding.etName.setEnabled(false);
                    binding.etIdnum.setEnabled(false);
                    binding.ivIdphoto.setEnabled(false);
                } else if ("1".equals(userAuthInfoBean.getPersonalStatus())) {
                    binding.auditStatus.setVisibility(View.VISIBLE);
                    binding.tvSend.setVisibility(View.GONE);
                    binding.auditStatus.setImageResource(R.mipmap.ic_audit_pass);
                    binding.tvSend.setText("已认证");
                    binding.tvSend.setEnabled(false);
                    binding.etName.setEnabled(false);
                    binding.etIdnum.setEnabled(false);
                    binding.ivIdphoto.setEnabled(false);
                } else if ("2".equals(userAuthInfoBean.getPersonalStatus())) {
                    binding.auditStatus.setVisibility(View.VISIBLE);
                    binding.tvSend.setVisibility(View.VISIBLE);
                    binding.auditStatus.setImageResource(R.mipmap.ic_audit_notpass);
                    binding.tvSend.setText("重新提交");
                    binding.tvSend.setEnabled(true);
                    binding.etName.setEnabled(true);
                    binding.etIdnum.setEnabled(true);
                    binding.ivIdphoto.setEnabled(true);
                }
            }
        }
    }

    @Override
    protected void dataObserver() {
        // The event's string is shown as a toast; finishing the activity removes both tabs.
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
            // Checks run in the order name, ID number, photo. The first gap is reported by toast
            // and nothing is sent.
            String realName = binding.etName.getText().toString().trim();
            String idNum = binding.etIdnum.getText().toString().trim();
            if (TextUtils.isEmpty(realName)) {
                ToastUtil.showCenterToast("输入您的真实姓名");
                return;
            }
            if (TextUtils.isEmpty(idNum)) {
                ToastUtil.showCenterToast("输入您的身份证号码");
                return;
            }
            if (selectPhoto == null) {
                ToastUtil.showCenterToast("请上传您的身份证正面照片");
                return;
            }
            mViewModel.authPerson(realName, idNum, selectPhoto);
        }
    }

    @Override
    public void showLoadingUI(boolean isLoad) {
        // The loading flag from the view model drives the progress dialog: it is shown while
        // submitting and hidden otherwise.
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
        // The gallery opens inside the permission callback, limited to one image and run through
        // the compression engine.
        checkPermissionsRequest(getActivity(), s -> {
            PictureSelector.create(getContext())
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(1)
                    .setCompressEngine(new FileCompressEngine())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // Only the first result is kept. A cancel or an empty result leaves
                            // the earlier photo and its preview unchanged.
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

}
