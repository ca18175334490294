/*
 * Receives the WeChat SDK callback after a login authorization request. A successful login is
 * turned into an EventBus event that carries the authorization code. Denial, cancellation and
 * other errors each get a toast instead. onCreate builds an IWXAPI and passes the launching intent
 * to handleIntent, which calls back onReq or onResp on this activity. onResp finishes the activity
 * whatever the response was.
 */
package com.galreria.digital.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.fentebex.core.eventbus.WxBusBean;
import com.fentebex.core.widget.toast.ToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{
    private static final String TAG = "WXEntryActivity";

    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // Passing this as the handler is what routes the SDK's result into onReq or onResp below.
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other type skip the switch but still reach finish().
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // The cast relies on the type check above, because only send-auth responses
                    // carry the code.
                    SendAuth.Resp authResp = (SendAuth.Resp) resp;
                    String code = authResp.code;
                    // The code is not kept here; whichever subscriber handles WxBusBean on the
                    // default bus must use it.
                    EventBus.getDefault().post(new WxBusBean(code));
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    ToastUtil.showCenterToast("用户拒绝授权");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtil.showCenterToast("用户取消登录");
                    break;
                default:
                    ToastUtil.showCenterToast("登录失败");
                    break;
            }
        }
        // Finishing unconditionally keeps this entry activity from staying on the back stack after
        // any response.
        finish();
    }
}
