/*
 * Drives the identity check that comes before account deletion. The presenter reports a
 * verification type: 4 means a phone code, and 1–3 mean a WeChat, QQ or Weibo authorization. The
 * screen then shows either the phone-code form or a single third-party button. On the phone path
 * the presenter is asked for a code, and a 60-second countdown runs on a one-thread scheduler,
 * with each tick posted to a main-thread Handler. Third-party results arrive as event-bus events
 * and are forwarded to verifyLogoutCode. Confirming the dialog sends thirdId and logoutWay to
 * sendLogoutCode, and success clears the stored user and opens FirstSettingSignActivity.
 */
package com.talletra.goddess.ui.mine.activity;

import app.mine.presenter.MineLogoutPresenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.MyApp;
import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.mine.LogoutPhoneEntity;
import com.talletra.goddess.beans.mine.LogoutUserInfoEntity;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.KeyboardUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.NetworkUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.listener.QQListener;
import com.talletra.goddess.listener.WeiBoListener;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.ui.main.activity.FirstSettingSignActivity;
import com.talletra.goddess.util.ClickUtils;
import com.talletra.goddess.view.AskUserChoiceDialog;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import eventbus.EventBusHelper;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.mvp.LogoutView;

import org.json.JSONObject;
import app.mvp.LogoutPresenter;

public class MineLogoutEnsureActivity extends BaseActivity implements LogoutView, TextWatcher {

    /**
     * Starting value for the resend countdown. The first tick runs immediately and decrements
     * before posting, so the label reads 59s, then 58s, and so on, until it resets at 0.
     */
    private static final int COUNTDOWN_TOTAL_SECOND = 60;

    private AskUserChoiceDialog askDialog;
    private QQListener qqListener;
    private IWBAPI wbApi;

    @BindView(R.id.icon_image)
    ImageButton icon_image;
    @BindView(R.id.icon_title)
    TextView icon_title;

    @BindView(R.id.logout_phone_area_code)
    TextView logout_phone_area_code;
    @BindView(R.id.logout_phone_layout)
    RelativeLayout logout_phone_layout;
    @BindView(R.id.logout_phone_textview)
    TextView logout_phone_textview;
    @BindView(R.id.logout_phone_verify_edittext)
    EditText logout_phone_verify_edittext;
    @BindView(R.id.logout_phone_verify_status)
    TextView logout_phone_verify_status;
    @BindView(R.id.bind_phone_verify_cancel)
    ImageView bind_phone_verify_cancel;

    @BindView(R.id.third_auth_layout)
    LinearLayout third_auth_layout;
    @BindView(R.id.third_auth_icon)
    ImageView third_auth_icon;
    @BindView(R.id.third_auth_text)
    TextView third_auth_text;

    @BindView(R.id.third_info_layout)
    LinearLayout third_info_layout;
    @BindView(R.id.third_info_avatar)
    GlideImageView third_info_avatar;
    @BindView(R.id.third_info_name)
    TextView third_info_name;

    @BindView(R.id.btn_next)
    Button btn_next;

    /**
     * Seconds left in the resend countdown. The scheduler thread decrements it and
     * CountdownHandler reads it on the main thread.
     */
    private int countdown;
    private CountdownHandler countdownHandler;
    private ScheduledExecutorService countdownExecutor;

    /**
     * Set only from the entity type in showLogoutPhoneInfo, where 4 means the phone-code path. It
     * picks which SDK the auth button starts, which id showLogoutUserInfo keeps, and whether
     * onNextClick copies the typed code.
     */
    private int logoutWay = 0;// ==1,微信；==2，qq，==3,微博
    /**
     * Value passed to sendLogoutCode. For types 1–3 it is the unionid, openid or wbuid taken from
     * the user info. For type 4 onNextClick overwrites it with the typed code.
     */
    private String thirdId;

    /**
     * Mirror of the code field's text, refreshed on every edit by afterTextChanged.
     */
    private String verifyCode;

    private LogoutPresenter presenter;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_mine_logout_ensure;
    }

    @Override
    protected void initViewsAndEvents() {
        icon_title.setText("验证身份");
        icon_image.setVisibility(View.GONE);
        // the presenter registers itself through setPresenter
        new MineLogoutPresenter(this);
        // Relies on the constructor above having already assigned presenter. Calling start before
        // that would dereference null.
        presenter.start();
    }

    @OnClick(R.id.icon_back)
    public void onBackClick(View view) {
        finish();
    }

    /**
     * Starts the resend countdown. A single scheduler thread fires at once and then every second,
     * decrementing countdown and posting message 0. CountdownHandler redraws the label from that
     * message. Both the handler and the executor are created lazily, and the executor is dropped
     * when the count ends or in onStop.
     */
    @Override
    public void hideLogoutLoading() {
        // 开始倒计时
        if (countdownHandler == null) countdownHandler = new CountdownHandler(this);
        // Reset on every call, so a new countdown always starts again from 60.
        countdown = COUNTDOWN_TOTAL_SECOND;
        scheduleCountdownTicks();
    }

    /**
     * Ticks once at once and then every second on the executor, made when missing: each tick
     * decrements countdown and posts message 0 to CountdownHandler.
     */
    private void scheduleCountdownTicks() {
        if (countdownExecutor == null) countdownExecutor = new ScheduledThreadPoolExecutor(1);
        countdownExecutor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                countdown--;
                countdownHandler.sendEmptyMessage(0);
            }
        }, 0, 1, TimeUnit.SECONDS);
    }

    @Override
    public void showLogoutTip(String tip) {
        showToast(tip);
        // Re-enables the third-party button, which onWechatLoginClick made unclickable while an
        // authorization was in flight.
        third_auth_layout.setClickable(true);
    }

    @Override
    public void showLogoutUserInfo(LogoutUserInfoEntity enity) {
        // Replaces the auth button with the returned avatar and nickname. It then stores the id
        // that matches logoutWay; for way 4 thirdId is left untouched. Next becomes enabled only
        // once this info has arrived.
        if (enity != null) {
            if (this.third_auth_layout != null) {
                this.third_auth_layout.setVisibility(View.GONE);
                this.third_info_layout.setVisibility(View.VISIBLE);
                third_info_avatar.loadImage(StringUtil.getWholeUrl(enity.getAvatar()), R.drawable.ic_male_holder);
                third_info_name.setText(enity.getNickname());
                if (1 == logoutWay) {
                    thirdId = enity.getUnionid();
                } else if (2 == logoutWay) {
                    thirdId = enity.getOpenid();
                } else if (3 == logoutWay) {
                    thirdId = enity.getWbuid();
                }
                btn_next.setEnabled(true);
            }
        }
    }

    @Override
    public void showLogoutPhoneInfo(LogoutPhoneEntity entity) {
        // Presenter callbacks can land after the activity is destroyed, and touching views then is
        // skipped.
        if (this.isDestroyed()) return;
        if (entity != null) {
            // Type 4 shows the phone number with a "+"-prefixed area code and hides the auth
            // button. It also starts watching the code field, so Next follows whether text is
            // present.
            if (4 == entity.getType()) {
                logout_phone_layout.setVisibility(View.VISIBLE);
                logout_phone_textview.setText(entity.getTel());
                logout_phone_verify_edittext.addTextChangedListener(this);
                logout_phone_area_code.setText("+" + entity.getArea_code());
                third_auth_layout.setVisibility(View.GONE);
            } else {
                logout_phone_layout.setVisibility(View.GONE);
                if (entity.getType() == 1) {
                    third_auth_layout.setBackgroundResource(R.drawable.common_login_wechat_btn_bg);
                    third_auth_icon.setImageResource(R.drawable.ic_wechat_more);
                    third_auth_text.setText("微信账号登录验证");
                } else if (entity.getType() == 2) {
                    third_auth_layout.setBackgroundResource(R.drawable.common_login_qq_btn_bg);
                    third_auth_icon.setImageResource(R.drawable.ic_qq);
                    third_auth_text.setText("QQ账号登录验证");
                } else if (entity.getType() == 3) {
                    third_auth_layout.setBackgroundResource(R.drawable.common_login_wb_btn_bg);
                    third_auth_icon.setImageResource(R.drawable.ic_wb);
                    third_auth_text.setText("微博账号登录验证");
                }
                third_auth_layout.setVisibility(View.VISIBLE);
            }
            // Recorded for every non-null entity. A type outside 1–4 still shows the auth button,
            // but with its layout's default look.
            logoutWay = entity.getType();
        }
    }

    @Override
    public void showLogoutFailure(String error) {
        // The code request failed, so the label and clickability taken away in
        // onGetVerifyCodeClick are restored. This lets the user ask again.
        if (this.isDestroyed()) return;
        if (this.logout_phone_verify_status != null) {
            this.logout_phone_verify_status.setText("获取验证码");
            this.logout_phone_verify_status.setClickable(true);
            showToast(error);
        }
    }

    @Override
    public void showPhoneCodeError(String error) {
        showToast(error);
        // Next was made unclickable when the confirm dialog was accepted. It is re-enabled here so
        // the user can retry with a corrected code.
        btn_next.setClickable(true);
    }

    @Override
    public void onLogoutSuccess() {
        logoutSuccess();
    }

    @Override
    public void showLogoutError(String error) {
        showToast(error);
    }

    @Override
    public void setPresenter(LogoutPresenter presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    /**
     * Clears the stored user first, then navigates and finishes this screen. Finally it posts
     * LOGOUT_UPDATE_UI so subscribers can refresh.
     */
    private void logoutSuccess() {
        UserInstance.INSTANCE.clearUserInfo();
        this.readyGoThenKill(FirstSettingSignActivity.class);
        LogUtils.e("Login out success==============");
        EventBusHelper.getDefault().post(new EventCenter(BaseRequestCode.LOGOUT_UPDATE_UI));
    }

    /**
     * The dialog is built once and reused. Its ensure listener reads thirdId and logoutWay at
     * click time, so values set after the first build are still the ones sent.
     */
    private void showLogoutConfirm() {
        if (this.askDialog == null) {
            this.askDialog = new AskUserChoiceDialog(this.mContext).setCancelable(false).setImage(R.drawable.ic_vintage_tips).setOptionBackgroundRes(R.drawable.button_bg).setQuestion(getString(R.string.dialog_question_logout)).setCancelText("取消", null).setEnsureText("确定注销", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (MineLogoutEnsureActivity.this.presenter != null)
                        MineLogoutEnsureActivity.this.presenter.sendLogoutCode(MineLogoutEnsureActivity.this.thirdId, MineLogoutEnsureActivity.this.logoutWay);
                    MineLogoutEnsureActivity.this.btn_next.setClickable(false);
                }
            });
        }
        askDialog.show();
    }

    @OnClick({R.id.logout_phone_verify_status})
    public void onGetVerifyCodeClick(View v) {
        // Blocks repeated requests. Clickability returns when the countdown reaches 0 or when
        // showLogoutFailure runs.
        logout_phone_verify_status.setClickable(false);
        if (presenter != null) {
            presenter.requestLogout();
        }
    }

    @OnClick({R.id.bind_phone_verify_cancel})
    public void onEditCancelClick(View v) {
        // Clearing the text triggers afterTextChanged, which hides this icon and disables Next.
        logout_phone_verify_edittext.setText(null);
    }

    /**
     * Serves all three third-party ways, not only WeChat, branching on logoutWay. Each branch
     * disables the button until a failure event or showLogoutTip re-enables it. Results return
     * through onEventComming.
     */
    @OnClick({R.id.third_auth_layout})
    public void onWechatLoginClick(View v) {
        if (logoutWay == 1) {
            // Without the WeChat client installed, no request is sent and the button stays
            // clickable.
            if (!MyApp.wxApi.isWXAppInstalled()) {
                ToastUtils.showShort("您还未安装微信客户端！");
                return;
            }

            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "constellation_goddess_wx_logout";
            UserInstance.INSTANCE.setRefreshToken("logout");
            MyApp.wxApi.sendReq(req);

            third_auth_layout.setClickable(false);
        } else if (logoutWay == 2) {
            // Taps arriving within 500 ms of the previous one are ignored.
            if (ClickUtils.isFastClick(500)) return;
            if (this.qqListener == null) {
                this.qqListener = new QQListener();
            }
            QQListener.authQQInfo(this, false, "logout", this.qqListener);

            third_auth_layout.setClickable(false);
        } else if (logoutWay == 3) {
            if (ClickUtils.isFastClick(500)) return;
            // Without a network connection it stops before creating the Weibo API.
            if (!NetworkUtils.isConnectedByState(mContext)) {
                ToastUtils.showShort("当前没有网络连接，请先连接网络！");
                return;
            }
            // A new API instance is made on each tap and kept in wbApi, because onActivityResult
            // must hand the result back to this same instance.
            this.wbApi = WBAPIFactory.createWBAPI(mContext);
            AuthInfo mAuthInfo = new AuthInfo(mContext, "YOUR_WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html", "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");
            wbApi.registerApp(mContext, mAuthInfo);
            this.wbApi.setLoggerEnable(UserInstance.INSTANCE.isSplashShown());
            this.wbApi.authorize(this, new WeiBoListener("logout"));

            third_auth_layout.setClickable(false);
        }
    }

    @OnClick({R.id.btn_next})
    public void onNextClick(View v) {
        // On the phone path the typed verification code is what gets sent as thirdId.
        if (logoutWay == 4)
            thirdId = verifyCode;
        showLogoutConfirm();
        KeyboardUtils.hideInputSoftkeyboard(logout_phone_verify_edittext, mContext);
    }

    /**
     * Updates the verify-code countdown text once per tick.
     */
    private class CountdownHandler extends Handler {

        /**
         * Held weakly, so a pending message does not by itself keep a finished activity reachable.
         */
        WeakReference<MineLogoutEnsureActivity> activityRef;

        CountdownHandler(MineLogoutEnsureActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            MineLogoutEnsureActivity activity = activityRef.get();

            // At 0 it shuts the executor down and nulls it, so the next hideLogoutLoading builds a
            // fresh one, and restores the label. Otherwise it shows the remaining seconds, for
            // example "42s".
            if (msg.what == 0 && activity != null && activity.logout_phone_verify_status != null) {
                if (activity.countdown <= 0) {
                    if (activity.countdownExecutor != null) activity.countdownExecutor.shutdown();
                    activity.countdownExecutor = null;
                    activity.logout_phone_verify_status.setText("获取验证码");
                    activity.logout_phone_verify_status.setClickable(true);
                } else activity.logout_phone_verify_status.setText(activity.countdown + "s");
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // An empty field hides the clear icon and disables Next. Any text shows the icon and
        // enables Next.
        if (this.logout_phone_verify_edittext != null && this.logout_phone_verify_edittext.getText() != null) {
            verifyCode = this.logout_phone_verify_edittext.getText().toString();
            if (TextUtils.isEmpty(this.verifyCode)) {
                this.bind_phone_verify_cancel.setVisibility(View.GONE);
                btn_next.setEnabled(false);
            } else {
                this.bind_phone_verify_cancel.setVisibility(View.VISIBLE);
                btn_next.setEnabled(true);
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        // Opts this activity into event-bus delivery, which onEventComming depends on.
        return true;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        super.onEventComming(eventCenter);
        // The WeChat event carries a bare code string, which is wrapped as a JSON object with a
        // "code" key. The QQ and Weibo events pass their data string through unchanged. The second
        // argument matches the logoutWay numbering.
        if (eventCenter.getEventCode() == BaseRequestCode.WECHAT_LOGOUT_SUCCESS_EVENTCODE) {
            String code = (String) eventCenter.getData();
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("code", code);
                if (presenter != null)
                    presenter.verifyLogoutCode(jsonObject.toString(), 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (eventCenter.getEventCode() == BaseRequestCode.QQ_LOGOUT_AUTH_SUCCESS_EVENTCODE) {
            String accountString = (String) eventCenter.getData();
            if (presenter != null)
                presenter.verifyLogoutCode(accountString, 2);
        } else if (eventCenter.getEventCode() == BaseRequestCode.WB_LOGOUT_AUTH_SUCCESS_EVENTCODE) {
            String accountString = (String) eventCenter.getData();
            if (presenter != null)
                presenter.verifyLogoutCode(accountString, 3);
        } else if (eventCenter.getEventCode() == BaseRequestCode.WECHAT_LOGIN_WECHAT_FAILED_EVENTCODE
                || eventCenter.getEventCode() == BaseRequestCode.QQ_LOGIN_AUTH_FAILED_EVENTCODE
                || eventCenter.getEventCode() == BaseRequestCode.WB_LOGIN_AUTH_FAILED_EVENTCODE) {
            // Any of the three auth-failure events makes the auth button clickable again.
            third_auth_layout.setClickable(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        LogUtils.d("-->onActivityResult " + requestCode + " resultCode=" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("mLogoutWay：" + this.logoutWay);
        // Only the Weibo path needs the result forwarded; the SDK completes its authorization from
        // it.
        if (logoutWay == 3) {
            if (this.wbApi != null) {
                this.wbApi.authorizeCallback(this, requestCode, resultCode, data);
            }
        }
    }

    /**
     * Resumes a countdown that onStop interrupted, continuing from the remaining seconds.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (countdownHandler != null && countdownExecutor == null && countdown > 0) {
            scheduleCountdownTicks();
        }
    }

    /**
     * Shuts down the countdown so no ticks are posted after the screen is hidden. Nulling the
     * field lets a later hideLogoutLoading create a new executor.
     */
    @Override
    protected void onStop() {
        super.onStop();
        ExecutorService executor = this.countdownExecutor;
        if (executor != null) {
            executor.shutdown();
            countdownExecutor = null;
        }
    }

}
