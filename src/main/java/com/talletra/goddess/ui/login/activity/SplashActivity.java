/*
 * Runs the app's launch screen. It decides whether a privacy agreement must be shown, starts SDK
 * setup on a background thread, and asks the presenter for a splash banner. It then shows that
 * banner with a countdown, loads a third-party splash ad, or goes straight to the countdown. All
 * timed navigation runs through one Handler keyed by the msg* codes: countdown ticks end in a jump
 * to the first-setup or main screen, then a finish 500 ms later. The fields protocolPending and
 * banner carry state from initViewsAndEvents into the presenter callbacks onSplashImageSuccess and
 * showError.
 */
package com.talletra.goddess.ui.login.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.admobiletop.adsuyi.ad.ADSuyiSplashAd;
import cn.admobiletop.adsuyi.ad.data.ADSuyiAdInfo;
import cn.admobiletop.adsuyi.ad.entity.ADSuyiAdSize;
import cn.admobiletop.adsuyi.ad.entity.ADSuyiExtraParams;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;
import cn.admobiletop.adsuyi.ad.listener.ADSuyiSplashAdListener;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.services.core.ServiceSettings;
import com.talletra.goddess.MyApp;
import com.talletra.goddess.PageTrackerKt;
import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.beans.home.HomeBannerEntity;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.kt.db.manager.ArchivesListManager;
import com.talletra.goddess.libbase.network.util.HttpsUtils;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.ui.main.activity.FirstSettingSignActivity;
import com.talletra.goddess.ui.main.activity.MainActivity;
import com.talletra.goddess.util.RouteUtils;
import com.talletra.goddess.util.PermissionUtils2;
import com.talletra.goddess.util.ApkInstallPrefs;
import com.talletra.goddess.util.LifecycleScopeHelper;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import kotlin.Pair;

import privacy.dialog.PrivacyDialog;

import presenter.SplashPresenterImpl;
import splash.SplashPresenter;
import splash.SplashView;

import win.regin.user.UserInfoUtils;

import guide.WelcomeGuideDialog;

public class SplashActivity extends BaseActivity implements SplashView {

    @BindView(R.id.adLayout)
    FrameLayout adLayout;
    @BindView(R.id.splashImage)
    GlideImageView splash_image;
    @BindView(R.id.skipButton)
    ImageView skipButton;

    @BindView(R.id.splash_skip)
    Button splash_skip;

    /**
     * Codes compared against msg.what in the handler, so they must stay distinct. msgAdClick is
     * always posted after msgJump, which makes the banner's target open above the next screen.
     */
    private static int msgFinish = 1001;
    private static int msgJump = 1002;
    private static int msgCountdown = 1003;
    private static int msgAdClick = 1004;

    /**
     * Seconds left on the skip button. It is reset to 3 when the countdown ends or the privacy
     * dialog is accepted. Starting at 3, the button shows "跳过 3", "跳过 2" and "跳过 1" one second
     * apart, and the fourth tick, at 0, sends msgJump.
     */
    private int countdown = 3;

    private boolean splashShown = false;

    /**
     * Set only when a banner image is actually displayed in onSplashImageSuccess. msgAdClick uses
     * it to open the banner link, and showError uses its privacy code.
     */
    private HomeBannerEntity banner;

    /**
     * Bound to the looper of the thread that builds the activity, so handleMessage runs there and
     * can touch views and start activities.
     */
    private Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == msgCountdown) {
                // unbind nulls the bound views, so the tick chain stops here rather than touch a
                // cleared button.
                if (splash_skip == null || handler == null) return;

                if (countdown <= 0) {
                    handler.sendEmptyMessage(msgJump);
                    // Reset so that a later restart of the countdown begins from 3 again.
                    countdown = 3;
                } else {
                    splash_skip.setText("跳过 " + countdown);
                    countdown--;
                    handler.sendEmptyMessageDelayed(msgCountdown, 1000);//重新启动定时器
                }

            } else if (msg.what == msgJump) {
                // With no uid and no positive default sign id, the user has set nothing up yet, so
                // the first-setup screen opens. Otherwise the main screen opens with this
                // activity's intent extras passed through.
                if (UserInstance.INSTANCE.getUid() == null && UserInstance.INSTANCE.getDefaultSignId() <= 0) {
                    readyGo(FirstSettingSignActivity.class);
                } else {
                    readyGo(MainActivity.class,getIntent().getExtras());
                }
                // Finish is delayed rather than called here so the next screen starts first. The
                // delay also lets a msgAdClick posted 200 ms after the jump run while this
                // activity is still alive.
                handler.sendEmptyMessageDelayed(msgFinish, 500);

            } else if (msg.what == msgAdClick) {
                if (null != banner) {
                    Bundle bundle = new Bundle();
                    // The forward_address_name extra is added only for links the page tracker
                    // recognises, tagging the visit with the splash position and banner id.
                    if (PageTrackerKt.isKnownPage(banner.getLink())) {
                        bundle.putString("forward_address_name", "开屏" + "-" + banner.getId());
                    }
                    PageTrackerKt.track2("AdvertisingClick",
                            new Pair<>("ad_position", "开屏"),
                            new Pair<>("ad_id", banner.getId()),
                            new Pair<>("ad_name", banner.getName()));

                    // Runs after msgJump has already started the next screen, so the banner target
                    // lands on top of it.
                    RouteUtils.jump(SplashActivity.this, banner.getTarget(), banner.getLink(), bundle);
                }
            } else if (msg.what == msgFinish) {
                finish();
            }
        }
    };


    private SplashPresenter presenter;
    /**
     * Created in initViewsAndEvents, then dismissed and nulled in onDestroy, which is why
     * callbacks check it for null.
     */
    private PrivacyDialog protocolDialog;
    /**
     * True when no privacy code has been agreed yet. It sends presenter callbacks into the
     * first-launch privacy flow instead of the normal banner display.
     */
    private boolean protocolPending;
    private ADSuyiSplashAd adSplash;

    //用于第三方starup 耗时操作
    private void initSdks() {
        // initSdks runs on the worker thread started in startAppFlow, so nothing in it may touch
        // views.
        LogUtils.e("是否获取了权限=========" + PermissionUtils2.hasPhoneNumbersPermission(mContext));
        LogUtils.e("当前系统版本=========" + Build.VERSION.SDK_INT);

        // The verification SDK's debug mode follows the isSplashShown flag.
        VerificationInitializer.initJVerification(UserInstance.INSTANCE.getApplicationContext(), UserInstance.INSTANCE.isSplashShown(), SplashActivity.class.getSimpleName());
        notification.NotificationPermissionUtils.init(mContext);
        LogUtils.e("是否获取了权限=========" + PermissionUtils2.hasPhoneNumbersPermission(mContext));
        registerThirdPartyApps();

        // Replaces the process-wide default SSL socket factory for HttpsURLConnection, but only
        // when isSplashEnabled is true.
        if (UserInstance.INSTANCE.isSplashEnabled()) {
            HttpsURLConnection.setDefaultSSLSocketFactory(HttpsUtils.getSslSocketFactory().sSLSocketFactory);
        }
        // initialize declares RemoteException. The exception is only printed, so a map failure
        // does not stop the crash reporter setup below.
        try {
            // The privacy terms were shown and agreed before the SDKs start: the search and location SDKs are told so.
            ServiceSettings.updatePrivacyShow(UserInstance.INSTANCE.getApplicationContext(), true, true);
            ServiceSettings.updatePrivacyAgree(UserInstance.INSTANCE.getApplicationContext(), true);
            AMapLocationClient.updatePrivacyShow(UserInstance.INSTANCE.getApplicationContext(), true, true);
            AMapLocationClient.updatePrivacyAgree(UserInstance.INSTANCE.getApplicationContext(), true);
            MapsInitializer.initialize(UserInstance.INSTANCE.getApplicationContext());
            MapsInitializer.setApiKey("YOUR_AMAP_API_KEY");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    /**
     * Entry point once privacy is settled. It is called from initViewsAndEvents when a code is
     * already agreed, and from the privacy dialog dismiss callbacks.
     */
    private void startAppFlow(boolean isSettingInit) {
        protocolPending = false;
        // User info loads on the calling thread before the SDK thread starts and before the
        // access-token check below reads it.
        UserInstance.INSTANCE.initUserInfo();

        new Thread(new Runnable() {
            @Override
            public void run() {
                initSdks();
            }
        }).start();
        // When the is_first_install flag is true, the presenter fetches a screen-sized splash
        // image and its callback drives what follows. Otherwise a one-second timer opens the guide
        // page and finishes.
        if (ApkInstallPrefs.getBoolean2(mContext, "is_first_install")) { //是否为第一次安装
            WelcomeGuideDialog welcomeGuideDialog = new WelcomeGuideDialog(this);
            presenter.getSplashImage(DisplayUtils.getScreenWidth(mContext),  DisplayUtils.getScreenHeight(mContext));
        } else {
            Observable.timer(1, TimeUnit.SECONDS)
                    .subscribe(aLong -> goToGuidePage(aLong));
        }
        // Archive lists are refreshed only when an access token exists. The first refresh is tied
        // to this activity's lifecycle scope.
        if (UserInstance.INSTANCE.getAccessToken() != null) {
            org.koin.java.KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).refreshArchivesList(LifecycleScopeHelper.getLifecycleScope(this));
            org.koin.java.KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).refreshArchivesPackageList();
            org.koin.java.KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).loadListsWithCat();
        }
    }

    /**
     * Used by the ad close callback. Unlike msgJump it always targets MainActivity and finishes at
     * once.
     */
    private void goToMain() {
        readyGo(MainActivity.class,getIntent().getExtras());
        finish();
    }

    private void goToGuidePage(Long aLong) throws Exception {
        readyGo(GuidePageActivity.class);
        finish();
    }

    @Override
    protected void initViewsAndEvents() {
        protocolDialog = new PrivacyDialog(this);
        new SplashPresenterImpl(this);

        // When the activity is not the task root, it finishes immediately and leaves the task's
        // existing activities on screen.
        if (isTaskRoot()) {
            LogUtils.e(">>> agreeCode = <<<" + UserInstance.INSTANCE.getAgreePrivacyCode());
            // A privacy code of 0 or less means nothing has been agreed. protocolPending makes the
            // banner request below lead to the privacy dialog instead of the splash.
            if (UserInstance.INSTANCE.getAgreePrivacyCode() <= 0) {
                protocolPending = true;
                WelcomeGuideDialog welcomeGuideDialog = new WelcomeGuideDialog(this);
                presenter.getSplashImage(DisplayUtils.getScreenWidth(mContext), DisplayUtils.getScreenHeight(mContext));
            } else {
                startAppFlow(false);
            }
        } else {
            finish();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_splash;
    }

    @Override
    public void showError(String errorMsg) {
        // A failed banner request matters only in the first-launch privacy flow. The error is
        // toasted and the privacy dialog is still shown, with code 1 when no cached banner
        // supplies one, so the user can still agree and continue.
        if (protocolPending && !isFinishing()) {
            ToastUtils.showShortSafe(errorMsg);
            if (protocolDialog != null) {
                if (banner != null && banner.getPrivacy() != null) {
                    protocolDialog.showPrivacy(null, banner.getPrivacy().getCode(), this::onFirstProtocolDismiss);
                } else {
                    protocolDialog.showPrivacy(null, 1, this::onProtocolDismiss);
                }
            }
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected boolean isLocalSkip() {
        return false;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void setPresenter(SplashPresenter presenter) {
        // checkNotNull rejects a null presenter. The getSplashImage calls in this class rely on
        // this field being set.
        this.presenter = CheckUtils.checkNotNull(presenter);
    }



    @Override
    public void onSplashImageSuccess(HomeBannerEntity banner) {
        // First-launch branch. A banner without a privacy section is ignored. Once the dialog is
        // dismissed, the app continues only if the stored code now reaches the banner's code.
        if (protocolPending) {
            if (isFinishing() || banner == null || banner.getPrivacy() == null) return;
            if (protocolDialog != null) {
                protocolDialog.showPrivacy(null, banner.getPrivacy().getCode(), d -> onPrivacyDialogDismiss(banner, d));
            } else {
                LogUtils.e("mark:protocolDialogKt is null");
            }
        } else {
            // A returning user whose stored code is lower than the banner's must accept the newer
            // terms. For example, stored 2 and banner 3 hide the skip button and show the dialog,
            // and acceptance restarts the countdown.
            if (banner.getPrivacy() != null && banner.getPrivacy().getCode() > UserInstance.INSTANCE.getAgreePrivacyCode()) {
                if (splash_skip != null) {
                    splash_skip.setVisibility(View.GONE);
                }
                LogUtils.i("====onGetSplashImageSuccess===拦截显示弹窗=");
                if (isFinishing()) return;
                protocolDialog.showPrivacy(banner.getPrivacy(), banner.getPrivacy().getCode(),
                        d -> onPrivacyAccepted(banner, d));
            } else {
                // The image is shown only when the banner has one and the view is still GONE, so a
                // repeated success callback does not restart the countdown.
                if (splash_image != null && !TextUtils.isEmpty(banner.getImage())
                        && splash_image.getVisibility() == View.GONE) {
                    LogUtils.i("====onGetSplashImageSuccess===正常跳转=");
                    this.banner = banner;

                    if (splash_image != null) splash_image.setVisibility(View.VISIBLE);
                    splash_image.loadSizeImage(StringUtil.getWholeUrl(banner.getImage()),DisplayUtils.getScreenWidth(mContext),DisplayUtils.getScreenHeight(mContext));
                    // The tap-through button appears only when the link is non-empty and not the
                    // literal "empty".
                    if (!TextUtils.isEmpty(banner.getLink()) && !banner.getLink().equals("empty")) {
                        if (skipButton != null) skipButton.setVisibility(View.VISIBLE);
                    }
                    if (handler != null) handler.sendEmptyMessage(msgCountdown);
                    if (splash_skip != null) splash_skip.setVisibility(View.VISIBLE);
                } else if (UserInstance.INSTANCE.getAdInfo() != null
                        && UserInstance.INSTANCE.getAdInfo().getStart_page_ad_id() != null
                        && !TextUtils.isEmpty(UserInstance.INSTANCE.getAdInfo().getStart_page_ad_id()) //开屏广告展示
                ) {
                    // With a start-page ad id configured, a third-party splash ad is loaded.
                    // Navigation then comes from the ad's close callback or, if the ad fails, from
                    // the normal countdown.
                    setupSplashAd(UserInstance.INSTANCE.getAdInfo().getStart_page_ad_id());
                } else {
                    // With no image and no ad id, only the countdown runs.
                    if (handler != null) handler.sendEmptyMessage(msgCountdown);
                    if (splash_skip != null) splash_skip.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Used by showError when a cached banner carries a privacy code. The dialog is dismissed and
     * the normal flow starts.
     */
    private void onFirstProtocolDismiss(DialogInterface dialogInterface) {
        LogUtils.e("protocolDialogKt dismiss=========");
        protocolDialog.dismissDialog();
        startAppFlow(false);
    }

    private void onProtocolDismiss(DialogInterface dialogInterface) {
        LogUtils.e("protocolDialogKt dismiss=========");
        if (protocolDialog != null) {
            protocolDialog.dismissDialog();
        }
        startAppFlow(false);
    }

    /**
     * Stores the accepted code so the check in onSplashImageSuccess passes on later launches. The
     * countdown restarts from 3.
     */
    private void onPrivacyAccepted(HomeBannerEntity banner, DialogInterface dialogInterface) {
        LogUtils.e("protocolDialogKt dismiss=========");
        countdown = 3;
        if (handler != null) handler.sendEmptyMessage(msgCountdown);
        if (splash_skip != null) splash_skip.setVisibility(View.VISIBLE);
        UserInstance.INSTANCE.saveAgreePrivacyCode(banner.getPrivacy().getCode());
    }

    /**
     * The app continues only if the dialog left an agreed code at least equal to the banner's.
     * Otherwise the screen stays where it is.
     */
    private void onPrivacyDialogDismiss(HomeBannerEntity banner, DialogInterface dialogInterface) {
        LogUtils.e("protocolDialogKt dismiss=========");
        if (UserInstance.INSTANCE.getAgreePrivacyCode() >= banner.getPrivacy().getCode()) {
            startAppFlow(true);
        }
    }

    /**
     * Shows the ad container and sizes the ad request to the full screen. Shake is disabled only
     * when ad_shake is exactly TRUE; null or FALSE leaves it enabled.
     */
    private void setupSplashAd(String adInfo) {
        if (adLayout != null) {
            adLayout.setVisibility(View.VISIBLE);
        }
        int screenWidth = DisplayUtils.getScreenWidth(this);
        int screenHeight = DisplayUtils.getScreenHeight(this);
        boolean shakeDisable = UserInstance.INSTANCE.getAdInfo() != null && Boolean.TRUE.equals(UserInstance.INSTANCE.getAdInfo().getAd_shake());
        ADSuyiExtraParams adSuyiExtraParams = new ADSuyiExtraParams.Builder().adSize(new ADSuyiAdSize(screenWidth, screenHeight)).setAdShakeDisable(shakeDisable).build();
        adSplash = new ADSuyiSplashAd(this, adLayout);
        adSplash.setLocalExtraParams(adSuyiExtraParams);
        adSplash.setListener(new ADSuyiSplashAdListener() {
            @Override
            public void onAdFailed(ADSuyiError error) {
                //广告获取失败回调
                LogUtils.e("onAdFailed----->");
                if (error != null) {
                    LogUtils.e("onAdFailed----->" + error.toString());
                }

                // A failed ad falls back to the normal countdown so the screen still moves on.
                if (handler != null) handler.sendEmptyMessage(msgCountdown);
                if (splash_skip != null) splash_skip.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdReceive(ADSuyiAdInfo adSuyiAdInfo) {
                LogUtils.e("广告获取成功回调... ");
            }

            @Override
            public void onAdExpose(ADSuyiAdInfo adSuyiAdInfo) {
                LogUtils.e("广告展示回调，有展示回调不一定是有效曝光，如网络等情况导致上报失败");
            }

            @Override
            public void onAdClick(ADSuyiAdInfo adSuyiAdInfo) {
                LogUtils.e("广告点击回调，有点击回调不一定是有效点击，如网络等情况导致上报失败");
            }

            @Override
            public void onAdSkip(ADSuyiAdInfo adSuyiAdInfo) {
                LogUtils.e("广告跳过回调，不一定准确，埋点数据仅供参考... ");
            }

            @Override
            public void onAdClose(ADSuyiAdInfo adSuyiAdInfo) {
                //广告关闭回调，需要在此进行页面跳转
                LogUtils.e("广告关闭回调，需要在此进行页面跳转");
                // The only exit from the ad path when the ad loads.
                goToMain();
            }

            @Override
            public void onADTick(long l) {
                //倒计时剩余时长，单位秒
                LogUtils.e("倒计时剩余时长（单位秒）" + l);
            }

            @Override
            public void onReward(ADSuyiAdInfo adSuyiAdInfo) {
                LogUtils.e("广告奖励回调... ");
            }
        });
        loadSplashAd(adInfo);
    }

    private void loadSplashAd(String adInfo) {
        adSplash.loadAd(adInfo);
        // Records the load time in whole seconds since the epoch, milliseconds divided by 1000.
        UserInfoUtils.INSTANCE.setLastAdViewTime(System.currentTimeMillis() / 1000);
    }


    /**
     * Runs on the SDK worker thread. The WeChat handle is kept in the static MyApp.wxApi for use
     * elsewhere, and Weibo is registered with a fixed redirect URL and the listed scopes.
     */
    private void registerThirdPartyApps() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        MyApp.wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        MyApp.wxApi.registerApp("YOUR_WECHAT_APP_ID");

        WBAPIFactory.createWBAPI(mContext).registerApp(mContext,
                new AuthInfo(mContext, "YOUR_WEIBO_APP_KEY",
                        "https://api.weibo.com/oauth2/default.html",
                        "email,direct_messages_read,direct_messages_write," +
                                "friendships_groups_read,friendships_groups_write," +
                                "statuses_to_me_read,follow_app_official_microblog," +
                                "invitation_write"));
    }

    /**
     * Pending ticks and jumps are removed before sending msgJump, so navigation happens once even
     * mid-countdown. Nothing is sent after destruction.
     */
    @OnClick(R.id.splash_skip)
    public void onSkipClick(View v) {
        if (!isDestroyed()) {
            if (null != handler) {
                handler.removeMessages(msgCountdown);
                handler.removeMessages(msgJump);
                handler.sendEmptyMessage(msgJump);
            }
        }
    }

    /**
     * A banner tap jumps first, then opens the banner target 200 ms later; the finish posted by
     * msgJump follows at 500 ms.
     */
    @OnClick(R.id.skipButton)
    public void onSplashClick(View v) {
        handler.removeMessages(msgCountdown);
        handler.removeMessages(msgJump);
        handler.sendEmptyMessage(msgJump);
        handler.sendEmptyMessageDelayed(msgAdClick, 200);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Dismissed before destruction so the dialog does not outlive the activity window.
        if (protocolDialog != null) {
            protocolDialog.dismissDialog();
            protocolDialog = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.e("=====onResume");
    }
}
