/*
 * Receives WeChat SDK callbacks: requests that carry a jump link to open a page of the app, and
 * responses to auth, share and other calls. Each incoming intent, whether on create or on reuse,
 * is handed to MyApp.wxApi, which calls back onReq or onResp on this activity. onReq turns a jump
 * link into navigation, either directly or by restarting the app with the target in its extras.
 * onResp fans the results out over EventBus, RxBus and MessageBus and then closes the activity.
 */
package com.talletra.goddess.wxapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import eventbus.EventBusHelper;

import com.talletra.goddess.MyApp;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.base.MyLifecycleHandler;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.rxbus.RxBus;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.util.RouteUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import eventbus.MessageBus;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private Context context;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;

        // The shared SDK instance is created again on every launch of this activity and stored in
        // MyApp, where WXPayEntryActivity also reads it.
        MyApp.wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);

        MyApp.wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the intent actually being handled when the
        // activity is reused.
        setIntent(intent);
        MyApp.wxApi.handleIntent(intent, this);
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq baseReq) {

        if( baseReq.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX && baseReq instanceof ShowMessageFromWX.Req){

            String extInfo = ((ShowMessageFromWX.Req) baseReq).message.messageExt;

            new StringBuilder().append("微信网页js打开App的某个页面，onReq extInfo:").append(extInfo);

            if(extInfo != null && extInfo.contains("dalsaria://jump?")){
                new StringBuilder().append("微信网页js打开App的某个页面，成功，onReq extInfo:").append(extInfo);
                Uri mUri = Uri.parse(extInfo);
                String target = mUri.getQueryParameter("target");
                String link = mUri.getQueryParameter("link");

                // The code treats more than one listed activity as the app already running, so it
                // navigates directly; otherwise it starts the launch activity with target and link
                // passed as extras.
                boolean mIsActive = MyLifecycleHandler.getActivityList().size() > 1;
                if(mIsActive){
                    RouteUtils.jumpByTarget(context, target, link);
                }else {
                    PackageManager mPackageManager = context.getPackageManager();
                    Intent intent_out = mPackageManager.getLaunchIntentForPackage(context.getPackageName());
                    if (null != intent_out) {
                        Bundle mBundle = new Bundle();
                        mBundle.putString("target", target);
                        mBundle.putString("link", link);
                        mBundle.putString("forward_address_name", "微信网页打开app");
                        // CLEAR_TASK together with NEW_TASK discards any existing task, so the
                        // launch activity starts at the root.
                        intent_out.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent_out.putExtras(mBundle);
                        context.startActivity(intent_out);
                    }
                }
                // Finishing after the jump or relaunch removes this entry activity from the back
                // stack.
                finish();
            }else {
                new StringBuilder().append("微信网页js打开App的某个页面，失败（未存在 dalsaria://jump? 字符串），onReq extInfo:").append(extInfo);
            }
        }
        finish();
    }

    // 发送的请求从微信发送到第三方应用时，会回调到该方法
    // 可以直接在里面 弹出土丝提示告诉用户 已经成功了 可以在这里弹出土丝
    @Override
    public void onResp(BaseResp baseResp) {
        new StringBuilder().append("error_code:---->").append(baseResp.errCode);
        String result = "";
        // 发送得到的结果 针对的你不同的请求 比如分享、支付  请求应答方式是不一样的
        int type = baseResp.getType();
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK://用户换取access_token的code，仅在ErrCode为0时有效
                if (type == ConstantsAPI.COMMAND_SENDAUTH) {
                    String code = ((SendAuth.Resp) baseResp).code;
                    new StringBuilder().append("code:------>").append(code);
                    // On auth success, the value from getRefreshToken decides who gets the code:
                    // bind sends it to RxBus under personal_wechatcode, login and logout post
                    // EventBus events with their own codes, and any other or empty value drops the
                    // code.
                    String openId = UserInstance.INSTANCE.getRefreshToken();
                    if (!TextUtils.isEmpty(openId)) {
                        if ("bind".equals(openId)) {
                            RxBus.getDefault().post("personal_wechatcode", code);
                        } else if ("login".equals(openId)) {
                            EventBusHelper.getInstance().post(new EventCenter<>(BaseRequestCode.WECHAT_LOGIN_SUCCESS_EVENTCODE, code));
                        } else if ("logout".equals(openId)) {
                            EventBusHelper.getInstance().post(new EventCenter<>(BaseRequestCode.WECHAT_LOGOUT_SUCCESS_EVENTCODE, code));
                        }

                    }

                } else if (type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                    ToastUtils.showShort("微信分享成功");
                    // The share transaction is forwarded when present, so listeners can tell which
                    // share finished.
                    if (!TextUtils.isEmpty(baseResp.transaction)) {
                        EventBusHelper.getInstance().post(new EventCenter<>(BaseRequestCode.WECHAT_SHARE_SUCCESS_EVENTCODE, baseResp.transaction));
                    } else {
                        EventBusHelper.getInstance().post(new EventCenter<>(BaseRequestCode.WECHAT_SHARE_SUCCESS_EVENTCODE));
                    }
                    // shareSuccess subscribers receive a null payload, so they can treat it only
                    // as a signal.
                    MessageBus.get("shareSuccess").post(null);
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL://用户取消
                if (type == ConstantsAPI.COMMAND_SENDAUTH) {
                    String openId_cancel = UserInstance.INSTANCE.getRefreshToken();
                    // Cancelling a bind sends an empty code on the same RxBus channel used for
                    // success; every other value, including empty, is reported as a login failure.
                    if ("bind".equals(openId_cancel)) {
                        RxBus.getDefault().post("personal_wechatcode", "");
                        result = "取消了微信绑定";
                    } else {
                        EventBusHelper.getInstance().post(new EventCenter<>(BaseRequestCode.WECHAT_LOGIN_WECHAT_FAILED_EVENTCODE));
                        result = "取消了微信登录";
                    }
                } else if (type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                    result = "取消了微信分享";
                }
                ToastUtils.showShort(result);
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED://用户拒绝授权
                // Denial is handled the same way for every request type, unlike cancel, which
                // checks the type first.
                String openId_deny = UserInstance.INSTANCE.getRefreshToken();
                if ("bind".equals(openId_deny)) {
                    RxBus.getDefault().post("personal_wechatcode", "");
                } else {
                    EventBusHelper.getInstance().post(new EventCenter<>(BaseRequestCode.WECHAT_LOGIN_WECHAT_FAILED_EVENTCODE));
                }
                ToastUtils.showShort( "拒绝授权微信登录");
                break;
        }
        // Auth and share responses close the activity whatever their error code, including codes
        // the switch does not handle.
        if (type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX
                || type == ConstantsAPI.COMMAND_SENDAUTH) {
            finish();
        }

        // Responses of type 37 also close the activity, and any negative error code first opens
        // the fallback page.
        if (type == 37) {

            if(baseResp.errCode < 0){
                RouteUtils.openFallbackPage(context, "商品详情页");
            }
            finish();
        }

    }
}
