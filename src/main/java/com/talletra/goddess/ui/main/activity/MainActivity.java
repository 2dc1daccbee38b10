/*
 * Hosts the main screen: a bottom navigation bar switches five tab fragments inside one container,
 * alongside a first-run guide overlay, an AI chat shortcut and routing of incoming intent extras.
 * Each tab switch goes through a Handler message whose what is the fragment index, and
 * showFragment then hides the previous fragment and shows or adds the new one. At startup and on
 * each return to the foreground it requests remote app configuration. applyAppConfig stores the
 * returned flags, swaps the bottom menu, toggles analytics collection and then hands off to the
 * update flow. That flow either shows a version dialog and installs a downloaded APK when the
 * completion broadcast arrives, or moves on to the notification-permission prompt and receiver
 * registration.
 */
package com.talletra.goddess.ui.main.activity;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.window.layout.WindowInfoTracker;

import contract.AppConfigPresenter;
import contract.AppConfigView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.PageTrackerKt;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.AppUpdateEntity;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.kt.db.manager.ArchivesListManager;
import com.talletra.goddess.kt.ui.home.HomeTabThreeFragment;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.PreferenceUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.mivizo.project.mvvm.core.util.StatusBarUtils;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.mvvm.base.BaseHttpHeaders;
import com.talletra.goddess.ui.collsteation.activity.ConstellationDiscussActivity;
import com.talletra.goddess.ui.collsteation.activity.ConstellationDiscussDetailsActivity;
import com.talletra.goddess.ui.consult.fragment.ConsultFragment;
import com.talletra.goddess.ui.main.kotlin.chat.activity.ChatActivity;
import com.talletra.goddess.ui.main.kotlin.chat.activity.GuoXueChatActivity;
import com.talletra.goddess.ui.main.kotlin.chat.activity.ZiWeiChatActivity;
import com.talletra.goddess.ui.main.kotlin.fragment.HomeFragment;
import com.talletra.goddess.ui.main.kotlin.fragment.MainConstellationFragment;
import com.talletra.goddess.ui.main.kotlin.fragment.MainMineFragmentKotlin;
import com.talletra.goddess.ui.main.view.TeenagerModelDialog;
import com.talletra.goddess.util.AppUtils;
import com.talletra.goddess.util.ApkInstallPrefs;
import com.talletra.goddess.util.CacheUtils;
import com.talletra.goddess.util.RouteUtils;
import com.talletra.goddess.util.NotificationSettingUtils;
import com.talletra.goddess.view.UpdateVersionProgressDialog;
import com.talletra.goddess.view.VersionUpdateDialog;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lxj.xpopup.core.BasePopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import notification.NotificationPermissionUtils;

import home.presenter.AppUpdatePresenter;

import eventbus.MessageBus;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;

import org.joda.time.DateTime;

import win.regin.user.UserInfoUtils;
import win.regin.utils.MmKvUtils;

/**
 * Serves as the AppConfigView that receives configuration results, and as the listener
 * VersionUpdateDialog calls when the user accepts an update.
 */
public class MainActivity extends BaseActivity implements AppConfigView, VersionUpdateDialog.OnApkUpdateClickListener {

    @BindView(R.id.bottom_navigation) public BottomNavigationView bottom_navigation;
    @BindView(R.id.tab_content) FrameLayout tab_content;
    @BindView(R.id.icon_ai) public ImageView icon_ai;
    @BindView(R.id.iv_guide) ImageView ivGuide;

    /**
     * Counts taps on the guide overlay. Values 1 and 2 swap the image, 3 hides it for good, and
     * any later value does nothing.
     */
    private int guideStep = 1;
    /**
     * Last silent_mode value from the config response. It is also posted on the "silentMode" bus
     * channel.
     */
    public int silentMode;
    /**
     * Fragment index chosen by the navigation listener or by the config menu swap. It keeps its
     * old value when an unrecognised menu item is tapped.
     */
    int selectedTab = 0;
    /**
     * Index of the fragment shown last. It is set only in showFragment and is used as the
     * referring tab when a tab change is tracked.
     */
    private int currentTab = 0;


    /**
     * Runs tab switches as messages, where msg.what is the index into fragments. It holds the
     * activity only weakly, so a queued message cannot keep a finished activity alive.
     */
    private static class TabHandler extends Handler {

        // 弱引用
        WeakReference<MainActivity> activityRef = null;

        public TabHandler(MainActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Returns silently if the activity has already been garbage collected, so a late
            // message is dropped.
            if (activityRef.get() == null) {
                return;
            }
            MainActivity mActivity = activityRef.get();
            mActivity.showFragment(msg.what);

            super.handleMessage(msg);
        }
    }

    private TabHandler switchHandler;
    /**
     * Tab fragments in index order: 0 home, 1 constellation, 2 consult, 3 tab three, 4 mine.
     * showFragment indexes into this list directly.
     */
    private List<Fragment> fragments;

    private HomeFragment homeFragment;
    private ConsultFragment consultFragment;
    private MainConstellationFragment constellationFragment;
    private HomeTabThreeFragment tabThreeFragment;
    private MainMineFragmentKotlin mineFragment;

    private Fragment currentFragment;
    private AppConfigPresenter presenter;
    private DownloadManager downloadManager;
    private String apkFileName;
    /**
     * Dismissed whenever a bottom tab is selected. Nothing in this class assigns it.
     */
    private BasePopupView popupView;


    /**
     * Menu resource currently inflated into the bottom bar. It starts at 0, so the first config
     * response always inflates one of the two menus.
     */
    private int bottomMenuResId;

    /**
     * Badge on the consult item. It exists only after the non-hg menu has been inflated, and
     * updateBadge does nothing until then.
     */
    BadgeDrawable badgeDrawable;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_main;
    }

    @OnClick(R.id.iv_guide)
    public void guide(View view) {
        // The image for each step depends on UserInstance.isAndroidCheck, so the overlay follows
        // the flag the config response saved.
        if (guideStep == 1) {
            if (UserInstance.INSTANCE.isAndroidCheck()) {
                ivGuide.setImageResource(R.drawable.img_org_guid_1);
            } else {
                ivGuide.setImageResource(R.drawable.img_org_guid_1_hg);
            }
        }
        if (guideStep == 2) {
            if (UserInstance.INSTANCE.isAndroidCheck()) {
                ivGuide.setImageResource(R.drawable.icon_guide_1);
            } else {
                ivGuide.setImageResource(R.drawable.icon_guide_hg);
            }
        }
        if (guideStep == 3) {
            // Stores false under "ShowGuide" before hiding the overlay, which presumably stops it
            // from coming back on later launches.
            MmKvUtils.INSTANCE.put("ShowGuide", Boolean.FALSE);
            ivGuide.setVisibility(View.GONE);
        }
        guideStep += 1;
    }

    private String target, link;
    int versionCode;
    String channel;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Reads link only when a target extra exists. Both must be non-empty for
        // initViewsAndEvents to route to them.
        if (extras != null && extras.containsKey("target")) {
            target = extras.getString("target");
            link = extras.getString("link");
        }
    }

    private WindowInfoTracker windowInfoTracker;
    @Override
    protected void initViewsAndEvents() {
        // Sets up the network headers and status bar before building the views. initViews must run
        // before handleIntentExtras, because that method relies on switchHandler and
        // tabThreeFragment, which initViews creates.
        windowInfoTracker = WindowInfoTracker.getOrCreate(this);
        BaseHttpHeaders.initNetworkWithHeader();
        StatusBarUtils.setFitSystemWindow(this, false);
        initViews();
        handleIntentExtras(getIntent(), 0);
        new AppUpdatePresenter(this);
        versionCode = AppUtils.getVersionCode(mContext);
        channel = UserInstance.INSTANCE.getChannel();
        // A missing or empty channel falls back to a fixed default, so the config request always
        // carries a channel string.
        if (TextUtils.isEmpty(channel))
            channel = "dalsaria";
        //请求应用信息（更新信息，切换导航）
        presenter.requestAppConfig(versionCode, channel);
        LogUtils.i("==shouye==跳转页面target=====" + target + ", link = " + link);
        if (!TextUtils.isEmpty(target) && !TextUtils.isEmpty(link)) {
            RouteUtils.jumpToTarget(this, target, link);
        }
        // Observes the "backgroundToForeground" bus channel while this activity's lifecycle is
        // active and re-requests the config each time it fires.
        MessageBus.get("backgroundToForeground", Object.class)
                .observe(this, v -> onBackgroundToForeground(v));
    }

    /**
     * Y position of the last ACTION_DOWN on the second-level guide image. It is compared against
     * later ACTION_MOVE events.
     */
    private float touchY;
    /************************************************************************
     *     Fragment
     * *********************************************************************
     */
    private void initFragments() {
        fragments = new ArrayList<>();
        homeFragment = new HomeFragment();
        fragments.add(homeFragment);

        constellationFragment = new MainConstellationFragment();
        constellationFragment.setArguments(getIntent().getExtras());
        fragments.add(constellationFragment);

        consultFragment = new ConsultFragment();
        fragments.add(consultFragment);
        getSupportFragmentManager().beginTransaction().add(R.id.tab_content, consultFragment).commitAllowingStateLoss();
        // A separate transaction hides the consult fragment right after it is added. Later,
        // showFragment sees it as already added and shows it instead of adding it a second time.
        getSupportFragmentManager().beginTransaction().hide(consultFragment).commitAllowingStateLoss();

        tabThreeFragment = new HomeTabThreeFragment();
        fragments.add(tabThreeFragment);

        mineFragment = new MainMineFragmentKotlin();
        fragments.add(mineFragment);

        if (bottom_navigation != null) {
            // A null tint list keeps each menu icon in its own colours instead of the theme tint.
            bottom_navigation.setItemIconTintList(null);
        }

        // A drag counts only past the system touch slop. For example, with a slop of 24 px, a 10
        // px move is ignored and a 30 px move acts.
        final float touchSlop = ViewConfiguration.get(this).getScaledTouchSlop();
        towLevelGuideImage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // When home is visible, a drag hides its main tabs. Otherwise the guide is
                        // turned off in UserInfoUtils and the image is hidden. Returning true
                        // consumes every touch, so nothing under the image receives it.
                        float move = event.getY() - touchY;
                        if (Math.abs(move) > touchSlop) {
                            if (homeFragment.isVisible()) {
                                homeFragment.hideMainTabs();
                            } else {
                                UserInfoUtils.INSTANCE.setShowTowLevelGuide(false);
                                towLevelGuideImage.setVisibility(View.GONE);
                            }
                        }
                        break;
                }
                return true;
            }
        });


        if (bottom_navigation != null) {
            //tab重选事件
            bottom_navigation.setOnNavigationItemReselectedListener(new BottomNavigationView.OnNavigationItemReselectedListener() {
                @Override
                public void onNavigationItemReselected(@NonNull MenuItem item) {

                }
            });
        }
        if (bottom_navigation != null) {
            //底部导航Menu Item的选中监听
            bottom_navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                    // Reloads the constellation fragment and closes any popup on every selection,
                    // before checking which item was chosen.
                    constellationFragment.reload();
                    if (popupView != null)
                        popupView.dismiss();
                    // The robot item opens ChatActivity with a slide animation and returns without
                    // sending a switch message, so the shown fragment stays the same.
                    if (item.getItemId() == R.id.navigation_robot) {

                        Bundle bundle = new Bundle();
                        bundle.putBoolean("withAnim", true);
                        Intent intent = new Intent(MainActivity.this, ChatActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_right_in, R.anim.push_left_out);
                        return true;
                    } else if (item.getItemId() == R.id.navigation_constellation) {
                        // In teenager mode the constellation and consult items show a toast and
                        // return before selectedTab changes and before a switch message is sent.
                        if (UserInstance.INSTANCE.isOpenTeenager()) {
                            ToastUtils.showShortSafe(R.string.not_allow_use_in_teenager_model);
                            return true;
                        }
                        selectedTab = 1;

                    } else if (item.getItemId() == R.id.navigation_consult) {

                            if (UserInstance.INSTANCE.isOpenTeenager()) {
                            ToastUtils.showShortSafe(R.string.not_allow_use_in_teenager_model);
                            return true;
                        }
                            selectedTab = 2;

                    } else if (item.getItemId() == R.id.navigation_three) {
                        selectedTab = 3;

                    } else if (item.getItemId() == R.id.navigation_my) {
                        selectedTab = 4;

                    } else if (item.getItemId() == R.id.navigation_label) {
                        selectedTab = 0;

                    }

                    // Tracks the change before switching. For example, going from currentTab 0 to
                    // selectedTab 4 sends refer_name "首页" and tab_title "我的". Reselecting the same
                    // index sends an empty refer_name.
                    PageTrackerKt.track2("TabButton", new Pair<>("refer_name", getChangedTabName(currentTab, selectedTab)), new Pair<>("tab_title", getTabName(selectedTab)));
                    // The switch is queued through the handler rather than made directly, so
                    // showFragment runs after this listener returns.
                    switchHandler.sendEmptyMessage(selectedTab);
                    return true;
                }
            });
        }
    }

    /**
     * 显示通知对话框
     */
    private void showNotificationDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_notification_alert, null);
        TextView view1 = view.findViewById(R.id.main);
        ImageButton imageview = (ImageButton) view.findViewById(R.id.btn_cancel);
        // Checks isDestroyed before building the dialog, because showing a dialog on a destroyed
        // activity would fail.
        if (isDestroyed()) {
            return;
        }
        AlertDialog alertDialog = new AlertDialog.Builder(mContext).setView(view).setCancelable(false).create();
        alertDialog.show();
        WindowManager.LayoutParams alertW = alertDialog.getWindow().getAttributes();
        if (alertW != null) {
            // Sizes the dialog to 95% of the display width, for example 1026 px on a 1080 px
            // screen, truncated to an int. It is made non-cancelable, so only its two buttons
            // close it.
            alertW.width = (int) ((alertDialog.getWindow().getWindowManager()
                    .getDefaultDisplay().getWidth()) * 0.95);
            alertW.gravity = Gravity.CENTER;
        }
        alertDialog.getWindow().setAttributes(alertW);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 去开启
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NotificationSettingUtils.openNotificationSetting(MainActivity.this);
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        });

        imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        });
    }

    private TeenagerModelDialog teenagerModelDialog;

    /**
     * 未成年模式弹窗
     */
    private void showTeenagerDialog() {
        // The dialog is created once and reused. Its completion callback lets the home fragment
        // show any pending notice.
        if (teenagerModelDialog == null) {
            teenagerModelDialog = new TeenagerModelDialog(mContext, new TeenagerModelDialog.TeenagerModelListener() {
                @Override
                public void onComplete() {
                    if (homeFragment != null) {
                        homeFragment.showNoticeIfAny();
                    }
                }
            });
        }
        if (!isDestroyed()) {
            // Passes the current teenager-mode flag, so the same dialog instance reflects
            // whichever state the user is in.
            teenagerModelDialog.showDialog(UserInstance.INSTANCE.isOpenTeenager());
        }
    }

    /**
     * Offers an update when the server version is newer than oldversionCode. For example, server
     * 120 against old 118 offers it, and 118 against 118 goes straight to setupNotifications. A
     * forced update shows the dialog and skips notification setup.
     */
    private void handleAppUpdate(int oldversionCode, AppUpdateEntity versionRsp) {
        if (versionRsp.getVersion() > oldversionCode) {
            if (!TextUtils.isEmpty(versionRsp.getChannel_link())) {
                // The APK name is a fixed prefix plus the last path segment of channel_link. For
                // example, ".../app-release.apk" becomes "Goddessxzns_app-release.apk". Any old
                // file with that name in public Downloads is deleted so a new download does not
                // collide with it.
                apkFileName = "Goddessxzns_" + versionRsp.getChannel_link().substring(versionRsp.getChannel_link().lastIndexOf("/") + 1);
                File apkFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + File.separator + apkFileName);
                CacheUtils.deleteFileRecursive(apkFile);
            }

            if (versionRsp.isForce()) {
                showUpdateDialog(versionRsp);
            } else {
                // The timestamp key includes the installed version code, so each installed version
                // keeps its own record. The stored value defaults to 0, so the first check passes
                // and the dialog is shown.
                long oldTime = PreferenceUtils.getLongValue(mContext, "app_update_tag" + AppUtils.getVersionCode(mContext), 0L);
                long nowTime = System.currentTimeMillis();
                if (nowTime > oldTime) {
                    showUpdateDialog(versionRsp);
                    PreferenceUtils.putLongValue(mContext, "app_update_tag" + AppUtils.getVersionCode(mContext), nowTime);
                }
                setupNotifications();
            }
        } else {
            setupNotifications();
        }
    }

    private VersionUpdateDialog versionUpdateDialog;

    private void showUpdateDialog(AppUpdateEntity versionRsp) {
        if (versionUpdateDialog == null) {
            versionUpdateDialog = new VersionUpdateDialog(this, this);
        }
        if(!isDestroyed()){
            versionUpdateDialog.show(versionRsp);
        }

    }

    private void openMarket() {
        try {
            // Opens the store page for this package through the market scheme. If no app handles
            // that scheme, ActivityNotFoundException falls through to a web page in the browser.
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            //打开应用商店失败 可能是没有手机没有安装应用市场
            //打开浏览器
            Uri uri = Uri.parse("http://a.app.qq.com/o/simple.jsp?pkgname=" + getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            e.printStackTrace();
        }
    }
    //设置通知提醒
    private void setupNotifications() {
        checkNotificationPermission();
        registerReceivers();
    }

    private void checkNotificationPermission() {
        // Joda's getDayOfWeek counts Monday as 1. The prompt can appear only when
        // getNotificationStatus returns 2, and then only on a Monday more than 24 hours after the
        // last prompt, or on any day more than 30 days after it. For example, a prompt shown three
        // days earlier is repeated on a Monday but not on a Wednesday.
        int week = new DateTime().getDayOfWeek();
        boolean notification_tag;
        long now = System.currentTimeMillis();
        long lastShowTime = PreferenceUtils.getLongValue(mContext, "notification_tag_LastShowTime", 0);
        int result = NotificationPermissionUtils.getNotificationStatus(mContext);
        if (2 == result) {
            if ((week == 1 && (now - lastShowTime) > 1000L * 60 * 60 * 24) ||
                    ((now - lastShowTime) > 1000L * 60 * 60 * 24 * 30)) {
                notification_tag = false;
            } else
                notification_tag = true;
        } else {
            notification_tag = true;
        }
        if (!notification_tag) {
            // Saves the time before showing the dialog, so the 24-hour and 30-day windows count
            // from this prompt.
            PreferenceUtils.putLongValue(mContext, "notification_tag_LastShowTime", now);
            showNotificationDialog();
        }
        LogUtils.d("=========checkNotificationPermission==notification_tag " + notification_tag);
    }
    /**
     * 处理一些跳转
     *
     * @param intent intent
     */
    private void handleIntentExtras(Intent intent, int type) {
        if (intent.getExtras() != null) {
            selectTab(intent.getExtras().getInt("bottomTab"), type);
            String isChangeTab = intent.getExtras().getString("is_change_tab");
            String type2 = intent.getExtras().getString("type");

            String indexTab = intent.getExtras().getString("tab_index", "0");
            // tab_index defaults to "0", so only an explicit "1" switches the third tab's fragment
            // to its package sub-tab.
            if (indexTab.equals("1"))
                tabThreeFragment.selectPackageTab();
            if (type2 != null) {
                switch (type2) {
                    // 首页的跳转
                    case "sign_discuss_detail":// 首页星座圈帖子详情
                        // These cases act only when is_change_tab is "1". They set the
                        // constellation fragment's inner tab and then may open a detail or publish
                        // screen on top.
                        if ("1".equals(isChangeTab)) {
                            constellationFragment.setTabPosition(1);
                            String id = intent.getExtras().getString("id");
                            Bundle b = new Bundle();
                            b.putString("detailId", id);
                            RouteUtils.jumpToActivity(this, ConstellationDiscussDetailsActivity.class, b, false);
                        }
                        break;
                    case "sign_discuss_publish":// 首页星座圈发布帖子
                        if ("1".equals(isChangeTab)) {
                            constellationFragment.setTabPosition(1);
                            RouteUtils.jumpToActivity(this, ConstellationDiscussActivity.class, null, false);
                        }
                        break;
                    case "week":// 首页星座周运
                        if ("1".equals(isChangeTab))
                            constellationFragment.setTabPosition(2);
                        break;
                    case "app_tab_sign":// 星座tab
                        String tabIndex = intent.getExtras().getString("tabIndex");
                        String subTabIndex = intent.getExtras().getString("subTabIndex");
                        if (tabIndex != null) {
                            // tabIndex must be a decimal string. Any other non-null text makes
                            // Integer.parseInt throw NumberFormatException. subTabIndex is read
                            // but not passed on.
                            constellationFragment.setTabPosition(Integer.parseInt(tabIndex));
                        }
                        break;
                }
            }
        }
    }

    /**
     * Returns "" when i equals j, so tracking of a reselected tab has no referring tab. Otherwise
     * it returns the name of the tab being left.
     */
    private String getChangedTabName(int i, int j) {
        if (i == j) {
            return "";
        } else {
            return getTabName(i);
        }
    }

    /**
     * Index 0 and any index outside 1 to 4 map to the home name.
     */
    private String getTabName(int selectedTab) {
        switch (selectedTab) {

            case 1:
                return "星座";
            case 2:
                return "问答";
            case 3:
                return "档案";
            case 4:
                return "我的";
            default:
                return "首页";
        }
    }


    /**
     * Listens for DownloadManager completion and for clicks on the download notification. Both
     * receivers are registered against this activity's context.
     */
    private void registerReceivers() {
        IntentFilter downloadFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        registerReceiver(downloadReceiver, downloadFilter);
        IntentFilter notificationFilter = new IntentFilter("android.intent.action.DOWNLOAD_NOTIFICATION_CLICKED");
        registerReceiver(notificationReceiver, notificationFilter);
    }

    /**
     * Unregistering a receiver that was never registered throws IllegalArgumentException. This
     * happens, for example, when the activity closes before setupNotifications has run, so the
     * exception is caught for each receiver separately.
     */
    private void unregisterReceivers() {
        if (downloadReceiver != null) {
            try {
                unregisterReceiver(downloadReceiver);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        if (notificationReceiver != null) {
            try {
                unregisterReceiver(notificationReceiver);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    private void initViews() {
        if (bottom_navigation != null) {
            //原有的先不移除， 先隐藏
            bottom_navigation.getMenu().findItem(R.id.navigation_consult).setVisible(false);
        }
        initFragments();
        switchHandler = new TabHandler(this);
        // Queues currentTab, which is 0 at this point, so the home fragment is shown once the
        // message loop runs rather than during creation.
        switchHandler.sendEmptyMessage(currentTab);


        if (UserInstance.INSTANCE.getUid() != null) {
            String pushRegId = PreferenceUtils.getStringValue(UserInstance.INSTANCE.getApplicationContext(), "push_regId", null);
            // Push status is re-sent unconditionally unless a registration id is stored and the
            // installed version is not newer than the version saved with it. In that case it is
            // re-sent only when the stored status, where -1 means none, differs from the current
            // one.
            if (!TextUtils.isEmpty(pushRegId) && AppUtils.getVersionCode(
                    mContext) <= PreferenceUtils.getIntValue(mContext, "push_regId_version", 0)) {
                int notificationStatus = PreferenceUtils.getIntValue(mContext, "push_regId_status", -1);
                if (notificationStatus != -1) {
                    if (notificationStatus != NotificationPermissionUtils.getNotificationStatus(mContext)) {
                        NotificationPermissionUtils.updatePushStatus(this);
                    }
                }
                LogUtils.d("=======initViews=notificationStatus=== " + notificationStatus);
            } else {
                NotificationPermissionUtils.updatePushStatus(this);
            }
        }

        icon_ai.setOnClickListener(this::onClick);
    }



    /**
     * Acts only after onUpdate has set downloadManager. It looks up the finished download by id,
     * where a missing id reads as 0, and installs the file only when the status is
     * STATUS_SUCCESSFUL.
     */
    private final BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.i("=======Apk下载中。。。=========");
            String action = intent.getAction();
            if (downloadManager != null && DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downloadId);
                Cursor cursor = downloadManager.query(query);

                if (cursor != null && cursor.moveToFirst()) {
                    int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    if (DownloadManager.STATUS_SUCCESSFUL == status) {
                        // Rebuilds the same public Downloads path from apkFileName that
                        // handleAppUpdate cleared before the download.
                        String apkFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + File.separator + apkFileName;
                        installApk(apkFilePath);
                    }
                }
                // Closes the cursor whether or not the row matched, so a failed or unknown
                // download does not leak it.
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }
        }
    };

    /**
     * From API 24 on, the file is exposed through FileProvider under the authority
     * "<package>.fileProvider" with read permission granted. Older versions use a file URI. The
     * activity finishes after handing off to the installer.
     */
    private void installApk(String apkPath) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri fileUri;
        if (Build.VERSION.SDK_INT >= 24) {
            i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            fileUri = FileProvider.getUriForFile(mContext, this.getPackageName() + ".fileProvider", new File(apkPath));
        } else {
            fileUri = Uri.fromFile(new File(apkPath));
        }
        i.setDataAndType(fileUri, "application/vnd.android.package-archive");
        startActivity(i);
        this.finish();
    }

    /**
     * Sends a click on the download notification to the system downloads screen.
     */
    private final BroadcastReceiver notificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("android.intent.action.DOWNLOAD_NOTIFICATION_CLICKED".equals(action)) {
                // 通知点击后的操作
                openDownloadsPage();
            }
        }
    };

    /**
     * Starts ChatActivity by default. An aiChatType of 1 or 2 picks the matching specialised chat
     * screen and also passes that type as an extra.
     */
    private void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("withAnim", true);
        Intent intent;
        intent = new Intent(this, ChatActivity.class);
        if (UserInfoUtils.INSTANCE.getAiChatType() == 1) {
            bundle.putInt("aiChatType", 1);
            intent = new Intent(this, GuoXueChatActivity.class);
        } else if (UserInfoUtils.INSTANCE.getAiChatType() == 2) {
            bundle.putInt("aiChatType", 2);
            intent = new Intent(this, ZiWeiChatActivity.class);
        }
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_right_in, R.anim.push_left_out);
    }

    /**
     * presenter may still be null if the bus fires before setPresenter, so the request is skipped
     * in that case.
     */
    private void onBackgroundToForeground(Object value) {
        if (presenter != null) {
            presenter.requestAppConfig(versionCode, channel);
        }
    }

    private boolean backPressPending;

    /**
     * Runs two seconds after the first back press, from onKeyDown, which closes the exit window.
     */
    private void resetBackPress() {
        backPressPending = false;
    }

    /************************************************************************
     *     overrides
     * *********************************************************************
     */
    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void setPresenter(AppConfigPresenter presenter) {
        // CheckUtils.checkNotNull rejects a null presenter, so later calls can rely on it being
        // set.
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    public void applyAppConfig(int oldversionCode, AppUpdateEntity versionRsp) {
        // A null response skips everything, including handleAppUpdate, so neither the update
        // dialog nor the notification setup runs.
        if (versionRsp != null) {
            silentMode = versionRsp.getSilent_mode();
            MessageBus.get("silentMode").post(silentMode);
            ApkInstallPrefs.putBoolean(mContext, "astro_setting_is_from_local", versionRsp.getIs_astro_data_from_local() == 1);
            UserInstance.INSTANCE.setMineArchivesName(versionRsp.getPay_type_data());
            UserInstance.INSTANCE.setWidgetUrl(versionRsp.getCoin_pay_type_data());

            UserInstance.INSTANCE.saveAdOpen(versionRsp.getIs_open_ad());
            UserInstance.INSTANCE.setLogoType(versionRsp.getLogo_type());
            UserInstance.INSTANCE.saveAndroidCheck(versionRsp.getIs_android_check());
            UserInstance.INSTANCE.saveAndroidShowBazi(versionRsp.getIs_android_show_bazi());
            UserInstance.INSTANCE.saveWidgetUrl(versionRsp.getComponent_help_url());
            UserInstance.INSTANCE.saveAdInfo(versionRsp.getAd_info());
            // Posts on the "hg" channel only when the new value differs from the one UserInfoUtils
            // reports, then stores the new value in MmKv.
            if (((versionRsp.getHg() == 1) != UserInfoUtils.INSTANCE.isHg())) {
                MessageBus.get("hg").post((versionRsp.getHg() == 1));
            }
            MmKvUtils.INSTANCE.put("hg", (versionRsp.getHg() == 1));
            if (versionRsp.getAi_tip_info() != null)
                UserInstance.INSTANCE.setAiTipInfo(versionRsp.getAi_tip_info());
            if (bottom_navigation != null) {
                boolean isHg = versionRsp.getHg() == 1;
                // The menu is re-inflated only when the needed resource differs from
                // bottomMenuResId, so repeated responses with the same hg value leave the bar
                // untouched. The size check keeps getItem within range when the new menu has fewer
                // items than selectedTab.
                if (isHg && bottomMenuResId != R.menu.bottom_navigation_fish) {
                    bottom_navigation.getMenu().clear();
                    bottom_navigation.inflateMenu(R.menu.bottom_navigation_fish);
                    bottomMenuResId = R.menu.bottom_navigation_fish;
                    if (selectedTab<bottom_navigation.getMenu().size()){
                        bottom_navigation.getMenu().getItem(selectedTab).setChecked(true);
                    }
                } else if (!isHg && bottomMenuResId != R.menu.bottom_navigation_menu) {
                    bottom_navigation.getMenu().clear();
                    bottom_navigation.inflateMenu(R.menu.bottom_navigation_menu);
                    bottomMenuResId = R.menu.bottom_navigation_menu;
                    if (selectedTab<bottom_navigation.getMenu().size()){
                        bottom_navigation.getMenu().getItem(selectedTab).setChecked(true);
                    }
                    // Only the non-hg menu gets the red consult badge, and it starts hidden until
                    // updateBadge shows it.
                    badgeDrawable = bottom_navigation.getOrCreateBadge(R.id.navigation_consult);
                    if (badgeDrawable != null) {
                        badgeDrawable.setBackgroundColor(Color.RED);
                        badgeDrawable.setVisible(false);
                    }
                }
                bottom_navigation.setVisibility(View.VISIBLE);
                icon_ai.setVisibility(View.VISIBLE);
            }
            //控制神策上传的开关
            if (versionRsp.getIs_open_collect() == 0) {
                //关闭
                SensorsDataAPI.disableSDK();
            } else {
                SensorsDataAPI.enableSDK();
            }
            handleAppUpdate(oldversionCode, versionRsp);
        }
    }


    /**
     * Saves no state at all, so after a restore the activity rebuilds its fragments from scratch
     * rather than restoring the old ones.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards each result to every fragment currently in the manager, so the fragment that
        // started the request receives it.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Receivers are unregistered after super.onDestroy. unregisterReceivers tolerates
        // receivers that were never registered.
        unregisterReceivers();
    }

    @Override
    public void onDismiss() {
        if (UserInstance.INSTANCE.isTeenagerModelChanged()) {
            showTeenagerDialog();
        } else {
            if (homeFragment != null) {
                homeFragment.showNoticeIfAny();
            }
        }
    }





    @Override
    protected void onEventComming(EventCenter eventCenter) {
        super.onEventComming(eventCenter);
        // Finishes on the main-finish event code. Other codes are left to the base class.
        if (eventCenter.getEventCode() == BaseRequestCode.ACTIVITY_MAIN_FINISH_EVENTCODE) {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A second back press within two seconds of the first finishes the activity, and the
            // first only shows a toast. The event is always consumed, so the default back handling
            // never runs.
            if (backPressPending) {
                finish();
            } else {
                ToastUtils.showShort("再按一次退出");
                backPressPending = true;
                new Handler().postDelayed(MainActivity.this::resetBackPress, 2000);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String archivesId = intent.getStringExtra("archives_id");
        if (archivesId != null) {
            // An archives_id extra switches the home fragment's selected archive, but only if
            // ArchivesListManager knows that id and it is not already selected. The switch flag is
            // set to "-1" before the id.
            ArchivesListManager archivesListManager = org.koin.java.KoinJavaComponent.get(ArchivesListManager.class);
            if (archivesListManager.getArchivesInfo(archivesId) != null) {
                if (!Objects.equals(homeFragment.getMainViewModel().getSelectedArchivesId().getValue(), archivesId)) {
                    homeFragment.getMainViewModel().getArchivesSwitchFlag().setValue("-1");
                    homeFragment.getMainViewModel().getSelectedArchivesId().setValue(archivesId);
                }

            }
        } else {
            // Without an archives id, the extras are routed, any bind-phone dialog is closed and
            // the config is fetched again.
            handleIntentExtras(intent, 1);
            if (bindPhoneDialog != null && bindPhoneDialog.isShowing()){
                bindPhoneDialog.dismiss();
            }
            LogUtils.i("=======MainActivity====onNewIntent===");
            presenter.requestAppConfig(versionCode, channel);
        }

        LogUtils.e("UserInfoUtils.INSTANCE.getTargetActivityClass()===="+UserInfoUtils.INSTANCE.getTargetActivityClass());
        // A pending target stored in UserInfoUtils is opened here. An activity class takes
        // priority over a target/link pair, and both are cleared afterwards so they fire only
        // once.
        if (UserInfoUtils.INSTANCE.getTargetActivityClass()!=null||UserInfoUtils.INSTANCE.getTarget()!=null){
            if (UserInfoUtils.INSTANCE.getTargetActivityClass()!=null){
                Intent toIntent =new Intent(MainActivity.this,UserInfoUtils.INSTANCE.getTargetActivityClass());
                if (UserInfoUtils.INSTANCE.getBundle()!=null)
                    toIntent.putExtras(UserInfoUtils.INSTANCE.getBundle());
                startActivity(toIntent);
            }else{
                RouteUtils.jumpToTarget(MainActivity.this, UserInfoUtils.INSTANCE.getTarget().getTarget(), UserInfoUtils.INSTANCE.getTarget().getLink());
            }
            UserInfoUtils.INSTANCE.clearTargetActivity();
        }
    }

    /**
     * Does nothing when no activity handles the downloads view.
     */
    private void openDownloadsPage() {
        Intent intent = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Picks up a teenager-mode change flagged while the activity was in the background or
        // while the update dialog was showing.
        if (UserInstance.INSTANCE.isTeenagerModelChanged()) {
            showTeenagerDialog();
        }
    }

    /**
     * The badge is shown only when isObserve is true and the consult item is visible. Otherwise it
     * is hidden. Nothing happens before the badge exists.
     */
    public void updateBadge(Boolean isObserve) {
        if (badgeDrawable == null)
            return;
        if (bottom_navigation != null) {
            if (isObserve && bottom_navigation.getMenu().findItem(R.id.navigation_consult).isVisible()) {
                badgeDrawable.setVisible(true);
            } else {
                badgeDrawable.setVisible(false);
            }
        }
    }

    @Override
    public void onUpdate(boolean view, String url) {
        // Falls back to the store when either the download URL or the APK name derived in
        // handleAppUpdate is empty. Otherwise downloadManager is stored here, which is what lets
        // downloadReceiver act when the download completes.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(apkFileName)) {
            openMarket();
        } else {
            downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            new UpdateVersionProgressDialog(MainActivity.this, downloadManager, view, url, apkFileName);
        }
    }

    @Override
    public void resetBottomNavigation(String text) {
        if (bottom_navigation != null) {
            bottom_navigation.getMenu().clear();
            bottom_navigation.inflateMenu(R.menu.bottom_navigation_fish);
            bottomMenuResId = R.menu.bottom_navigation_fish;
            bottom_navigation.setVisibility(View.VISIBLE);
            icon_ai.setVisibility(View.VISIBLE);
        }
        setupNotifications();
    }

    /**
     * pos must lie between 0 and 4, or fragments.get throws. currentTab is updated even when the
     * fragment is already shown, and in that case no transaction is made.
     */
    public void showFragment(int pos) {
        currentTab = pos;
        Fragment fragment = fragments.get(pos);
        if (fragment != null) {
            if (currentFragment == null || !fragment.equals(currentFragment)) {
                FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
                if (currentFragment != null) {
                    trx.hide(currentFragment);
                }
                if (fragment.isAdded()) {
                    trx.show(fragment);
                } else {
                    trx.add(R.id.tab_content, fragment);
                }
                try {
                    // commitAllowingStateLoss lets a switch queued through the handler go through
                    // even after the state has been saved. Any exception is caught, but
                    // currentFragment is still updated.
                    trx.commitAllowingStateLoss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                currentFragment = fragment;
            }
        }
    }

    /**
     * While the update dialog is showing, only the flag is set, and onDismiss or onResume shows
     * the teenager dialog later.
     */
    public void showTeenagerDialogIfNeeded() {
        if (isUpdateDialogShowing()) {
            UserInstance.INSTANCE.setTeenagerModelChanged(true);
        } else {
            showTeenagerDialog();
        }
    }

    public boolean isUpdateDialogShowing() {
        return versionUpdateDialog != null && versionUpdateDialog.isShowing();
    }

    public void hideGuideImage() {
        if (towLevelGuideImage != null) {
            if (towLevelGuideImage.getVisibility() == View.VISIBLE)
                towLevelGuideImage.setVisibility(View.GONE);
        }
    }

    /**
     * setSelectedItemId runs the item-selected listener, which sets selectedTab and queues its own
     * switch. Without hg, position 1 moves to 2, so with position 1 fragments.get(2), the consult
     * fragment, is shown.
     */
    public void selectTab(int position, int fromWhere) {
        if (bottom_navigation != null)
            bottom_navigation.setSelectedItemId(bottom_navigation.getMenu().getItem(position).getItemId());
        if (!UserInfoUtils.INSTANCE.isHg() && position == 1) {
            // 非hg时位置1顺延到下一个页面
            position++;
        }
        switchHandler.sendEmptyMessage(position);
    }

    /**
     * The second-level guide image. initFragments gives it its drag handling, and hideGuideImage
     * hides it when it is showing.
     */
    @BindView(2131367893) public ImageView towLevelGuideImage;
}
