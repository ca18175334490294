/*
 * Shows the profile tab. initData and onRefresh check for a saved "token" preference, then either
 * draw the logged-out state or ask UserViewModel for user info, which dataObserver renders into
 * the binding. Every tap goes through the single onClick, which sends logged-out users to the
 * login route or otherwise opens the matching screen, dialog or image picker. EventBus delivers
 * RefreshPersonalBusBean to reload the info, and the pull-to-refresh spinner is stopped either
 * directly when logged out or through showLoadingUI(false).
 */
package com.galreria.home.user;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.galreria.home.R;
import com.galreria.home.databinding.FragmentUserBinding;
import com.galreria.home.user.model.UserInfoBean;
import com.galreria.home.user.vm.UserViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.fentebex.core.app.fragment.BaseVmFragment;
import com.fentebex.core.eventbus.RefreshPersonalBusBean;
import com.fentebex.core.refresh_view.head.NomalCircleRefreshHeader;
import com.fentebex.core.utils.ImageLoader;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.core.utils.Utils;
import com.fentebex.core.widget.dialog.CommonDialog;
import com.fentebex.core.widget.pic.FileCompressEngine;
import com.fentebex.core.widget.pic.GlideEngine;
import com.fentebex.core.widget.toast.ToastUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under this path, so callers build it by route instead of referencing the
 * class.
 */
@Route(path = "/home/UserFragment")
public class UserFragment extends BaseVmFragment<UserViewModel, FragmentUserBinding> implements OnRefreshListener {

    /**
     * Holds the latest value from userInfoEvent; it stays null until the first load arrives.
     */
    private UserInfoBean userInfoBean;
    /**
     * The most recently picked avatar image, kept after it is passed to updateUserInfo.
     */
    private LocalMedia selectPhoto;

    @Override
    protected void initView() {
        super.initView();
        // setPadding takes raw pixels, so the top matches the status bar height and the bottom is
        // 40 px, not 40 dp.
        binding.topLayout.setPadding(0, getStatusBarHeight(),0, 40);
        binding.srlList.setRefreshHeader(new NomalCircleRefreshHeader(getContext()));
        // The fragment itself is the refresh listener and the click listener for every view below,
        // so all of these taps reach onClick.
        binding.srlList.setOnRefreshListener(this);
        binding.headerImg.setOnClickListener(this);
        binding.userName.setOnClickListener(this);
        binding.collectC.setOnClickListener(this);
        binding.likeC.setOnClickListener(this);
        binding.publishC.setOnClickListener(this);
        binding.authLayout.setOnClickListener(this);
        binding.xieyiLayout.setOnClickListener(this);
        binding.privateLayout.setOnClickListener(this);
        binding.aboutLayout.setOnClickListener(this);
        binding.tvLogout.setOnClickListener(this);
        binding.clearLayout.setOnClickListener(this);
        // Pairs with the unregister in onDetach; refreshPersonalInfo receives events only between
        // the two.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void initData() {
        // TextUtils.isEmpty is true for null as well as "", so a missing token and an empty one
        // both count as logged out.
        if(TextUtils.isEmpty(SharePreferenceUtil.getString("token"))){
            setNotLogin();
        }else {
            mViewModel.getUserInfo();
        }
    }

    @Override
    protected void dataObserver() {
        // Each user info value replaces the avatar (40 dp corner radius), the name and the auth
        // badge, and shows the logout button, which setNotLogin hides again.
        mViewModel.userInfoEvent.observe(this, item -> {
            this.userInfoBean = item;
            ImageLoader.loadRadiusImage(getContext(), item.getAvatar(), Utils.dip2px(getContext(), 40), binding.headerImg);
            binding.userName.setText(item.getUserName());
            // Badge visibility depends only on whether userAuthentication is empty; when it is
            // shown, the badge label takes the nick name, not the user name.
            if (TextUtils.isEmpty(item.getUserAuthentication())) {
                binding.topAuthLayout.setVisibility(View.GONE);
            } else {
                binding.topAuthLayout.setVisibility(View.VISIBLE);
                binding.headAuthName.setText( item.getNickName());
            }
            binding.tvLogout.setVisibility(View.VISIBLE);
        });
        mViewModel.updateUserInfoEvent.observe(this, item -> {
            // The event carries the new avatar location as a string, and only the avatar is
            // redrawn; the name and badge keep their values.
            ImageLoader.loadRadiusImage(getContext(), item, Utils.dip2px(getContext(), 40), binding.headerImg);
        });
        mViewModel.userAuthInfoEvent.observe(this, authInfoBean -> {
            // The auth info is parcelled under the key "data" and opened by route, so a tap on
            // authLayout reaches this screen only after getUserAuthenticationInfo returns.
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", authInfoBean);
            ARouter.getInstance().build("/home/AuthenticationActivity").with(bundle).navigation();
        });

        mViewModel.clearCacheEvent.observe(this,item->{
            // A false value is ignored; only true shows the completion toast.
            if(item){
                ToastUtil.showCenterToast("清理完成");
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        // Ids are compared in turn; collect, like, publish, auth, avatar and name need a token,
        // while agreement, privacy, about, logout and clear cache do not.
        if(view.getId()==binding.collectC.getId()){
            if(TextUtils.isEmpty(SharePreferenceUtil.getString("token"))){
                ARouter.getInstance().build("/login/LoginActivity").navigation();
            }else{
                ARouter.getInstance().build("/home/CollectionActivity").navigation();
            }

        }else if(view.getId()==binding.likeC.getId()){
            if(TextUtils.isEmpty(SharePreferenceUtil.getString("token"))){
                ARouter.getInstance().build("/login/LoginActivity").navigation();
            }else{
                ARouter.getInstance().build("/home/LikeActivity").navigation();
            }
        }else if(view.getId()==binding.publishC.getId()){
            if(TextUtils.isEmpty(SharePreferenceUtil.getString("token"))){
                ARouter.getInstance().build("/login/LoginActivity").navigation();
            }else{
                ARouter.getInstance().build("/home/MyPublishActivity").navigation();
            }
        }else if(view.getId()==binding.authLayout.getId()){
            if(TextUtils.isEmpty(SharePreferenceUtil.getString("token"))){
                ARouter.getInstance().build("/login/LoginActivity").navigation();
            }else{
                mViewModel.getUserAuthenticationInfo();
            }
        }else if(view.getId()==binding.xieyiLayout.getId()){
            Bundle bundle = new Bundle();
            bundle.putString("title", "用户协议");
            // The agreement and privacy rows both open the H5Activity route, passing a title and a
            // page address under the keys "title" and "url".
            bundle.putString("url", "https://app.example/prod-api/app/getAgreementPage");
            ARouter.getInstance().build("/home/H5Activity").with(bundle).navigation();
        }else if(view.getId()==binding.privateLayout.getId()){
            Bundle bundle = new Bundle();
            bundle.putString("title", "用户隐私政策");
            bundle.putString("url", "https://app.example/prod-api/app/getSecretPage");
            ARouter.getInstance().build("/home/H5Activity").with(bundle).navigation();
        }else if(view.getId()==binding.aboutLayout.getId()){
            ARouter.getInstance().build("/home/AboutActivity").navigation();
        }else if(view.getId()==binding.tvLogout.getId()){
            showExitDialog();
        }else if(view.getId()==binding.headerImg.getId()){
            if(TextUtils.isEmpty(SharePreferenceUtil.getString("token"))){
                ARouter.getInstance().build("/login/LoginActivity").navigation();
            }else{
                selectPics();
            }

        }else if(view.getId()==binding.userName.getId()){
            // Tapping the name acts only when logged out; with a token it does nothing.
            if(TextUtils.isEmpty(SharePreferenceUtil.getString("token"))){
                ARouter.getInstance().build("/login/LoginActivity").navigation();
            }
        }else if(view.getId()==binding.clearLayout.getId()){
            showClearCacheDialog();
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // When logged out nothing is fetched, so the spinner is finished here; with a token it is
        // finished later by showLoadingUI(false).
        if(TextUtils.isEmpty(SharePreferenceUtil.getString("token"))){
            setNotLogin();
            binding.srlList.finishRefresh();
        }else {
            mViewModel.getUserInfo();
        }
    }

    @Override
    public void showLoadingUI(boolean showLoading) {
        if (showLoading) {
            // On false, besides dismissing the dialog, it also ends any pull-to-refresh, so one
            // loading-finished signal clears both the dialog and the spinner.
            show("正在加载...");
        } else {
            dismiss();
            binding.srlList.finishRefresh();
        }
    }

    @Override
    public void showErr(String err) {
        ToastUtil.showCenterToast(err);
    }

    private void showExitDialog() {
        // The dialog is 70% of the screen width and hosted by the child fragment manager; only
        // tv_cancel and tv_confirm receive click callbacks.
        new CommonDialog.Builder(getChildFragmentManager()).setLayoutRes(R.layout.dialog_tip).setScreenWidthAspect(getActivity(), 0.7f).addOnClickListener(R.id.tv_cancel, R.id.tv_confirm)
                .setDialogAnimationRes(R.style.animate_dialog_scale).setOnBindViewListener((holder) -> {
                    holder.setText(R.id.tv_title, "提示");
                    holder.setText(R.id.tv_content, "确认退出？");
                })
                .setOnViewClickListener((holder, v, fragment) -> {
                    if (v.getId() == R.id.tv_cancel) {
                        fragment.dismiss();
                    } else if (v.getId() == R.id.tv_confirm) {
                        // Confirming resets the views to the logged-out state, closes the dialog,
                        // and then opens the login route.
                        setNotLogin();
                        fragment.dismiss();
                        ARouter.getInstance().build("/login/LoginActivity").navigation();
                    }
                }).create().show();
    }

    private void showClearCacheDialog() {
        new CommonDialog.Builder(getChildFragmentManager()).setLayoutRes(R.layout.dialog_tip).setScreenWidthAspect(getActivity(), 0.7f).addOnClickListener(R.id.tv_cancel, R.id.tv_confirm)
                .setDialogAnimationRes(R.style.animate_dialog_scale).setOnBindViewListener((holder) -> {
                    holder.setText(R.id.tv_title, "提示");
                    holder.setText(R.id.tv_content, "确认清除缓存数据？");
                })
                .setOnViewClickListener((holder, v, fragment) -> {
                    if (v.getId() == R.id.tv_cancel) {
                        fragment.dismiss();
                    } else if (v.getId() == R.id.tv_confirm) {
                        // The clearing itself runs in the view model, and its outcome comes back
                        // through clearCacheEvent.
                        mViewModel.clearCache();
                        fragment.dismiss();
                    }
                }).create().show();
    }


    private void selectPics() {
        // The picker is built inside the callback of checkPermissionsRequest, which is called for
        // storage, filesystem and camera permissions.
        checkPermissionsRequest(getActivity(), aBoolean -> {
            PictureSelector.create(getContext())
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(1)
                    .setCompressEngine(new FileCompressEngine())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // The picker allows at most one image, so only the first result is
                            // used; a null or empty result leaves selectPhoto unchanged and sends
                            // nothing.
                            if (result != null && result.size() > 0) {
                                selectPhoto = result.get(0);
                                mViewModel.updateUserInfo(selectPhoto);
                            }
                        }

                        // Cancelling the picker does nothing.
                        @Override
                        public void onCancel() {

                        }
                    });
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS, Manifest.permission.CAMERA);
    }


    /**
     * ThreadMode.MAIN delivers the event on the main thread; any RefreshPersonalBusBean reloads
     * the user info, whatever its contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPersonalInfo(RefreshPersonalBusBean bean) {
        mViewModel.getUserInfo();
    }

    /**
     * Draws the logged-out state: the error drawable as the avatar with a 40 dp radius, the login
     * prompt as the name, and the badge and logout button hidden; userInfoBean is left as it was.
     */
    public void setNotLogin(){
        ImageLoader.loadRadiusImage(getContext(), R.drawable.err_img, Utils.dip2px(getContext(), 40), binding.headerImg);
        binding.userName.setText("请登录");
        binding.topAuthLayout.setVisibility(View.GONE);
        binding.tvLogout.setVisibility(View.GONE);
    }

}
