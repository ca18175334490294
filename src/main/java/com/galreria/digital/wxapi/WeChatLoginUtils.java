/*
 * Starts a WeChat login. The constructor creates and registers an IWXAPI for APP_ID, and
 * sendWeChatAuthRequest sends a SendAuth request whose result comes back to
 * WXEntryActivity.onResp.
 */
package com.galreria.digital.wxapi;

import android.content.Context;

import com.fentebex.core.widget.toast.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatLoginUtils {
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private IWXAPI wxApi;
    private Context context;

    public WeChatLoginUtils(Context context) {
        this.context = context;
        // 初始化微信 API
        wxApi = WXAPIFactory.createWXAPI(context, APP_ID, true);
        wxApi.registerApp(APP_ID);
    }

    public void sendWeChatAuthRequest() {
        // 检查微信是否已安装
        if (wxApi.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            // The state value is returned with the response.
            req.scope = "snsapi_userinfo";
            req.state = "wechat_login";
            wxApi.sendReq(req);
        } else {
            // Without the client installed, no request is sent and no callback will follow.
            ToastUtil.showCenterToast("请先安装微信客户端");
        }
    }
}
