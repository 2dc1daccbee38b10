/*
 * Runs the login screen. It first tries to open the JVerification one-tap page, and if that page
 * cannot start or the user leaves it, it shows its own form with SMS-code phone login plus WeChat,
 * QQ and Weibo sign-in. Every route must pass the privacy-agreement flag agreedProtocol before it
 * reaches the presenter, which answers through the LoginView callbacks. Third-party results come
 * back as EventCenter events and become presenter.thirdPartyLogin calls. inAuthPage decides
 * whether loading and restore act on the one-tap page's mask and buttons or on this activity's
 * dialog and buttons. On success the user is routed by phone-binding state and the login way is
 * saved.
 */
package com.talletra.goddess.ui.login.activity;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.PrivacyBean;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.anthonycr.grant.PermissionsManager;
import com.talletra.goddess.MyApp;
import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.kt.db.manager.ArchivesListManager;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.KeyboardUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.NetworkUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.libbase.view.avloading.AVLoadingIndicatorView;
import com.talletra.goddess.listener.QQListener;
import com.talletra.goddess.listener.WeiBoListener;
import com.talletra.goddess.model_bean.login.UserInfo;
import com.talletra.goddess.mvvm.mine.activity.PersonalBindPhoneActivity;
import com.talletra.goddess.ui.live.activity.LiveRoomActivityForWeb;
import com.talletra.goddess.ui.login.LoginPrivacyAgreementDialog;
import com.talletra.goddess.ui.main.activity.FirstSettingSignActivity;
import com.talletra.goddess.ui.main.activity.MainActivity;
import com.talletra.goddess.ui.mine.activity.WebViewActivity;
import com.talletra.goddess.ui.mine.relation.activity.RelationResearchActivity;
import com.talletra.goddess.util.AppUtils;
import com.talletra.goddess.util.ApkInstallPrefs;
import com.talletra.goddess.util.AstroResourceUtils;
import com.talletra.goddess.util.ClickUtils;
import com.talletra.goddess.util.DateTimeUtils;
import com.talletra.goddess.util.PermissionUtils2;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.Tencent;

import eventbus.EventBusHelper;
import notification.NotificationPermissionUtils;
import eventbus.MessageBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.koin.java.KoinJavaComponent;

import contract.LoginPresenter;
import contract.LoginView;

import presenter.LoginPresenterImpl;

/**
 * Acts as the presenter's LoginView and as the TextWatcher of the phone field, which shows or
 * hides the clear icon.
 */
public class LoginActivity extends BaseActivity
        implements LoginView, TextWatcher {

    /**
     * Read from the launch extras in getBundleExtras and forwarded to LiveRoomActivityForWeb when
     * login succeeds with isToLive set.
     */
    public String liveId, liveRecordId;
    public boolean isToLive;
    /**
     * When true together with isToLive, a successful login only posts a "refresh" event and
     * finishes instead of opening a live room.
     */
    public boolean isRoomLiveVideo;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.btn_phone_login)
    TextView btn_phone_login;
    @BindView(R.id.login_content)
    LinearLayout login_content;
    @BindView(R.id.loading_layout)
    RelativeLayout loading_layout;
    @BindView(R.id.login_qq)
    ImageButton login_qq;
    @BindView(R.id.login_wechat)
    ImageButton login_wechat;
    @BindView(R.id.login_weibo)
    ImageButton login_weibo;
    @BindView(R.id.text_prelogin)
    TextView text_prelogin;
    /**
     * These buttons live in the bottom layout of the one-tap page and stay null until
     * initJVerifyUi runs, which is why every use is null-checked.
     */
    private ImageButton loginQqButton;
    private ImageButton loginWechatButton;
    /**
     * phoneNumber holds plain text after submitPhoneLogin but the encrypted value after
     * loginByPhone or onVerifyClick; preloginOperator comes from the loginAuth result and is
     * passed to LoginPrivacyAgreementDialog.
     */
    private String verifyCode, phoneNumber, preloginOperator;
    @BindView(R.id.login_area_code)
    TextView login_area_code;
    @BindView(R.id.login_phone_cancel)
    ImageView login_phone_cancel;
    @BindView(R.id.login_phone_edittext)
    EditText login_phone_edittext;
    @BindView(R.id.login_verify_edittext)
    EditText login_verify_edittext;
    @BindView(R.id.login_verify_getnum)
    TextView login_verify_getnum;
    @BindView(R.id.login_protocol_text)
    TextView login_protocol_text;
    @BindView(R.id.custom_login_bottom_layout)
    LinearLayout custom_login_bottom_layout;
    @BindView(com.talletra.goddess.model_bean.R.id.loadingView)
    AVLoadingIndicatorView loadingView;

    private LoginPresenter presenter;
    private QQListener qqListener;
    private IWBAPI weiboApi;
    private ScheduledExecutorService countdownExecutor;
    /**
     * Seconds left on the SMS button. The executor thread writes it and the main thread reads it
     * through LoginHandler.
     */
    private int countdown;
    private LoginHandler handler;
    /**
     * Stored without a plus sign; onActivityResult adds "+" only for display.
     */
    private String areaCode = "86";
    /**
     * Saved text of the last successful login way, read in initViewsAndEvents and shown as the
     * "上次登录方式" hint on both the form and the one-tap page.
     */
    private String lastLoginWay;
    private TextView otherPhoneLoginText;
    /**
     * A single flag shared by the form checkbox, the agreement popup and the one-tap page's
     * privacy checkbox. One-tap events, the custom close views and dismissAuthPage all overwrite
     * it.
     */
    private boolean agreedProtocol;
    /**
     * Set when a QQ or Weibo attempt closes the one-tap page. If that attempt then fails, the
     * failure handler reopens the page through startPreLogin and clears the flag.
     */
    private boolean pendingThirdPartyLogin = false;
    // 是否要刷新关系研究的首页
    private boolean refreshRelationHome;
    private AlertDialog loadingDialog;
    /**
     * True while the one-tap page is showing. Loading and restore then toggle loadingMaskView
     * instead of the AlertDialog.
     */
    private boolean inAuthPage;
    private View loadingMaskView;
    private boolean isWebview = false;
    /**
     * Decides whether a 6002 loginAuth result finishes the activity (true) or falls back to the
     * in-activity form (false).
     */
    private boolean jVerifyEnabled = true;

    /**
     * Holds the activity only weakly, so a queued tick does not keep a finished activity in
     * memory. It is constructed in initView on the main thread, so messages run there.
     */
    private static class LoginHandler extends Handler {

        WeakReference<LoginActivity> activityRef;

        LoginHandler(LoginActivity activity) {
            this.activityRef = new WeakReference(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LoginActivity activity = activityRef.get();
            // Message 0 is posted once per tick. For example, startCountdown sets 60 and the first
            // tick fires at once and decrements to 59, so the label reads "59s". Sixty ticks later
            // countdown reaches 0 and the button is restored.
            if (msg.what == 0 && activity != null && activity.login_verify_getnum != null) {
                if (activity.countdown <= 0) {
                    // Shutting down stops further ticks. Nulling the field makes startCountdown
                    // build a fresh executor next time.
                    if (activity.countdownExecutor != null) activity.countdownExecutor.shutdown();
                    activity.countdownExecutor = null;
                    activity.login_verify_getnum.setText("获取验证码");
                    activity.login_verify_getnum.setClickable(true);
                } else {
                    activity.login_verify_getnum.setText(activity.countdown + "s");
                }
            }
        }
    }

    /**
     * Runs when the user accepts the agreement popup. Setting the flag and the checkbox first lets
     * later attempts skip the popup.
     */
    private void agreeAndLogin(int type) {
        agreedProtocol = true;
        checkbox.setChecked(true);
        dispatchLoginWay(type);
    }

    /**
     * Checks the inputs in order: phone, then code, then code length. Only the length is tested,
     * so any six characters pass here, while "12345" is rejected.
     */
    private void submitPhoneLogin() {
        if (login_phone_edittext.getText() == null || TextUtils.isEmpty(login_phone_edittext.getText().toString())) {
            ToastUtils.showShort("请填写您的手机号！");
            return;
        }
        phoneNumber = login_phone_edittext.getText().toString();

        if (login_verify_edittext.getText() == null || TextUtils.isEmpty(login_verify_edittext.getText().toString())) {
            ToastUtils.showShort("您还没有输入验证码！");
            return;
        }
        verifyCode = login_verify_edittext.getText().toString();
        if (verifyCode.length() != 6) {
            ToastUtils.showShort("您输入的验证码不合法，需要输入6位验证码！");
            return;
        }
        // A login attempt cancels a running countdown and makes the "获取验证码" button usable again at
        // once.
        if (countdownExecutor != null) {
            countdownExecutor.shutdown();
            countdownExecutor = null;
            countdown = 0;
            login_verify_getnum.setText("获取验证码");
            login_verify_getnum.setClickable(true);
        }
        // Type 0 means phone login in dispatchLoginWay and ends in loginByPhone once the agreement
        // is in place.
        loginWithPrivacyCheck(0);
    }

    /**
     * Re-reads the phone field and encrypts it, so the presenter gets the encrypted number
     * together with the six-digit code from submitPhoneLogin. The button stays disabled until
     * onLoginFailed with way 4 re-enables it.
     */
    private void loginByPhone() {
        phoneNumber = AstroResourceUtils.encrypt(login_phone_edittext.getText().toString());
        presenter.phoneLogin(phoneNumber, verifyCode, areaCode);
        btn_phone_login.setEnabled(false);
        showLoadingDialog();
    }

    /**
     * Builds the custom look of the one-tap page and registers it with setCustomUIWithConfig.
     * startPreLogin calls this just before loginAuth, so the page opens with this configuration
     * and with the current agreedProtocol state.
     */
    private void initJVerifyUi() {
        JVerifyUIConfig.Builder configBuilder = new JVerifyUIConfig.Builder();

        ImageButton closeButton = new ImageButton(this.mContext);
        closeButton.setImageResource(R.drawable.login_close_button);
        closeButton.setBackground(null);
        // The same 20dp padding is used on all sides of the close button and horizontally on the
        // privacy-page back button.
        int padding = DisplayUtils.dp2px(20);
        closeButton.setPadding(padding, padding, padding, padding);
        RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        closeParams.topMargin = DisplayUtils.dp2px(20);
        closeButton.setLayoutParams(closeParams);


        ImageButton navCloseButton = new ImageButton(this.mContext);
        navCloseButton.setImageResource(com.talletra.goddess.model_bean.R.drawable.icon_white_back);
        navCloseButton.setBackground(null);
        navCloseButton.setPadding(padding, 0, padding, 0);
        RelativeLayout.LayoutParams navCloseParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        navCloseParams.addRule(RelativeLayout.CENTER_VERTICAL);
        navCloseButton.setLayoutParams(navCloseParams);


        final TextView textView = new TextView(this.mContext);
        textView.setText("登录准了，体验更多功能");
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        textView.setTextColor(0xff24252a);
        RelativeLayout.LayoutParams textViewParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        textViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        textViewParams.topMargin = DisplayUtils.dp2px(90);
        textView.setLayoutParams(textViewParams);


        // Kept in a field, unlike the title text, and registered below with a click callback that
        // switches the activity to the in-activity form path.
        otherPhoneLoginText = new TextView(this.mContext);
        otherPhoneLoginText.setText("使用其他手机号登录");
        otherPhoneLoginText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        otherPhoneLoginText.setTextColor(0xff8a8c97);
        RelativeLayout.LayoutParams otherLoginParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        otherLoginParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        otherLoginParams.topMargin = DisplayUtils.dp2px(290);
        // Building the config here serves only this log line; the real build happens at
        // setCustomUIWithConfig.
        LogUtils.e("=======configBuilder.build().getLogBtnHeight()=====" + configBuilder.build().getLogBtnHeight());
        otherPhoneLoginText.setLayoutParams(otherLoginParams);


        // 添加自己的底部布局
        View bottomLayout = LayoutInflater.from(mContext).inflate(R.layout.common_jverify_bottom_view, null);
        RelativeLayout.LayoutParams bottomParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bottomParams.bottomMargin = DisplayUtils.dp2px(120);
        bottomLayout.setLayoutParams(bottomParams);
        // These lookups resolve ids inside the inflated bottom view, not in the activity layout,
        // so they give the page's own copies of the three third-party buttons.
        loginWechatButton = bottomLayout.findViewById(R.id.login_wechat);
        loginQqButton = bottomLayout.findViewById(R.id.login_qq);
        loginWeiboButton = bottomLayout.findViewById(R.id.login_weibo);
        TextView preloginText = bottomLayout.findViewById(R.id.text_prelogin);
        // Uses the same rule as initView: the hint is hidden but still takes up space when no
        // previous login way is saved.
        if (TextUtils.isEmpty(lastLoginWay)) {
            preloginText.setVisibility(View.INVISIBLE);
        } else {
            preloginText.setVisibility(View.VISIBLE);
            preloginText.setText("上次登录方式：" + lastLoginWay);
        }
        loginWechatButton.setOnClickListener(this::onWechatButtonClick);
        loginQqButton.setOnClickListener(this::onQqButtonClick);
        loginWeiboButton.setOnClickListener(this::onWeiboButtonClick);

        // Added to the page as a full-screen overlay that starts hidden. showLoadingDialog shows
        // it and showLoginContent2 hides it while inAuthPage is true.
        loadingMaskView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.common_jverify_loading, null, false);
        loadingMaskView.setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        loadingMaskView.setVisibility(View.GONE);

        // The same two agreements as setAppPrivacyOne and setAppPrivacyTwo. The privacy link
        // carries the app version name as a query value.
        List<PrivacyBean> privacyBeans = new ArrayList<>();
        privacyBeans.add(new PrivacyBean("准了用户服务协议", "https://app.example/web/service.html", ","));
        privacyBeans.add(new PrivacyBean("准了隐私政策", "https://app.example/web/privacy.html?v=" + AppUtils.getVersionName(this), ","));

        configBuilder
                .setStatusBarTransparent(true)
                .setStatusBarDarkMode(true)
                .setNavHidden(true)
                .setLogoHidden(true)
                .addCustomView(closeButton, true, new JVerifyUIClickCallback() {
                    @Override
                    public void onClicked(Context context, View view) {
                        // The close button clears the agreement but keeps jVerifyEnabled true, so
                        // if the SDK then reports 6002 the whole activity finishes.
                        agreedProtocol = false;
                        jVerifyEnabled = true;
                    }
                })
                .addCustomView(textView, false, null)
                .setNumberColor(0xff24252a)
                .setNumberSize(22)
                .setNumFieldOffsetY(168)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(0xffffffff)
                .setLogBtnTextSize(16)
                .setLogBtnImgPath("login_button_bg")
                .setLogBtnOffsetY(214)
                .setLogBtnWidth(DisplayUtils.px2dp(DisplayUtils.getScreenWidth(mContext) - DisplayUtils.dp2px(60)))
                .setLogBtnHeight(45)
                .addCustomView(otherPhoneLoginText, true, new JVerifyUIClickCallback() {
                    @Override
                    public void onClicked(Context context, View view) {
                        // Choosing another number clears jVerifyEnabled, so a following 6002
                        // result falls through to showLoginContent and the in-activity phone form
                        // appears.
                        agreedProtocol = false;
                        jVerifyEnabled = false;
                    }
                })
                .setPrivacyCheckboxSize(14)
                .setCheckedImgPath("icon_birthsex_selected")
                .setUncheckedImgPath("icon_birthsex_unselect")
                .setPrivacyState(agreedProtocol)
                .enableHintToast(true, Toast.makeText(mContext, "请先勾选同意相关协议", Toast.LENGTH_SHORT))
                .setPrivacyText("登录即同意", "并使用本机号码登录")
                .setAppPrivacyOne("准了用户服务协议", "https://app.example/web/service.html")
                .setAppPrivacyTwo("准了隐私政策", "https://app.example/web/privacy.html?v=" + AppUtils.getVersionName(this))
                .setPrivacyWithBookTitleMark(true)
                .setAppPrivacyColor(0xff9fa1aa, 0xff00d8d3)
                .setPrivacyTextSize(10)
                .setPrivacyOffsetY(50)
                .setPrivacyOffsetX(20)
                .setPrivacyTextCenterGravity(true)
                .setPrivacyCheckboxInCenter(false)
                .setPrivacyStatusBarTransparent(false)
                .setPrivacyStatusBarColorWithNav(true)
                .setPrivacyNavColor(0xff00d8d3)
                .setPrivacyStatusBarDarkMode(false)
                .setPrivacyNavReturnBtn(navCloseButton)
                .setAppPrivacyNavTitle1("准了用户服务协议")
                .setAppPrivacyNavTitle2("准了隐私政策")

                .addCustomView(bottomLayout, false, null)
                .setSloganTextColor(0xff9fa1aa)
                .setSloganTextSize(10)
                .setSloganBottomOffsetY(26)
                .setNeedCloseAnim(true)
                .setNeedStartAnim(true)
                .setPrivacyNameAndUrlBeanList(privacyBeans)
                .addCustomView(loadingMaskView, false, null)

        ;
        // Applies the finished configuration; nothing from the builder takes effect on the page
        // until this call.
        JVerificationInterface.setCustomUIWithConfig(configBuilder.build());
    }

    /**
     * When the agreement is already accepted, the login type is dispatched at once. Otherwise the
     * popup is built with builder options o, n, B and r, and e installs
     * LoginPrivacyAgreementDialog, whose callback runs agreeAndLogin with the same type.
     */
    private void loginWithPrivacyCheck(int type) {
        if (agreedProtocol) {
            dispatchLoginWay(type);
            return;
        }
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .hasShadowBg(true)
                .asCustom(new LoginPrivacyAgreementDialog(LoginActivity.this, pendingThirdPartyLogin, preloginOperator)
                        .setCallBack(() -> agreeAndLogin(type)))
                .show();
    }

    /**
     * Makes two parts of login_privacy_protocol clickable: characters 2–12 open the service
     * agreement and 13–21 open the privacy policy. These offsets must track the string resource,
     * or the links land on the wrong text.
     */
    private void setupProtocolText() {
        String protocol = getString(R.string.login_privacy_protocol);
        SpannableString spannableString = new SpannableString(protocol);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Clicks within 500 ms of an earlier guarded call are dropped, so a double tap
                // opens only one WebViewActivity.
                if (!ClickUtils.isCalledWithinInterval(500)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("address", "https://app.example/web/service.html");
                    readyGo(WebViewActivity.class, bundle);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Colors the link with mainColor and removes the default underline that
                // ClickableSpan would draw.
                ds.setColor(getResources().getColor(R.color.mainColor));
                ds.setUnderlineText(false);
            }
        }, 2, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (!ClickUtils.isCalledWithinInterval(500)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("address", "https://app.example/web/privacy.html?v=" + AppUtils.getVersionName(LoginActivity.this));
                    readyGo(WebViewActivity.class, bundle);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.mainColor));
                ds.setUnderlineText(false);
            }
        }, 13, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        login_protocol_text.setText(spannableString);
        // Without LinkMovementMethod the spans would be drawn but taps would not reach their
        // onClick.
        login_protocol_text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The type codes here are 0 for phone, 1 for WeChat, 2 for QQ and 3 for Weibo. Phone login is
     * reported back by the presenter as way 4 or 5 instead, as seen in onLoginSuccess. Unknown
     * values do nothing.
     */
    private void dispatchLoginWay(int type) {
        switch (type) {
            case 0:
                loginByPhone();
                break;
            case 1:
                loginWechat();
                break;
            case 2:
                loginQq();
                break;
            case 3:
                loginWeibo();
                break;
            default:
                break;
        }
    }

    /**
     * Runs only through showLoginContent, that is, when the in-activity form is revealed. Each
     * reveal runs it again.
     */
    private void initView() {
        login_phone_edittext.addTextChangedListener(this);
        setupProtocolText();
        if (TextUtils.isEmpty(lastLoginWay)) {
            text_prelogin.setVisibility(View.INVISIBLE);
        } else {
            text_prelogin.setVisibility(View.VISIBLE);
            text_prelogin.setText("上次登录方式：" + lastLoginWay);
        }

        // isInMultiWindowMode exists only from API 24, so older devices always adjust. On newer
        // ones the bottom layout is left as laid out in multi-window mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (!isInMultiWindowMode()) {
                adjustBottomLayout();
            }
        } else {
            adjustBottomLayout();
        }
        // The countdown handler is created here on the main thread, so ticks from the executor
        // update the button on the UI thread.
        handler = new LoginHandler(this);
        checkbox.setChecked(agreedProtocol);
    }

    /**
     * Positions the third-party block from the real screen height once the phone button is laid
     * out. For example, a 2340 px screen, a button top of 1200 and 310dp = 930 px at density 3
     * give a top margin of 210.
     */
    private void adjustBottomLayout() {
        btn_phone_login.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                LogUtils.i("========btn_phone_login.getTop()=======" + btn_phone_login.getTop());
                LogUtils.i("========DisplayUtils.getScreenHeight(mContext)=======" + DisplayUtils.getScreenHeight(mContext));
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) custom_login_bottom_layout.getLayoutParams();
                layoutParams2.topMargin = DisplayUtils.getScreenHeight(mContext) - btn_phone_login.getTop() - DisplayUtils.dp2px(310);
                LogUtils.i("========params.topMargin=======" + layoutParams2.topMargin);
                custom_login_bottom_layout.setLayoutParams(layoutParams2);

                // Removing the listener keeps the margin from being recomputed and reapplied on
                // every later layout pass.
                btn_phone_login.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            }
        });
    }

    /**
     * Used by the one-tap page's third-party buttons and by the third-party login methods
     * themselves. It only warns with a toast and reports the flag; it never shows the agreement
     * popup.
     */
    private boolean checkProtocolAgreed() {
        LogUtils.e("=======checkAgreeProtocol-======" + agreedProtocol);
        if (!agreedProtocol) {
            ToastUtils.showShortSafe("请先勾选同意相关协议");
        }
        return agreedProtocol;
    }

    /**
     * Closes the one-tap page with animation. The callback clears both flags, so a later 6002
     * result shows the form instead of finishing.
     */
    private void dismissAuthPage() {
        JVerificationInterface.dismissLoginAuthActivity(true,
                new RequestCallback<String>() {
                    @Override
                    public void onResult(int code, String content) {
                        LogUtils.i(" =====一键登录关闭====" + code + "， 内容：" + content);
                        agreedProtocol = false;
                        jVerifyEnabled = false;
                    }
                });
    }

    private void showLoginContent() {
        // login_content is null-checked because this can be reached from SDK callbacks after the
        // views are gone. Showing it also hides the full-screen loading cover set up in
        // initViewsAndEvents.
        if (login_content != null) {
            login_content.setVisibility(View.VISIBLE);
            loading_layout.setVisibility(View.GONE);
            initView();
        }
    }


    /**
     * The loginAuth callback and the event handlers check presenter for null, because
     * initViewsAndEvents starts pre-login before calling this.
     */
    private void initPresenter() {
        if (presenter == null) {
            // the created presenter hands itself back through setPresenter
            new LoginPresenterImpl(this);
        }

    }

    /**
     * 判断当前输入事件处于哪个状态，是否在输入框内
     *
     * @param event 触摸事件
     * @return boolean 状态
     */
    private boolean isTouchOutsideEditText(MotionEvent event) {
        // Returns true when the touch's Y lies outside the focused EditText's vertical span. For
        // example, a field at top 400 with height 120 gives a touch at Y 450 false and a touch at
        // Y 600 true. The horizontal bounds are not compared.
        View view = getCurrentFocus();
        if (view != null && (view instanceof EditText)) {
            int[] location = {0, 0};
            view.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int right = left + view.getWidth();
            int bottom = top + view.getHeight();
            return !(event.getY() > top
                    && event.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    /**
     * Returns false without opening any page when the SDK did not initialize or the network cannot
     * verify, and every caller then shows the form. Returning true means only that loginAuth was
     * started; the form may still appear later from the callbacks.
     */
    private boolean startPreLogin() {
        if (!JVerificationInterface.isInitSuccess()) {
            LogUtils.d("======preLogin jVerification===初始化失败");
            return false;
        }
        if (!JVerificationInterface.checkVerifyEnable(mContext)) {
            LogUtils.d("======preLogin jVerification=====code==[2016] , msg = 当前网络环境不支持认证");
            return false;
        }
        LogUtils.i("======jVerifyLogin=======" + 0);
        initJVerifyUi();
        LoginSettings settings = new LoginSettings();
        // Auto-finish lets the SDK close its page on its own after the result, and the timeout
        // value comes from VerificationInitializer.initTimeout.
        settings.setAutoFinish(true);
        settings.setTimeout(VerificationInitializer.initTimeout);
        settings.setAuthPageEventListener(new AuthPageEventListener() {
            @Override
            public void onEvent(int cmd, String msg) {
                LogUtils.d("======preLogin jVerification==onEvent===cmd== " + cmd + "==event== " + msg);
                // Events 2 and 1 set and clear inAuthPage, and event 1 also reveals the form.
                // Events 6 and 7 copy the page's checkbox into agreedProtocol, so the form's
                // checkbox follows it on the next initView.
                if (cmd == 2) {
                    inAuthPage = true;
                } else if (cmd == 1) {
                    inAuthPage = false;
                    showLoginContent();
                } else if (cmd == 6) {
                    agreedProtocol = true;
                } else if (cmd == 7) {
                    agreedProtocol = false;
                }
            }
        });
        JVerificationInterface.loginAuth(mContext, settings, new VerifyListener() {
            @Override
            public void onResult(int code, String content, String operator, JSONObject jsonObject) {
                LogUtils.d("======preLogin jVerification=====code== " + code + "==content== " + content + "==operator==" + operator);
                // Stored before the code is checked, so the agreement popup gets the operator even
                // after a failed attempt.
                preloginOperator = operator;
                // Only code 6000 with non-empty content is treated as a token for
                // presenter.oneKeyLogin. Because inAuthPage is still true, the loading call shows
                // the page mask rather than the dialog.
                if (6000 == code && !TextUtils.isEmpty(content)) {
                    if (presenter != null) {
                        presenter.oneKeyLogin(content);
                        showLoadingDialog();
                    }
                } else if (6002 == code && jVerifyEnabled) {
                    // Any code other than 6000 and 6002, or 6002 after jVerifyEnabled was cleared,
                    // lands in showLoginContent.
                    finish();
                } else {
                    showLoginContent();
                }
            }
        });
        LogUtils.i("======jVerifyLogin=======" + 1);
        return true;
    }


    /**
     * The one-tap page's buttons call the login methods directly. Those methods only toast when
     * the agreement is missing; they do not open the popup used by the form buttons.
     */
    private void onWechatButtonClick(View view) {
        LogUtils.i("=====一键登录微信====");
        loginWechat();
    }

    /**
     * loginQq runs first. When agreed, the one-tap page is then closed and pendingThirdPartyLogin
     * set, so a QQ failure event reopens the page.
     */
    private void onQqButtonClick(View view) {
        LogUtils.i("=====一键登录QQ====");
        loginQq();
        if (checkProtocolAgreed()) {
            dismissAuthPage();
            pendingThirdPartyLogin = true;
        }
    }

    /**
     * Follows the same pattern as QQ: the Weibo failure event reopens the one-tap page when
     * pendingThirdPartyLogin is set.
     */
    private void onWeiboButtonClick(View view) {
        LogUtils.i("=====一键登录微博====");
        loginWeibo();
        if (checkProtocolAgreed()) {
            dismissAuthPage();
            pendingThirdPartyLogin = true;
        }
    }

    /**
     * Page copy of the Weibo button; null until initJVerifyUi runs.
     */
    private ImageButton loginWeiboButton;


    @Override
    protected void initViewsAndEvents() {
        // Read before startPreLogin because initJVerifyUi puts this value into the one-tap page's
        // hint.
        lastLoginWay = ApkInstallPrefs.getString2(mContext, "prelogin_way");
        RelativeLayout.LayoutParams loadingLayoutParams = (RelativeLayout.LayoutParams) loading_layout.getLayoutParams();
        // Stretches the loading cover to the full screen height so the form stays hidden while the
        // one-tap result is pending.
        loadingLayoutParams.height = DisplayUtils.getScreenHeight(mContext);
        loading_layout.setLayoutParams(loadingLayoutParams);
        LogUtils.e("PermissionUtils.isAllowReadState(mContext)=====" + PermissionUtils2.hasPhoneNumbersPermission(mContext));
        // If pre-login cannot even start, the form is shown at once instead of waiting for an SDK
        // callback.
        if (!startPreLogin()) {
            showLoginContent();
        }
        initPresenter();

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected boolean isApplyTransition() {
        return true;
    }

    @Override
    protected boolean isApplyStatusBarTransparent() {
        return true;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        // AFTER_LOGIN_REFRESH_DATA is posted by the delayed task in onLoginSuccess once a phone is
        // bound. It closes the one-tap page and ends this activity.
        if (eventCenter.getEventCode() == BaseRequestCode.AFTER_LOGIN_REFRESH_DATA) {
            dismissAuthPage();
            finishAfterTransition();
        } else if (eventCenter.getEventCode() == BaseRequestCode.WECHAT_LOGIN_SUCCESS_EVENTCODE) {
            String code = (String) eventCenter.getData();
            if (!TextUtils.isEmpty(code) && presenter != null) {
                // The WeChat authorization code is wrapped as a JSON object, for example
                // {"code":"abc"}, and sent as way 1. QQ and Weibo data strings go to the presenter
                // unchanged.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("code", code);
                    presenter.thirdPartyLogin(jsonObject.toString(), 1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (eventCenter.getEventCode() == BaseRequestCode.WECHAT_LOGIN_WECHAT_FAILED_EVENTCODE) {
            showLoginContent2();
            login_wechat.setEnabled(true);
            if (loginWechatButton != null) {
                loginWechatButton.setEnabled(true);
            }
        } else if (eventCenter.getEventCode() == BaseRequestCode.QQ_LOGIN_AUTH_SUCCESS_EVENTCODE) {
            // A successful QQ authorization only clears the pending flag; nothing reopens the
            // one-tap page.
            if (pendingThirdPartyLogin) {
                pendingThirdPartyLogin = false;
            }
            String data = (String) eventCenter.getData();
            if (presenter != null && !TextUtils.isEmpty(data)) {
                presenter.thirdPartyLogin(data, 2);
            }
        } else if (eventCenter.getEventCode() == BaseRequestCode.QQ_LOGIN_AUTH_FAILED_EVENTCODE) {
            if (pendingThirdPartyLogin) {
                // Reopens the one-tap page only if the failed QQ attempt was started from it. The
                // form's own QQ button is then re-enabled either way.
                startPreLogin();
                pendingThirdPartyLogin = false;
            }
            showLoginContent2();
            login_qq.setEnabled(true);
            if (loginQqButton != null) {
                loginQqButton.setEnabled(true);
            }
        } else if (eventCenter.getEventCode() == BaseRequestCode.WB_LOGIN_AUTH_SUCCESS_EVENTCODE) {
            if (pendingThirdPartyLogin) {
                pendingThirdPartyLogin = false;
            }
            String data = (String) eventCenter.getData();
            if (presenter != null && !TextUtils.isEmpty(data)) {
                presenter.thirdPartyLogin(data, 3);
            }
        } else if (eventCenter.getEventCode() == BaseRequestCode.WB_LOGIN_AUTH_FAILED_EVENTCODE) {
            if (pendingThirdPartyLogin) {
                startPreLogin();
                pendingThirdPartyLogin = false;
            }
            showLoginContent2();
            login_weibo.setEnabled(true);
            if (loginWeiboButton != null) {
                loginWeiboButton.setEnabled(true);
            }
        }
    }

    /**
     * On ACTION_DOWN the soft keyboard is hidden when the touch falls outside the focused field,
     * then normal dispatch runs. Every other action goes straight to the window and then
     * onTouchEvent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isTouchOutsideEditText(ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
    }

    /**
     * Marks permission as granted for the Tencent SDK before authorizing. The single qqListener is
     * reused, and onActivityResult hands the same instance to Tencent.onActivityResultData.
     */
    public void loginQq() {
        Tencent.setIsPermissionGranted(true);
        if (checkProtocolAgreed()) {
            if (!ClickUtils.isCalledWithinInterval(500)) {
                if (qqListener == null) {
                    qqListener = new QQListener();
                }//登录
                QQListener.authQQInfo(this, true, "login", qqListener);
            }
        }
    }

    public void loginWechat() {
        if (checkProtocolAgreed()) {
            if (!ClickUtils.isCalledWithinInterval(800)) {
                if (login_wechat != null) {
                    // The selected state marks a WeChat request in flight, and onResume clears it.
                    // A second tap before returning only shows a toast.
                    if (login_wechat.isSelected()) {
                        ToastUtils.showShort("等待微信登录中...");
                        return;
                    }
                    // Requires the WeChat client and a live network before sending. The fixed
                    // scope and state go with the request, and the authorization code comes back
                    // as a WECHAT_LOGIN_SUCCESS_EVENTCODE event.
                    boolean isInstalledWechat = MyApp.wxApi.isWXAppInstalled();
                    if (!isInstalledWechat) {
                        ToastUtils.showShort("您还未安装微信客户端！");
                        return;
                    }
                    if (NetworkUtils.isConnectedByState(mContext)) {
                        login_wechat.setSelected(true);
                        SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        req.state = "constellation_goddess_wx_login";
                        UserInstance.INSTANCE.setRefreshToken("login");
                        MyApp.wxApi.sendReq(req); // 调起微信客户端发起‘登录授权’请求
                    } else {
                        ToastUtils.showShort("当前没有网络连接，请先连接网络！");
                    }
                }
            }
        }
    }


    /**
     * A new Weibo API instance is created and registered on each attempt. Storing it in weiboApi
     * lets onActivityResult pass the result to authorizeCallback.
     */
    public void loginWeibo() {
        if (checkProtocolAgreed()) {
            if (!ClickUtils.isCalledWithinInterval(500)) {
                if (!NetworkUtils.isConnectedByState(mContext)) {
                    ToastUtils.showShort("当前没有网络连接，请先连接网络！");
                    return;
                }
                weiboApi = WBAPIFactory.createWBAPI(mContext);
                AuthInfo authInfo = new AuthInfo(mContext, "YOUR_WEIBO_APP_KEY",
                        "https://api.weibo.com/oauth2/default.html",
                        "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");
                weiboApi.registerApp(mContext, authInfo);
                weiboApi.setLoggerEnable(UserInstance.INSTANCE.isSplashShown());
                weiboApi.authorize(LoginActivity.this, new WeiBoListener("login"));
                LogUtils.i("=========微博登录click========");

            }
        }
    }

    /**
     * Ignored once the activity is destroyed or userInfo is null. Otherwise the user is stored
     * first, so the UserInstance reads below see the new account.
     */
    @Override
    public void onLoginSuccess(UserInfo userInfo, int loginWay) {
        if (!isDestroyed() && userInfo != null) {
            showLoadingDialog();
            SensorsDataAPI.sharedInstance().login(userInfo.getId());
            LogUtils.e("=======userinfo??====" + userInfo);
            UserInstance.INSTANCE.setUserInfo(userInfo);
            // Archive lists are refreshed only for accounts with a bound phone; unbound accounts
            // are sent to bind a phone below.
            if (userInfo.getHas_bind_tel() == 1) {
                KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).refreshArchivesList();
                KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).refreshArchivesPackageList();
                KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).loadListsWithCat();
            }
            UserInstance.INSTANCE.saveOpenTeenager(userInfo.is_young_model() == 1);

            if (userInfo.getHas_bind_tel() == 1) {
                // A bound user with no self record and no default sign goes to first-time sign
                // setup. Otherwise, in order: the live or webview return, the relation research
                // page, then MainActivity.
                if (userInfo.getHas_self_recode() != 1 && UserInstance.INSTANCE.getDefaultSignId() <= 0) {
                    readyGo(FirstSettingSignActivity.class);
                } else {
                    if (isToLive || isWebview) {
                        LogUtils.e(liveId + "---登录--" + liveRecordId);
                        LogUtils.e(isWebview + "---登录--" + isWebview);
                        Bundle bundle = new Bundle();
                        bundle.putString("live_id", liveId);
                        bundle.putString("live_record_id", liveRecordId);
                        bundle.putString("forward_address_name", "登录页");
                        // Coming from a room video or a webview, the login only posts "refresh"
                        // and finishes, leaving the caller in place. Otherwise any current live
                        // page is told to finish and the room is opened with the bundle.
                        if (isRoomLiveVideo || isWebview) {
                            MessageBus.get("refresh").post(null);
                            finish();
                        } else {
                            EventBusHelper.getDefault().post(new EventCenter<>(BaseRequestCode.FINISH_LIVE));
                            readyGo(LiveRoomActivityForWeb.class, bundle);
                        }
                    } else if (refreshRelationHome) {

                        readyGo(RelationResearchActivity.class);
                    } else {
                        readyGo(MainActivity.class);
                    }
                }
            } else {
                // The launch extras are forwarded to the bind-phone screen with from=loginPage and
                // showToast=true added; an empty bundle is used when there were none.
                Bundle extras = getIntent().getExtras();
                if (null == extras) {
                    extras = new Bundle();
                }
                extras.putString("from", "loginPage");
                extras.putBoolean("showToast", true);
                readyGo(PersonalBindPhoneActivity.class, extras);
            }
            NotificationPermissionUtils.check(this);
            // After 500 ms a bound user triggers AFTER_LOGIN_REFRESH_DATA, which this activity
            // also receives and which makes it finish. The loading state is hidden in every case.
            btn_phone_login.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (UserInstance.INSTANCE.isBindPhone()) {
                        EventBusHelper.getDefault().post(new EventCenter<>(BaseRequestCode.AFTER_LOGIN_REFRESH_DATA));
                    }
                    showLoginContent2();
                }
            }, 500);
            KeyboardUtils.hideInputSoftKeyboard(this);
            // Ways 4 and 5 both save "手机号登录". An unknown way keeps the previously saved hint.
            switch (loginWay) {
                case 4:
                    ApkInstallPrefs.putString(mContext, "prelogin_way", "手机号登录");
                    break;
                case 1:
                    ApkInstallPrefs.putString(mContext, "prelogin_way", "微信登录");
                    break;
                case 2:
                    ApkInstallPrefs.putString(mContext, "prelogin_way", "QQ登录");
                    break;
                case 3:
                    ApkInstallPrefs.putString(mContext, "prelogin_way", "微博登录");
                    break;
                case 5:
                    ApkInstallPrefs.putString(mContext, "prelogin_way", "手机号登录");
                    break;
                default:
                    break;
            }
            Map<String, Object> jsonMap = new HashMap<>();
            jsonMap.put("userid", userInfo.getId());

            // Posts fixed values on these live-event channels, including refreshRelationHome,
            // after every successful login.
            MessageBus.get("20").post(1);
            MessageBus.get("24").post(1);
            MessageBus.get("26").post(true);
            MessageBus.get("27").post(true);
            MessageBus.get("refreshRelationHome").post(true);
        }
    }

    @Override
    public void setPresenter(LoginPresenter presenter) {
        // Called by LoginPresenterImpl's constructor during initPresenter; a null presenter is
        // rejected by CheckUtils.checkNotNull.
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    public void onLoginFailed(String errorMsg, int loginWay) {
        if (isDestroyed()) {
            return;
        }
        showLoginContent2();
        ToastUtils.showShort(errorMsg);
        switch (loginWay) {
            case 4:
                btn_phone_login.setEnabled(true);
                break;
            case 1:
                login_wechat.setEnabled(true);
                if (loginWechatButton != null) {
                    loginWechatButton.setEnabled(true);
                }
                break;
            case 2:
                login_qq.setEnabled(true);
                if (loginQqButton != null) {
                    loginQqButton.setEnabled(true);
                }
                break;
            case 3:
                login_weibo.setEnabled(true);
                if (loginWeiboButton != null) {
                    loginWeiboButton.setEnabled(true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoginError() {
        if (isDestroyed()) {
            return;
        }
        ToastUtils.showShort(R.string.net_error);
        dismissAuthPage();
    }

    /**
     * The form's third-party buttons go through the agreement popup with types 1–3, unlike the
     * page buttons that call the login methods directly.
     */
    @OnClick(R.id.login_wechat)
    public void onWechatClick(View v) {
        loginWithPrivacyCheck(1);
    }

    @OnClick(R.id.login_qq)
    public void onQQClick(View v) {
        loginWithPrivacyCheck(2);
    }

    @OnClick(R.id.login_weibo)
    public void onWeiboClick(View v) {
        loginWithPrivacyCheck(3);
    }

    @OnClick(R.id.login_area_code)
    public void onLoginAreaCodeClick(View v) {
        // The current code is handed to the picker, and the choice returns in onActivityResult
        // under SELECT_AREA_CODE_REQUESTCODE.
        if (ClickUtils.isCalledWithinInterval(500)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("area_code", areaCode);
        readyGoForResult(AreaCodeSelectActivity.class, BaseRequestCode.SELECT_AREA_CODE_REQUESTCODE, bundle);
    }

    @OnClick(R.id.login_phone_cancel)
    public void onCancelClick(View v) {
        login_phone_edittext.setText(null);
    }

    @OnClick(2131362699)
    public void onCheckClick(View v) {
        // Toggles the shared agreement flag and mirrors it onto the checkbox view.
        agreedProtocol = !agreedProtocol;
        checkbox.setChecked(agreedProtocol);
    }

    @OnClick(R.id.btn_phone_login)
    public void onLoginClick(View v) {
        KeyboardUtils.hideInputSoftKeyboard(this);
        submitPhoneLogin();
    }

    @OnClick(R.id.btn_get_phone_back)
    public void onCloseClick(View v) {
        finishAfterTransition();
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        if (null != bundle) {
            isToLive = bundle.getBoolean("isToLive");
            liveId = bundle.getString("live_id");
            liveRecordId = bundle.getString("live_record_id");
            isRoomLiveVideo = bundle.getBoolean("isRoomLiveVideo");
            refreshRelationHome = bundle.getBoolean("refreshRelationHome");
            isWebview = bundle.getBoolean("isWebview");
            LogUtils.e("========getBundleExtras===" + isToLive);
            LogUtils.e("========isWebview===" + isWebview);
        }
    }

    public void showLoadingDialog() {
        // While the one-tap page is showing, only its mask is made visible. Otherwise a single
        // non-cancelable dialog is created, and a call while one is already showing does nothing.
        if (!isDestroyed()) {
            LogUtils.i("===showLoadingDialog==" + inAuthPage);
            if (inAuthPage) {
                if (loadingMaskView != null) {
                    loadingMaskView.setVisibility(View.VISIBLE);
                }
                return;
            }
            try {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    return;
                }
                View view = LayoutInflater.from(mContext).inflate(R.layout.loading_dialog, null);
                loadingDialog = new AlertDialog.Builder(this)
                        .setView(view)
                        .setCancelable(false).create();
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                loadingDialog.show();
                // 获取window的LayoutParams
                WindowManager.LayoutParams params = loadingDialog.getWindow().getAttributes();
                if (params != null) {
                    // 宽度设置为屏幕的0.95
                    int width = loadingDialog.getWindow().getWindowManager().getDefaultDisplay().getWidth();
                    // The dialog is sized to 95% of the display width; a 1080 px display gives
                    // 1026 px, centered.
                    params.width = (int) (width * 0.95);
                    // dialog居中
                    params.gravity = Gravity.CENTER;
                }
                // 最后把属性设置给window
                loadingDialog.getWindow().setAttributes(params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    @TargetApi(17)
    public void startCountdown() {
        // Starts at 60 and reuses an existing executor. The task runs at once and then every
        // second, decrementing on the executor thread and handing the UI update to LoginHandler.
        if (!isDestroyed()) {
            countdown = 60;
            scheduleCountdownTicks();
        }
    }

    /**
     * Ticks once at once and then every second on the executor, made when missing: each tick
     * decrements countdown and hands the UI update to LoginHandler.
     */
    private void scheduleCountdownTicks() {
        if (countdownExecutor == null) {
            countdownExecutor = new ScheduledThreadPoolExecutor(1);
        }
        countdownExecutor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                LoginActivity.this.countdown--;
                handler.sendEmptyMessage(0);
            }
        }, 0, 1, TimeUnit.SECONDS);
    }

    @Override
    public void onSendVerifyCodeFailed(String msg) {
        if (!isDestroyed()) {
            if (login_verify_getnum != null) {
                login_verify_getnum.setClickable(true);
                login_verify_getnum.setText("获取验证码");
                ToastUtils.showShort(msg);
            }
        }
    }

    @OnClick(R.id.login_verify_getnum)
    public void onVerifyClick(View v) {
        if (login_phone_edittext.getText() == null || TextUtils.isEmpty(login_phone_edittext.getText().toString())) {
            ToastUtils.showShort("请填写您的手机号！");
            return;
        }
        phoneNumber = AstroResourceUtils.encrypt(login_phone_edittext.getText().toString());
        presenter.sendVerifyCode(phoneNumber, areaCode);
        login_verify_edittext.requestFocus();
        login_verify_getnum.setClickable(false);
        login_verify_getnum.setText("发送中...");
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (login_phone_edittext != null && login_phone_edittext.getText() != null && !TextUtils.isEmpty(login_phone_edittext.getText().toString())) {
            login_phone_cancel.setVisibility(View.VISIBLE);
        } else {
            login_phone_cancel.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker returns the code without "+". The label gets the prefix while areaCode keeps
        // the bare value used in requests.
        if (requestCode == BaseRequestCode.SELECT_AREA_CODE_REQUESTCODE && resultCode == RESULT_OK) {
            if (data != null) {
                String area_code = data.getStringExtra("area_code");
                login_area_code.setText("+" + area_code);
                areaCode = area_code;
            }

        } else if (requestCode == 11101 || requestCode == 10102) {
            Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
        } else {
            if (weiboApi != null) {
                weiboApi.authorizeCallback(this, requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
        // For request 100 each grant result is checked (0 is PERMISSION_GRANTED). A grant retries
        // pre-login and falls back to the form; a denial records the refusal time and shows the
        // form.
        switch (requestCode) {
            case 100:
                for (int i = 0; i < grantResults.length; i++) {
                    LogUtils.e("=======permissions====" + permissions[0] + "=========grantResults===" + grantResults[i]);
                    if (grantResults[i] == 0) {
                        if (!startPreLogin()) {
                            showLoginContent();
                        }
                    } else {
                        UserInstance.INSTANCE.setPhoneRefuseTime(DateTimeUtils.nowMillis());
                        showLoginContent();
                    }
                }
                break;
            default:
                return;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * 隐藏加载状态并恢复登录按钮
     */
    public void showLoginContent2() {
        // On the one-tap page this hides the mask and re-enables the page's three buttons.
        // Otherwise it dismisses the dialog and re-enables the form's third-party buttons, but
        // only when the dialog is showing.
        if (!isDestroyed()) {
            if (inAuthPage) {
                if (loadingMaskView != null) {
                    loadingMaskView.setVisibility(View.GONE);
                }
                if (loginWechatButton != null) {
                    loginWechatButton.setEnabled(true);
                }
                if (loginQqButton != null) {
                    loginQqButton.setEnabled(true);
                }
                if (loginWeiboButton != null) {
                    loginWeiboButton.setEnabled(true);
                }
            } else if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                login_wechat.setEnabled(true);
                login_qq.setEnabled(true);
                login_weibo.setEnabled(true);

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed here so it is not left attached to a destroyed window.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        pendingThirdPartyLogin = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from WeChat clears the in-flight mark, so another WeChat attempt is allowed.
        if (login_wechat != null) {
            login_wechat.setSelected(false);
        }
        // Picks up a countdown that onStop interrupted, continuing from the seconds left.
        if (countdown > 0 && countdownExecutor == null && handler != null) {
            scheduleCountdownTicks();
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Stops the ticking while the activity is not visible. onResume continues the remaining
        // seconds on a new executor.
        if (countdownExecutor != null) {
            countdownExecutor.shutdown();
            countdownExecutor = null;
        }
    }

}
