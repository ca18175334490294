/*
 * Lets a user bind a phone number to the openId passed in the launch extras by requesting an SMS
 * code and then submitting phone, code and openId through LoginBindingViewModel. A tap on the send
 * button calls captchaSms, and a confirmed send starts a 59-second countdown whose values drive
 * the button's label and enabled state. A tap on the bind button checks the inputs and the
 * agreement checkbox before calling wxMpLogin. A successful login posts a refresh event, opens the
 * home route and closes this page.
 */
package com.galreria.login_binding;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galreria.login.R;
import com.galreria.login.databinding.ActivityLoginBindingBinding;
import com.galreria.login_binding.vm.LoginBindingViewModel;
import com.fentebex.core.app.activity.BaseVmActivity;
import com.fentebex.core.eventbus.RefreshPersonalBusBean;
import com.fentebex.core.utils.status_bar.StatusBarUtil;
import com.fentebex.core.widget.toast.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 绑定手机号页面
 */
@Route(path = "/login/LoginBindingActivity")
public class LoginBindingActivity extends BaseVmActivity<LoginBindingViewModel, ActivityLoginBindingBinding> {
    /**
     * Stays empty unless initData finds an "openId" extra, and binding refuses to submit while it
     * is empty.
     */
    private String openId = "";//微信ID

    @Override
    protected void dataObserver() {
        // The progress dialog is shown only while the SMS request runs, between the observer's
        // start and end callbacks.
        mViewModel.captchaSmsLoadingEvent.observe(this, loading -> {
            if (loading) {
                show("正在发送验证码...");
            } else {
                dismiss();
            }
        });

        //获取验证码
        mViewModel.captchaSmsEvent.observe(this, s -> {
            ToastUtil.showCenterToast("验证码发送成功");
            // The countdown starts only after the server confirms the send, so a failed request
            // leaves the button usable. Passing 59 yields the values 59 down to 0.
            mViewModel.countDown(59);//开始倒计时
        });

        //绑定手机号
        mViewModel.loginEvent.observe(this, bean -> {
            //通知首页刷新个人信息
               EventBus.getDefault().post(new RefreshPersonalBusBean());
            //启动首页
            ARouter.getInstance().build("/home/HomeActivity").navigation();
            // Finishing after navigation drops this page from the back stack.
            finish();
        });

        //验证码定时器观察
        mViewModel.countDownEvent.observe(this, timeDown -> {
            // Any positive value keeps the button disabled and shows the remaining seconds, so 42
            // shows "42秒". The final 0 enables it again and restores its original label.
            if (timeDown > 0) {
                //倒计中
                binding.tvSendVerifyCode.setEnabled(false);
                binding.tvSendVerifyCode.setText(String.format("%d秒", timeDown));
            } else {
                //正常
                binding.tvSendVerifyCode.setEnabled(true);
                binding.tvSendVerifyCode.setText(R.string.send_verify_code);
            }
        });
    }


    @Override
    protected void initView() {
        StatusBarUtil.setStatusBg(this);
        //初始化协议文本
        initAgreementText(binding.tvAgreement);
    }

    @Override
    protected void initData() {
        // getExtras returns null when the intent carries no extras, and openId then keeps its
        // empty default.
        Bundle extras = getIntent().getExtras();
        if (extras!=null){
            openId = extras.getString("openId","");
        }
    }


    /**
     * 初始化协议文本
     */
    private void initAgreementText(TextView textView) {
        String agreementStr = getString(R.string.login_agreement_str);
        SpannableString spannableString = new SpannableString(agreementStr);
        // Spans are placed by searching the displayed string for the two bracketed titles, so the
        // string resource must contain them exactly as written here.
        int userAgreementStart = agreementStr.indexOf("《用户协议》");
        int privacyPolicyStart = agreementStr.indexOf("《用户隐私政策》");

        // This span covers 6 characters, the length of the user-agreement title including its two
        // brackets. The second span covers 8 characters, the privacy-policy title with its
        // brackets.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#CC62BC3E"));
                ds.setUnderlineText(false);
            }

            public void onClick(@NonNull View widget) {
                //点击
                Bundle bundle = new Bundle();
                bundle.putString("title", "用户协议");
                bundle.putString("url", "https://app.example/prod-api/app/getAgreementPage");
                ARouter.getInstance().build("/home/H5Activity").with(bundle).navigation();
            }
        }, userAgreementStart, userAgreementStart + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#CC62BC3E"));
                ds.setUnderlineText(false);
            }

            public void onClick(@NonNull View widget) {
                //点击
                Bundle bundle = new Bundle();
                bundle.putString("title", "用户隐私政策");
                bundle.putString("url", "https://app.example/prod-api/app/getSecretPage");
                ARouter.getInstance().build("/home/H5Activity").with(bundle).navigation();
            }
        }, privacyPolicyStart, privacyPolicyStart + 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        // A transparent highlight stops a tapped link from flashing a background colour.
        textView.setHighlightColor(Color.TRANSPARENT);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void showLoadingUI(boolean isShow) {
        // Uses the same show/dismiss dialog as the SMS request, but with a login message.
        if (isShow) {
            show("正在登录...");
        } else {
            dismiss();
        }
    }

    @Override
    public void showErr(String err) {
        ToastUtil.showCenterToast(err);
    }


    /**
     * 登录
     */
    public void binding(View view) {
        String phone = binding.etPhone.getText();
        String verifyCode = binding.etVerifyCode.getText().trim();
        // Both checks reject a missing or whitespace-only phone. The phone is trimmed only when it
        // is passed on below, while the code was already trimmed above.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(phone.trim())) {
            ToastUtil.showCenterToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtil.showCenterToast("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(openId)) {
            ToastUtil.showCenterToast("微信openId为空");
            return;
        }

        // The checkbox is checked last, so an empty field is reported before the agreement prompt.
        if (!binding.check.isChecked()) {
            ToastUtil.showCenterToast(getString(R.string.please_login_agreement_str));
            return;
        }
        //登录
        mViewModel.wxMpLogin(phone.trim(), verifyCode.trim(),openId);
    }


    /**
     * 获取验证码
     */
    public void sendVerifyCode(View view) {
        // Only an empty phone is rejected here, and the format is not checked before the request.
        String phone = binding.etPhone.getText().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showCenterToast("请输入手机号");
            return;
        }

        //发送短信验证码
        mViewModel.captchaSms(phone);
    }


    /**
     * 关闭
     */
    public void close(View view) {
        finish();
    }

}
