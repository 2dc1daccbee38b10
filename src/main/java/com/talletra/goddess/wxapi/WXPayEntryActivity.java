/*
 * Receives WeChat payment results: the intent goes to the shared MyApp.wxApi, which calls onResp,
 * and only pay responses are acted on. Each result is shown as a toast, then broadcast on EventBus
 * and MessageBus, and then the activity closes.
 */
package com.talletra.goddess.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import eventbus.EventBusHelper;

import com.talletra.goddess.MyApp;
import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import eventbus.MessageBus;

/**
 * 微信支付结果回调
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpayentry);
        // MyApp.wxApi is not created here, so it must already be set, as WXEntryActivity does; if
        // it is null, this call throws.
        MyApp.wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        MyApp.wxApi.handleIntent(intent, this);
    }

    // 请求回调
    @Override
    public void onReq(BaseReq baseReq) {

    }

    //    商户自定义返回界面，例如显示支付成功的页面
    @Override
    public void onResp(BaseResp resp) {
        LogUtils.d(TAG, "onPayFinish, errCode = " + resp.errCode + "==" + resp.errStr);

        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // An error code of 0 counts as success, -2 as a user cancel, and -1 or any other code
            // as failure; only success posts to the refresh channels.
            switch (resp.errCode) {
                case 0:
                    ToastUtils.showShort("支付成功");
                    MessageBus.get("19", String.class).post("19");
                    MessageBus.get("pay_success_refresh").post(null);
                    break;
                case -2:
                    ToastUtils.showShort("用户取消支付");
                    break;
                case -1:
                default:
                    ToastUtils.showShort("支付失败");
                    break;
            }
            // The raw error code is published for every outcome, so listeners can also react to
            // cancel and failure.
            EventBusHelper.getInstance().post(new EventCenter(BaseRequestCode.WECHAT_PAY_RESULT_EVENTCODE, resp.errCode));
            MessageBus.get("WECHAT_PAY_RESULT_EVENTCODE", Integer.class).post(resp.errCode);

            finish();
        }

    }
}
