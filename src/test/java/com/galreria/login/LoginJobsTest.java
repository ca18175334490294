/*
 * Runs the login flows end to end under Robolectric and checks the token stored in
 * SharePreferenceUtil, the toasts, and the screens each step starts. openLogin routes to
 * LoginActivity through ARouter. enterPhoneAndCode types a phone, asks for a code and types the
 * code backend recorded for that phone. weChatAnswers plays WeChat's side by sending a
 * SendAuth.Resp through MMessageActV2. assertAgreementLink finds a link span by its text and
 * passes the opened H5Activity to assertH5, which checks the page's title and the URL it loaded.
 */
package com.galreria.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.galreria.digital.wxapi.WXEntryActivity;
import com.galreria.home.h5.H5Activity;
import com.galreria.home.home.HomeActivity;
import com.galreria.home.home.StartTestCase;
import com.galreria.login_binding.LoginBindingActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Jobs 5 to 8: SMS login, WeChat login, binding a phone to WeChat, the agreement pages. */
public class LoginJobsTest extends StartTestCase {

    /**
     * The tests treat an empty token as logged out and wait for a login by polling until the token
     * is non-empty.
     */
    private static String token() {
        return SharePreferenceUtil.getString("token");
    }

    private static LoginActivity openLogin() {
        ARouter.getInstance().build("/login/LoginActivity").navigation();
        return openStarted(LoginActivity.class);
    }

    /** Types the phone, taps 发送验证码 and types the code the stand-in sent. */
    private void enterPhoneAndCode(Activity screen, String phone) {
        type(screen.findViewById(R.id.et_phone), phone);
        screen.findViewById(R.id.tv_send_verify_code).performClick();
        // The code is sent asynchronously, so this polls until backend holds a code for this phone
        // before typing it.
        waitUntil("an SMS code", () -> backend.lastSmsCode(phone) != null);
        type(screen.findViewById(R.id.et_verifyCode), backend.lastSmsCode(phone));
    }

    @Test
    public void smsLoginFromMineStoresTheTokenAndShowsTheProfile() {
        HomeActivity home = launchHome();
        openMine(home);
        TextView name = home.findViewById(com.galreria.home.R.id.userName);
        // While logged out the name reads 请登录, and tapping it opens the login screen.
        assertEquals("请登录", name.getText().toString());
        name.performClick();
        LoginActivity login = openStarted(LoginActivity.class);

        enterPhoneAndCode(login, "13800000002");
        waitForToast("验证码发送成功");
        TextView send = login.findViewById(R.id.tv_send_verify_code);
        // After a send the button counts down as digits followed by 秒 and stays disabled
        // meanwhile.
        waitUntil("the countdown", () -> send.getText().toString().matches("\\d+秒"));
        assertFalse(send.isEnabled());
        // The agreement box must be ticked before login; otherwise login only toasts the agreement
        // reminder, as the next test shows.
        login.findViewById(R.id.check).performClick();
        login.findViewById(R.id.tv_login).performClick();
        waitUntil("the token", () -> !token().isEmpty());
        assertNextScreen(HomeActivity.class);
        assertTrue(login.isFinishing());
        // The stored token is checked against the server: getUserInfo called with it returns the
        // phone that logged in.
        assertEquals("13800000002", call("GET", "getUserInfo", token(), null).getAsJsonObject("data").get("userName").getAsString());
        waitUntil("the profile", () -> name.getText().toString().equals("13800000002"));
        assertEquals("李秀英", ((TextView) home.findViewById(com.galreria.home.R.id.head_auth_name)).getText().toString());
    }

    @Test
    public void smsLoginRefusesAMissingPhoneOrCodeAnUntickedAgreementAndAWrongCode() {
        LoginActivity login = openLogin();
        // The refusals come in the order the screen checks them: phone first, then code, then the
        // agreement, and only then the code on the server.
        login.findViewById(R.id.tv_send_verify_code).performClick();
        assertEquals("请输入手机号", latestToast());
        login.findViewById(R.id.tv_login).performClick();
        assertEquals("请输入手机号", latestToast());
        type(login.findViewById(R.id.et_phone), "13900000009");
        login.findViewById(R.id.tv_login).performClick();
        assertEquals("请输入验证码", latestToast());
        // Pressing login with a phone but no code requests nothing, so no code exists yet for this
        // phone.
        assertNull(backend.lastSmsCode("13900000009"));

        enterPhoneAndCode(login, "13900000009");
        // Types a code that surely differs from the one sent: 111111 if the sent code is 000000,
        // otherwise 000000.
        type(login.findViewById(R.id.et_verifyCode), backend.lastSmsCode("13900000009").equals("000000") ? "111111" : "000000");
        login.findViewById(R.id.tv_login).performClick();
        assertEquals(login.getString(R.string.please_login_agreement_str), latestToast());
        login.findViewById(R.id.check).performClick();
        login.findViewById(R.id.tv_login).performClick();
        waitForToast("验证码错误或已失效");
        // A refused code stores no token and keeps the login screen open for another try.
        assertTrue(token().isEmpty());
        assertFalse(login.isFinishing());
    }

    /** WeChat answers an auth request: it starts the app's WXEntryActivity with the SDK's signed message. */
    private static WXEntryActivity weChatAnswers(int errCode, String code) {
        // errCode and code are what the tests vary; state is always wechat_login.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "wechat_login";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = bundle;
        args.launchMode = 0;
        // Overriding getPackageName makes the sender report WeChat's package, so the message
        // appears to come from the WeChat app.
        ContextWrapper weChat = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        // The send must succeed; it starts WXEntryActivity, which handles the response and
        // finishes at once.
        assertTrue(MMessageActV2.send(weChat, args));
        WXEntryActivity entry = openStarted(WXEntryActivity.class);
        assertTrue(entry.isFinishing());
        return entry;
    }

    @Test
    public void weChatLoginBindsAPhoneTheFirstTimeAndThenLogsStraightIn() {
        LoginActivity login = openLogin();
        weChatAnswers(0, "wx-code-1");
        Intent binding = nextStartedIntent(); // 601: this WeChat account has no phone yet
        assertEquals(LoginBindingActivity.class.getName(), binding.getComponent().getClassName());
        // The openId is openid- followed by the WeChat code (openid-wx-code-1 for wx-code-1), so a
        // later login with the same code reaches the same account.
        assertEquals("openid-wx-code-1", binding.getStringExtra("openId"));
        assertTrue(login.isFinishing());
        // No token is stored until a phone is bound, yet the login screen has already finished.
        assertTrue(token().isEmpty());

        // The binding screen is launched with the captured intent so it receives the openId extra.
        LoginBindingActivity bind = launch(LoginBindingActivity.class, binding);
        enterPhoneAndCode(bind, "13900000003");
        bind.findViewById(R.id.check).performClick();
        bind.findViewById(R.id.tv_login).performClick();
        waitUntil("the token", () -> !token().isEmpty());
        assertNextScreen(HomeActivity.class);
        assertTrue(bind.isFinishing());

        openLogin(); // next time (the login screen drops the stored token)
        assertTrue(token().isEmpty());
        weChatAnswers(0, "wx-code-1");
        waitUntil("the token", () -> !token().isEmpty()); // 200
        assertNextScreen(HomeActivity.class);
        // The second WeChat login reaches the account bound above, whose user name is the bound
        // phone.
        assertEquals("13900000003", call("GET", "getUserInfo", token(), null).getAsJsonObject("data").get("userName").getAsString());
    }

    @Test
    public void weChatLoginWithoutWeChatOrWithoutConsentAndBindingWithoutOpenId() {
        LoginActivity login = openLogin();
        // Here the agreement is checked before whether WeChat is installed; with no WeChat client
        // present, the tap only toasts.
        login.findViewById(R.id.iv_wx).performClick();
        assertEquals(login.getString(R.string.please_login_agreement_str), latestToast());
        login.findViewById(R.id.check).performClick();
        login.findViewById(R.id.iv_wx).performClick();
        assertEquals("请先安装微信客户端", latestToast());

        // Each failure code is paired by index with the toast it must raise; none of them may
        // start a screen or close the login screen.
        int[] errCodes = {-4, -2, -1};
        String[] toasts = {"用户拒绝授权", "用户取消登录", "登录失败"};
        for (int i = 0; i < errCodes.length; i++) {
            weChatAnswers(errCodes[i], null);
            waitForToast(toasts[i]);
        }
        // Pending work runs first, so the check below would catch a screen started late.
        settle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(login.isFinishing());

        // Opening binding through the route carries no openId, so binding refuses with a toast and
        // stores no token.
        ARouter.getInstance().build("/login/LoginBindingActivity").navigation();
        LoginBindingActivity bind = openStarted(LoginBindingActivity.class);
        enterPhoneAndCode(bind, "13900000004");
        bind.findViewById(R.id.check).performClick();
        bind.findViewById(R.id.tv_login).performClick();
        assertEquals("微信openId为空", latestToast());
        settle();
        assertTrue(token().isEmpty());
    }

    /** Taps the link with the given text in an agreement line and checks the page that opens. */
    private static void assertAgreementLink(TextView line, String link, String title, String url) {
        // The links are ClickableSpans in the line's Spanned text; the first span whose covered
        // text equals link is clicked.
        Spanned text = (Spanned) line.getText();
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().equals(link)) {
                span.onClick(line);
                assertH5(title, url);
                return;
            }
        }
        // The error lists the line's text so a changed link wording shows in the failure.
        throw new AssertionError("no link " + link + " in " + text);
    }

    private static void assertH5(String title, String url) {
        H5Activity page = openStarted(H5Activity.class);
        assertEquals(title, ((TextView) page.findViewById(com.galreria.home.R.id.base_topBar_tv_title)).getText().toString());
        // The page's WebView is found inside detail_web and must have loaded exactly this URL.
        assertEquals(url, shadowOf(webViewIn(page.findViewById(com.galreria.home.R.id.detail_web))).getLastLoadedUrl());
    }

    @Test
    public void agreementAndPrivacyPagesOpenFromMineLoginAndBinding() {
        HomeActivity home = launchHome();
        openMine(home);
        home.findViewById(com.galreria.home.R.id.xieyi_layout).performClick();
        assertH5("用户协议", "https://app.example/prod-api/app/getAgreementPage");
        home.findViewById(com.galreria.home.R.id.private_layout).performClick();
        assertH5("用户隐私政策", "https://app.example/prod-api/app/getSecretPage");

        TextView loginLine = openLogin().findViewById(R.id.tv_agreement);
        // The login screen's links use a different host from those on Mine and the binding screen,
        // so each screen's URLs are checked separately.
        assertAgreementLink(loginLine, "《用户协议》", "用户协议", "https://portal.example/prod-api/app/getAgreementPage");
        assertAgreementLink(loginLine, "《用户隐私政策》", "用户隐私政策", "https://portal.example/prod-api/app/getSecretPage");

        ARouter.getInstance().build("/login/LoginBindingActivity").navigation();
        TextView bindingLine = openStarted(LoginBindingActivity.class).findViewById(R.id.tv_agreement);
        assertAgreementLink(bindingLine, "《用户协议》", "用户协议", "https://app.example/prod-api/app/getAgreementPage");
        assertAgreementLink(bindingLine, "《用户隐私政策》", "用户隐私政策", "https://app.example/prod-api/app/getSecretPage");
    }
}
