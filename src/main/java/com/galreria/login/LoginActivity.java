/*
 * Login screen that signs in either by phone number plus SMS code or through weChatLoginUtils, and
 * routes to /home/HomeActivity on success. Click handlers validate input and the agreement
 * checkbox, then call LoginViewModel; results come back through the LiveData observed in
 * dataObserver. The auth login is asynchronous: wxLogin sends the request, the resulting code
 * arrives as a WxBusBean on EventBus at wxCode, which calls wxMpCheckLogin, and the answer is
 * handled by the wxCheckEvent observer. initData registers with EventBus and onDestroy
 * unregisters, so events are received only while the activity exists.
 */
package com.galreria.login;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galreria.digital.wxapi.WeChatLoginUtils;
import com.galreria.login.databinding.ActivityLoginBinding;
import com.galreria.login.vm.LoginViewModel;
import com.fentebex.core.app.BaseApplication;
import com.fentebex.core.app.activity.BaseVmActivity;
import com.fentebex.core.eventbus.RefreshPersonalBusBean;
import com.fentebex.core.eventbus.WxBusBean;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.core.utils.ShowUtil;
import com.fentebex.core.utils.status_bar.StatusBarUtil;
import com.fentebex.core.widget.toast.ToastUtil;
import com.tencent.smtt.sdk.QbSdk;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/login/LoginActivity")
public class LoginActivity extends BaseVmActivity<LoginViewModel, ActivityLoginBinding> {

    /**
     * Created in initData with the application context; wxLogin skips the request while it is
     * still null.
     */
    private WeChatLoginUtils weChatLoginUtils;

    @Override
    protected void dataObserver() {
        // The SMS request has its own loading flag and dialog text, separate from showLoadingUI
        // used for login.
        mViewModel.captchaSmsLoadingEvent.observe(this, loading -> {
            if (loading) {
                show("正在发送验证码...");
            } else {
                dismiss();
            }
        });

        mViewModel.captchaSmsEvent.observe(this, unused -> {
            ToastUtil.showCenterToast("验证码发送成功");
            // Starts the resend countdown from 59; the countDownEvent observer below renders each
            // value posted.
            mViewModel.countDown(59L);
        });

        // Phone login success broadcasts RefreshPersonalBusBean on EventBus, opens the home screen
        // and finishes this activity so Back does not return to login.
        mViewModel.loginEvent.observe(this, result -> {
            EventBus.getDefault().post(new RefreshPersonalBusBean());
            ARouter.getInstance().build("/home/HomeActivity").navigation();
            finish();
        });

        mViewModel.countDownEvent.observe(this, countDown -> {
            // Any positive value disables the button and shows text such as "12秒"; 0 or below
            // re-enables it with send_verify_code, so the last value posted must be 0 or less for
            // the button to come back.
            if (countDown > 0) {
                binding.tvSendVerifyCode.setEnabled(false);
                binding.tvSendVerifyCode.setText(String.format("%d秒", countDown));
            } else {
                binding.tvSendVerifyCode.setEnabled(true);
                binding.tvSendVerifyCode.setText(R.string.send_verify_code);
            }
        });

        mViewModel.wxCheckEvent.observe(this, resultBean -> {
            // Code 200 carries a token, stored under "token" (the key initData clears) before the
            // same refresh-and-home step as phone login. Code 601 sends the openId to
            // /login/LoginBindingActivity; an empty openId stops with a toast and stays here. Any
            // other code is ignored without feedback.
            if (resultBean.getCode() == 200) {
                SharePreferenceUtil.setString("token", resultBean.getToken());
                EventBus.getDefault().post(new RefreshPersonalBusBean());
                ARouter.getInstance().build("/home/HomeActivity").navigation();
                finish();
            } else if (resultBean.getCode() == 601) {
                if (TextUtils.isEmpty(resultBean.getOpenId())) {
                    ToastUtil.showCenterToast("数据为空");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("openId", resultBean.getOpenId());
                ARouter.getInstance().build("/login/LoginBindingActivity").with(bundle).navigation();
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBg(this);
        initAgreementText(binding.tvAgreement);
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        weChatLoginUtils = new WeChatLoginUtils(getApplicationContext());

        // Opening this screen wipes the stored session: userid becomes 0 and username, nickname
        // and token become empty strings, so the previous account's data is gone even if the user
        // leaves without logging in.
        SharePreferenceUtil.setLong("userid", 0L);
        SharePreferenceUtil.setString("username", "");
        SharePreferenceUtil.setString("nickname", "");
        SharePreferenceUtil.setString("token", "");

        // QbSdk is initialised only when the is_agreement preference is true; nothing here sets
        // that flag.
        if(SharePreferenceUtil.getBoolean("is_agreement")) {
            QbSdk.initX5Environment(BaseApplication.getAppContext(), null);
        }
    }

    private void initAgreementText(TextView tvAgreement) {
        String agreementStr = getString(R.string.login_agreement_str);
        SpannableString spannableString = new SpannableString(agreementStr);
        // Each span ends at start plus the title length: "《用户协议》" is 6 characters and "《用户隐私政策》"
        // is 8, brackets included. Both titles must appear in login_agreement_str, since indexOf
        // returns -1 otherwise.
        int userAgreementStart = agreementStr.indexOf("《用户协议》");
        int privacyPolicyStart = agreementStr.indexOf("《用户隐私政策》");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#CC62BC3E"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "用户协议");
                bundle.putString("url", "https://portal.example/prod-api/app/getAgreementPage");
                ARouter.getInstance().build("/home/H5Activity").with(bundle).navigation();
            }
        }, userAgreementStart, userAgreementStart + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#CC62BC3E"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "用户隐私政策");
                bundle.putString("url", "https://portal.example/prod-api/app/getSecretPage");
                ARouter.getInstance().build("/home/H5Activity").with(bundle).navigation();
            }
        }, privacyPolicyStart, privacyPolicyStart + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgreement.setText(spannableString);
        // A transparent highlight stops the tapped span from being shaded; LinkMovementMethod on
        // the next line is what routes taps to the ClickableSpans at all.
        tvAgreement.setHighlightColor(Color.TRANSPARENT);
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());     //设置可点击文本
    }

    @Override
    public void showLoadingUI(boolean isLoading) {
        if (isLoading) {
            show("正在登录...");
        } else {
            dismiss();
        }
    }

    @Override
    public void showErr(String err) {
        ToastUtil.showCenterToast(err);
    }

    public void login(View view) {
        // Checks run in order phone, code, agreement, each stopping at the first failure with a
        // toast; the keyboard closes only once both fields are non-empty.
        String strPhone = binding.etPhone.getText();
        String strVerifyCode = binding.etVerifyCode.getText().trim();

        if (TextUtils.isEmpty(strPhone)) {
            ToastUtil.showCenterToast("请输入手机号");
            return;
        }

        if (TextUtils.isEmpty(strVerifyCode)) {
            ToastUtil.showCenterToast("请输入验证码");
            return;
        }

        ShowUtil.closeSoftKeyboard();

        if (!binding.check.isChecked()) {
            ToastUtil.showCenterToast(getString(R.string.please_login_agreement_str));
            return;
        }
        mViewModel.login(strPhone.trim(), strVerifyCode.trim(), "");
    }

    public void sendVerifyCode(View view) {
        String phoneNumber = binding.etPhone.getText().trim();
        // Only emptiness is checked before the number goes to captchaSms; unlike login and
        // wxLogin, the agreement checkbox is not required here.
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.showCenterToast("请输入手机号");
            return;
        }
        ShowUtil.closeSoftKeyboard();
        mViewModel.captchaSms(phoneNumber);
    }

    public void close(View view) {
        finish();
    }

    public void wxLogin(View view) {
        // Requires the agreement checkbox like login; the auth code comes back later through
        // wxCode, not as a return value.
        if (!binding.check.isChecked()) {
            ToastUtil.showCenterToast(getString(R.string.please_login_agreement_str));
            return;
        }

        if (weChatLoginUtils != null) {
            weChatLoginUtils.sendWeChatAuthRequest();
        }
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN, and only while registered between
     * initData and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxCode(WxBusBean busBean) {
        String code = busBean.getCode();
        mViewModel.wxMpCheckLogin(code);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
