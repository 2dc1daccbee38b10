/*
 * Base for the app's screens: it wires layout binding, optional event-bus delivery, analytics
 * timing and shared dialogs into the activity lifecycle. onCreate pushes the activity onto
 * ActivityStack, reads the referrer extras and builds the analytics properties; onResume starts
 * and onPause ends a Sensors timer for eventName while properties exist. Whether the event bus is
 * used depends on isBindEventBusHere, which is checked once to register in beforeInitView and once
 * to unregister in onDestroy. Incoming events are routed by onEventComming to a dialog or a
 * navigation. The page-state methods (loading, empty, error, network) only forward to the parent's
 * toggle methods.
 */
package com.talletra.goddess.base;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import eventbus.EventBusHelper;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.anthonycr.grant.PermissionsManager;
import com.bumptech.glide.Glide;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.kt.ui.archives.AddArchivesActivity;
import com.talletra.goddess.libbase.before_base.BaseAppCompatActivity;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.statusbar.StatusBarBgColorUtils;
import com.talletra.goddess.libbase.utils.statusbar.StatusBarTextColorUtils;
import com.talletra.goddess.listener.WBShareCallback;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.mvvm.mine.activity.PersonalBindPhoneActivity;
import com.talletra.goddess.ui.login.activity.LoginActivity;
import com.talletra.goddess.ui.main.activity.FirstSettingSignActivity;
import com.talletra.goddess.util.RouteUtils;
import com.talletra.goddess.util.ShareManager;
import com.talletra.goddess.view.CustomAlertDialog;
import com.talletra.goddess.view.CustomNewAlertDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sina.weibo.sdk.openapi.IWBAPI;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import win.regin.base.ActivityStack;
import win.regin.base.popou.ShowProgressDialog;

/**
 * base activity
 */

public abstract class BaseActivity extends BaseAppCompatActivity implements BasePagerView {
    /**
     * Set by setContentView(int) and released in onDestroy; it stays null if a layout is set
     * through another overload.
     */
    private Unbinder binder;

    /**
     * json properties
     */

    protected JSONObject properties;

    /**
     * Referrer name from the "forward_address_name" extra; properties are built only when this and
     * eventName are both non-null.
     */
    protected String referName;

    /**
     * Referrer link from the "forward_address_link" extra; when it is null, setProperties writes
     * the fixed "APP内跳转" text as refer_link instead.
     */
    protected String referLink;

    /**
     * Analytics event to time; it stays null unless a subclass sets it, and timing then never
     * starts.
     */
    protected String eventName;

    /**
     * Last loading popup shown; a new one is built only when this is null or no longer showing.
     */
    private BasePopupView loadingDialog;


    /**
     * Kept so onDestroy can dismiss a still-visible dialog created by a 403 event.
     */
    private AlertDialog expireDialog;


    /**
     * Must return the same value on every call, because the same answer decides both register and
     * unregister.
     */
    protected boolean isBindEventBusHere() {
        return false;
    }

    /**
     * 是否需要应用权限
     *
     * @return 是否要启动权限检查
     */
    protected boolean isPermissionApply() {

        // When false, runtime permission results are not forwarded to PermissionsManager.
        return false;
    }

    protected boolean isLocalSkip() {
        return true;
    }


    /**
     * Runs before the views are set up; registering the bus here lets events reach
     * onEventMainThread during view setup.
     */
    @Override
    protected void beforeInitView() {
        if (isApplyStatusBarTransparent()) {
            StatusBarBgColorUtils.setTransparent(this);
        }
        if (isStatusBarDark()) {
            StatusBarTextColorUtils.StatusBarLightMode(this);
        } else {
            StatusBarTextColorUtils.StatusBarWhiteLightMode(this);
        }

        if (isBindEventBusHere()) {
            //绑定到事件中心
            EventBusHelper.getDefault().register(this);
        }
    }

    @Override
    protected void initViewsAndEventsWithInstance(Bundle savedInstanceState) {
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected boolean isApplyTransition() {
        return false;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // Pushed before super.onCreate, so the stack already holds this activity while the
        // parent's creation steps run.
        ActivityStack.getInstance().push(this);
        super.onCreate(savedInstanceState);

        // Extras may be missing when an activity is opened without them, so both fields then stay
        // null.
        if (getIntent() != null && getIntent().getExtras() != null) {
            referName = getIntent().getExtras().getString("forward_address_name");
            referLink = getIntent().getExtras().getString("forward_address_link");
        }

        // Runs after super.onCreate, so properties exist only if eventName and referName are
        // already set by then; a subclass that sets eventName later must call setProperties
        // itself.
        setProperties();

    }

    @Override
    protected void onStart() {

        super.onStart();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the Weibo SDK only after ShareManager has created its API
        // object; otherwise they are ignored here.
        IWBAPI weiboApi = ShareManager.weiboApi;
        if (weiboApi != null) {
            weiboApi.doResultIntent(data, new WBShareCallback());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both fields must be set; onPause checks the same condition, so each started timer gets a
        // matching end call.
        if (eventName != null && properties != null) {
            LogUtils.e(properties);
            SensorsDataAPI.sharedInstance().trackTimerStart(eventName);
            LogUtils.e(eventName + "开始停留时间计算===" + properties);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Rebuilds properties on return to the screen, so a name set by resetReferName in the
        // meantime is reported on the next timer end.
        if (eventName != null && properties != null) {
            LogUtils.e("重新设置Properties");
            setProperties();
        }
    }

    @Override
    protected void onPause() {

        super.onPause();
        if (eventName != null && properties != null) {
            LogUtils.e(eventName + "结束打点时间计算===" + properties);
            // The end call passes the properties, so the duration is reported with refer_name and
            // refer_link attached.
            SensorsDataAPI.sharedInstance().trackTimerEnd(eventName, properties);
        }
        LogUtils.i("===========onPause====");
    }


    @Override
    protected void onDestroy() {

        super.onDestroy();
        LogUtils.i("===========onDestroy====");
        ActivityStack.getInstance().remove(this);

        // Dismissing a showing dialog before the activity goes away keeps its window from
        // outliving the activity.
        if (expireDialog != null && expireDialog.isShowing()) {
            expireDialog.dismiss();
        }
        if (isBindEventBusHere()) {
            EventBusHelper.getDefault().unregister(this);
        }
        // Null check covers screens that never called setContentView(int).
        if (binder != null) binder.unbind();

        // Pauses requests on the application-scoped Glide manager, not on one tied to this
        // activity.
        Glide.with(getApplicationContext()).pauseRequests();
    }

    @Override
    protected boolean isApplyStatusBarTransparent() {
        return false;
    }

    @Override
    public Resources getResources() {//设置字体不随系统字体大小改变

        // Builds a new resources object on every call from a copy of the current configuration.
        Resources res = createConfigurationContext(super.getResources().getConfiguration()).getResources();
        res.getConfiguration().fontScale = 1;
        // Forcing fontScale to 1 makes scaledDensity equal density, so sp sizes ignore the system
        // font setting: with density 3.0 and a system scale of 1.3, scaledDensity is 3.0 instead
        // of 3.9.
        res.getDisplayMetrics().scaledDensity = res.getDisplayMetrics().density * res.getConfiguration().fontScale;
        return res;
    }


    @Override
    public void onRequestPermissionsResult(final int requestCode,
                                           @NonNull final String[] permissions,
                                           @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (isPermissionApply()) {
            //运行时权限回调
            PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // Binding must follow the inflation done by super, since ButterKnife looks the views up in
        // the window.
        super.setContentView(layoutResID);
        //绑定Butterknife
        binder = ButterKnife.bind(this);
    }

    /**
     * 事件总线回调处理
     *
     * @param event eventCenter
     */

    protected void onEventComming(EventCenter event) {
        // For code 403 the event data must be non-null, because its string form becomes the dialog
        // text.
        if (event.getEventCode() == 403) {
            LogUtils.e("activity");
            expireDialog = RouteUtils.showExpireDialog(this, event.getData().toString());

        } else if (event.getEventCode() == BaseRequestCode.SKIP_TO_PAGE) {
            // SKIP_TO_PAGE expects a String payload naming the target; unknown names do nothing,
            // and a null payload would fail the switch.
            switch ((String) event.getData()) {
                case "login":
                    readyGo(LoginActivity.class);
                    break;
                case "bindPhone":
                    showBindViewDialog();
                    break;
                case "addArchives":
                    readyGo(AddArchivesActivity.class);
                    break;
                case "settingSign":
                    readyGo(FirstSettingSignActivity.class);
                    break;
                default:
                    break;
            }
        } else if (event.getEventCode() == BaseRequestCode.BIND_PHONE_SUCCESS) {
            // Closes the binding prompt once another screen reports a successful bind.
            if (bindPhoneDialog != null && bindPhoneDialog.isShowing()) {
                bindPhoneDialog.dismiss();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventCenter event) {
        if (event != null) {
            onEventComming(event);
        }
    }

    private void showBindViewDialog() {
        // The dialog is built once and reused; its state lives in the bindPhoneDialog field.
        if (bindPhoneDialog == null) {
            bindPhoneDialog = new CustomNewAlertDialog(mContext).setTitle("根据网络安全法要求\n需完成手机绑定才能使用本产品")
                    .setCancelable(false)
                    .setLeftText("退出登录", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //点击退出登录
                            UserInstance.INSTANCE.clearUserInfo();
                            // Logging out clears the stored user, opens FirstSettingSignActivity
                            // and finishes this screen, so the prompt cannot be left without
                            // choosing an action.
                            readyGo(FirstSettingSignActivity.class);
                            finish();
                        }
                    })
                    .setRightText(false, "绑定手机号", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //点击绑定手机号
                            readyGo(PersonalBindPhoneActivity.class);
                        }
                    });
        }
        // The showing check keeps repeated bindPhone events from showing the same dialog twice.
        if (bindPhoneDialog != null && !bindPhoneDialog.isShowing()){
            bindPhoneDialog.show();
        }
    }

    /**
     * Declared protected so subclasses can inspect or dismiss the prompt built by
     * showBindViewDialog.
     */
    protected CustomNewAlertDialog bindPhoneDialog;

    /*
     * 初始化toolbar
     */
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setNavigationIcon(R.drawable.icon_back_black);
        setSupportActionBar(toolbar);
        // The back arrow finishes the activity rather than going through the back-press handling.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 获取页面视图
     */
    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * 获取页面网络视图
     */
    @Override
    public View.OnClickListener getNetworkViewListener() {
        // Retry taps on the network or error view go to updateData, which does nothing unless a
        // subclass overrides it.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateData();
            }
        };
    }

    /**
     * 加载数据，展示网络错误，数据为空，加载错误时，点击重新连接
     */
    public void updateData() {
    }

    /*
     * 页面网络视图
     */
    @Override
    public void showNetworkUnconnect() {
        toggleNetworkError(true);
    }

    @Override
    public void showView(View view) {
        toggleShowView(true, view);
    }

    @Override
    public void hideView() {
        toggleShowView(false, null);
    }

    @Override
    public void showLoading() {
        toggleShowLoading(true);
    }

    @Override
    public void hideLoading() {
        toggleShowLoading(false);
    }

    @Override
    public void showEmpty(String tip) {
        toggleShowEmpty(true, tip);
    }

    @Override
    public void showEmpty(int iconRes, String tip) {
        toggleShowEmpty(true, iconRes, tip);
    }

    @Override
    public void hideEmpty() {
        toggleShowEmpty(false, null);
    }

    @Override
    public void showGetDataError(String msg) {
        toggleGetDataError(true, R.drawable.icon_page_getdata_failed, msg);
    }

    @Override
    public void showGetDataError(int iconRes, String msg) {
        toggleGetDataError(true, iconRes, msg);
    }

    public boolean checkUI() {
        // Always false in this class; subclasses may override it.
        return false;
    }

    @Override
    protected void showWebViewExceptionDialog() {
        // The dialog cannot be cancelled, and its only action finishes the activity.
        new CustomAlertDialog(mContext)
                .setTitle("提示")
                .setTitleTextSize(17)
                .setContent("您的设备WebView组件安装异常，不能正确加载页面，请稍后重试或升级WebView组件！")
                .setContentTextSize(14)
                .setButtonsTextSize(16)
                .setCancelable(false)
                .setCancelText(null, null)
                .setEnsureText("关闭", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).show();
    }

    /**
     * json object
     */

    public void setProperties() {
        // When either field is null, properties keep their previous value, which is null on first
        // creation.
        if (referName != null && eventName != null) {
            properties = new JSONObject();
            try {
                properties.put("refer_name", referName);
                if (referLink != null) {
                    properties.put("refer_link", referLink);
                } else {
                    properties.put("refer_link", "APP内跳转");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * base loading dialog
     */

    public void showLoadingProgress() {
        // Repeated calls while a popup is showing do nothing, so overlapping loads share one
        // popup.
        if (loadingDialog == null || !loadingDialog.isShow()) {
            loadingDialog = new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(true)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .hasShadowBg(false)
                    .asCustom(new ShowProgressDialog(this))
                    .show();
        }
    }

    public void dismissLoadingProgress() {
        // Does nothing if no popup was ever shown; otherwise the last one built is dismissed.
        if (loadingDialog != null) {
            loadingDialog.smartDismiss();
        }

    }

    public void resetReferName(String referName) {
        this.referName = referName;
        LogUtils.e("resetReferName====" + referName);
        // The link is cleared so the next setProperties writes the fixed in-app text as
        // refer_link.
        this.referLink = null;
    }
}
