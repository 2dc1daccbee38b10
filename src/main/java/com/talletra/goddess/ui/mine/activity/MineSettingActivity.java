/*
 * Drives the settings screen. It shows the app version and cache size, hides account-only rows for
 * guests, and routes row taps to other screens or in-app web pages; most taps first pass a 500 ms
 * throttle check. A version check goes through the presenter field, which is filled only by
 * setPresenter. Its result in showAppUpdate stores some server values, picks the update or
 * latest-version dialog, and prepares apkFileName. Choosing update calls onUpdate, which either
 * opens the app store or hands a DownloadManager download to a progress dialog. Download
 * broadcasts are received only between onResume and onPause, and a successful download launches
 * the package installer.
 */
package com.talletra.goddess.ui.mine.activity;

import app.mvp.AppUpdatePresenter;
import app.mvp.AppUpdateView;
import app.mine.presenter.AppUpdatePresenterImpl;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.PageTrackerKt;
import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.AppUpdateEntity;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.mvvm.mine.activity.PersonalBindPhoneActivity;
import com.talletra.goddess.ui.login.activity.LoginActivity;
import com.talletra.goddess.ui.mine.kotlin.activity.BlacklistActivity;
import com.talletra.goddess.ui.mine.kotlin.activity.LoginDeviceActivity;
import com.talletra.goddess.ui.mine.kotlin.activity.MessageNotificationManagerActivity;
import com.talletra.goddess.ui.mine.kotlin.activity.SystemPermissionManagerActivity;
import com.talletra.goddess.util.ApkInstallPrefs;
import com.talletra.goddess.util.AppUtils;
import com.talletra.goddess.util.CacheUtils;
import com.talletra.goddess.util.ThrottleUtils;
import com.talletra.goddess.view.BottomShareView;
import com.talletra.goddess.view.CustomAlertDialog;
import com.talletra.goddess.view.UpdateVersionProgressDialog;
import com.talletra.goddess.view.VersionUpdateDialog;
import com.mivizo.project.mvvm.core.widget.dialog.DialogExtKt;

import java.io.File;

import kotlin.Unit;

public class MineSettingActivity extends BaseActivity implements AppUpdateView, VersionUpdateDialog.OnApkUpdateClickListener {
    @BindView(R.id.icon_title)
    TextView icon_title;
    @BindView(R.id.icon_image)
    ImageButton icon_image;
    @BindView(R.id.setting_version_text)
    TextView setting_version_text;
    @BindView(R.id.setting_clear_text)
    TextView setting_clear_text;
    @BindView(R.id.setting_feedback_layout)
    RelativeLayout setting_feedback_layout;
    @BindView(R.id.btn_exit)
    Button btn_exit;
    @BindView(R.id.logout_text)
    TextView logout_text;
    /**
     * Created on the first share tap and reused for later taps.
     */
    private BottomShareView shareView;
    /**
     * Null until setPresenter runs, so onVersionClick depends on that call having happened.
     */
    private AppUpdatePresenter presenter;
    /**
     * Created lazily in showUpdateDialog and reused, so repeated checks show the same dialog
     * instance.
     */
    private VersionUpdateDialog updateDialog;
    /**
     * Assigned only when a download starts in onUpdate; the completion receiver ignores broadcasts
     * while it is null.
     */
    private DownloadManager downloadManager;
    /**
     * File name of the APK in the public Downloads directory, set in handleUpdateInfo; an empty or
     * unset value makes onUpdate fall back to the app store.
     */
    private String apkFileName;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_mine_setting;
    }

    @Override
    public void setPresenter(AppUpdatePresenter presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        // Closes settings when the teenager-mode status event arrives.
        if (eventCenter.getEventCode() == BaseRequestCode.TEENAGER_MODEL_STATUSC_EVENTBUS) {
            finish();
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        icon_image.setVisibility(View.GONE);
        icon_title.setText("设置");
        icon_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        setting_version_text.setText(("V" + AppUtils.getVersionName(mContext)));
        setting_clear_text.setText(CacheUtils.getTotalCacheSize(mContext));
        // A null uid counts as signed out, so the feedback, exit and logout_text entries are
        // hidden.
        if (UserInstance.INSTANCE.getUid() == null) {
            setting_feedback_layout.setVisibility(View.GONE);
            btn_exit.setVisibility(View.GONE);
            logout_text.setVisibility(View.GONE);
        } else {
            setting_feedback_layout.setVisibility(View.VISIBLE);
            btn_exit.setVisibility(View.VISIBLE);
            // With teenager mode on, logout_text is made INVISIBLE rather than GONE, so it keeps
            // its space in the layout.
            if (UserInstance.INSTANCE.isOpenTeenager()) {
                logout_text.setVisibility(View.INVISIBLE);
            } else {
                logout_text.setVisibility(View.VISIBLE);
            }
        }
        // The constructed object is not stored here; the presenter field is set only through
        // setPresenter.
        new AppUpdatePresenterImpl(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @OnClick(R.id.icon_back)
    public void onBackClick(View view) {
        finish();
    }

    @OnClick(R.id.setting_version_layout)
    public void onVersionClick(View view) {
        // Returns early when ThrottleUtils reports a call within the last 500 ms, so a double tap
        // doesn't send two update checks; most handlers below use the same guard.
        if (ThrottleUtils.isCalledWithinInterval(500)) {
            return;
        }
        int versionCode = AppUtils.getVersionCode(mContext);
        String channel = UserInstance.INSTANCE.getChannel();
        // An empty or null channel falls back to a fixed default string before the check is sent.
        if (TextUtils.isEmpty(channel)) {
            channel = "dalsaria";
        }
        presenter.checkAppUpdate(versionCode, channel);
    }

    @OnClick(R.id.setting_clear_layout)
    public void onClearClick(View view) {
        if (ThrottleUtils.isCalledWithinInterval(500)) {
            return;
        }
        showClearCacheDialog();
    }

    @OnClick(R.id.setting_score_layout)
    public void onScoreClick(View view) {
        if (ThrottleUtils.isCalledWithinInterval(500)) {
            return;
        }
        // Tries an app-store details page for this package first; if no activity handles the
        // market link, the ActivityNotFoundException leads to a web page for the same package
        // instead.
        try {
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Uri uri = Uri.parse("http://a.app.qq.com/o/simple.jsp?pkgname=" + getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            e.printStackTrace();
        }
    }

    @OnClick(R.id.setting_share_layout)
    public void onShareClick(View view) {
        if (ThrottleUtils.isCalledWithinInterval(500)) {
            return;
        }
        if (shareView == null) {
            shareView = new BottomShareView(this);
        }
        // Passes the share link, title and message strings, a logo image address and a label to
        // the share sheet.
        shareView.showDialog("http://qr34.cn/AGA48n", getString(R.string.app_introduceroot_title), getString(R.string.app_introduceroot_message),
                "https://wechat.starapp.example/uploads/logo.png", "设置分享App");
    }

    @OnClick(R.id.setting_feedback_layout)
    public void onFeedbackClick(View view) {
        if (ThrottleUtils.isCalledWithinInterval(500)) {
            return;
        }
        // Guests are sent to login instead of the feedback page.
        if (UserInstance.INSTANCE.getUid() != null) {
            Bundle bundle = new Bundle();
            // The address key holds the page to load, and isLoadUrl is set true; the protocol
            // pages below pass only the address.
            bundle.putString("address", "https://wechat.starapp.example/api/v21/feedback/feedback?dalsaria_not_show_nav=1&dalsaria_nav_text_color=1");
            bundle.putBoolean("isLoadUrl", true);
            readyGo(WebViewActivity.class, bundle);
        } else {
            readyGo(LoginActivity.class);
        }
    }

    @OnClick(R.id.btn_exit)
    public void onExitClick(View view) {
        if (ThrottleUtils.isCalledWithinInterval(500)) {
            return;
        }
        showLogoutDialog();
    }

    @OnClick(R.id.logout_text)
    public void onLogoutClick(View view) {
        if (ThrottleUtils.isCalledWithinInterval(500)) {
            return;
        }
        readyGo(MineApplyLogoutActivity.class);
    }

    @OnClick(R.id.setting_about_layout)
    public void onAboutClick(View view) {
        if (ThrottleUtils.isCalledWithinInterval(500)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("address", "https://wechat.starapp.example/web/app/aboutMe");
        bundle.putBoolean("isLoadUrl", true);
        readyGo(WebViewActivity.class, bundle);
    }

    @OnClick(R.id.setting_blacklist_layout)
    public void onBlacklistClick(View view) {
        // This handler and the permission handler skip the throttle check, so rapid taps can open
        // the screen twice.
        readyGo(BlacklistActivity.class);
    }

    @OnClick(R.id.setting_filing_info)
    public void onFilingInfoClick(View view) {
        if (ThrottleUtils.isCalledWithinInterval(500)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("address", "https://wechat.starapp.example/web/app/filingInfo");
        bundle.putBoolean("isLoadUrl", true);
        readyGo(WebViewActivity.class, bundle);
    }

    @OnClick(R.id.setting_protocol_layout)
    public void onProtocol1Click(View view) {
        if (ThrottleUtils.isCalledWithinInterval(500)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("address", "https://wechat.starapp.example/web/logout_account/recharge_agreement.html");
        readyGo(WebViewActivity.class, bundle);
    }

    @OnClick(R.id.setting_protocol_layout2_easy)
    public void onProtocol2Click2(View view) {
        if (ThrottleUtils.isCalledWithinInterval(500)) {
            return;
        }
        Bundle bundle = new Bundle();
        // The version name is appended as a query value, so the requested page changes with the
        // installed version.
        bundle.putString("address", "https://wechat.starapp.example/web/privacy_easy.html?v=" + AppUtils.getVersionName(this));
        readyGo(WebViewActivity.class, bundle);
    }

    @OnClick(R.id.setting_protocol_layout2)
    public void onProtocol2Click(View view) {
        if (ThrottleUtils.isCalledWithinInterval(500)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("address", "https://wechat.starapp.example/web/privacy.html?v=" + AppUtils.getVersionName(this));
        readyGo(WebViewActivity.class, bundle);
    }

    @OnClick(R.id.setting_protocol_layout3)
    public void onProtocol3Click(View view) {
        if (ThrottleUtils.isCalledWithinInterval(500)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("address", "https://wechat.starapp.example/web/service.html");
        readyGo(WebViewActivity.class, bundle);
    }

    @OnClick(R.id.setting_personalized_layout)
    public void onPersonalizationClick(View view) {
        if (ThrottleUtils.isCalledWithinInterval(500)) {
            return;
        }
        readyGo(PersonalizationSettingsActivity.class);
    }

    @OnClick(R.id.setting_system_authority_layout)
    public void onSystemAuthorityClick(View view) {
        if (ThrottleUtils.isCalledWithinInterval(500)) {
            return;
        }
        Bundle bundle = new Bundle();
        // The type value in the address selects one of three detail lists: 1 here, and 2 and 3 in
        // the two handlers further down.
        bundle.putString("address", "https://wechat.starapp.example/web/app_details_list/index&type=1&v=" + AppUtils.getVersionName(this));
        readyGo(WebViewActivity.class, bundle);
    }

    @OnClick(R.id.setting_permission_layout)
    public void onPermissionClick(View view) {
        readyGo(SystemPermissionManagerActivity.class);
    }

    @OnClick(R.id.setting_personal_collect_message_layout)
    public void onPersonalCollectMessageClick(View view) {
        if (ThrottleUtils.isCalledWithinInterval(500)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("address", "https://wechat.starapp.example/web/app_details_list/index&type=2&v=" + AppUtils.getVersionName(this));
        readyGo(WebViewActivity.class, bundle);
    }

    @OnClick(R.id.setting_other_share_information_layout)
    public void onOtherShareInformatinClick(View view) {
        if (ThrottleUtils.isCalledWithinInterval(500)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("address", "https://wechat.starapp.example/web/app_details_list/index&type=3&v=" + AppUtils.getVersionName(this));
        readyGo(WebViewActivity.class, bundle);
    }

    @OnClick(R.id.setting_teenager_mode_layout)
    public void onTeenagerClick(View view) {
        // Three-step gate: guests are tracked and sent to login, signed-in users without a bound
        // phone are sent to bind one, and only the rest reach the teenager-mode hint.
        if (UserInstance.INSTANCE.getUid() == null) {
            // Passes a label naming this entry to trackLinkPage before redirecting to login; the
            // two handlers below do the same with their own labels.
            PageTrackerKt.trackLinkPage("设置-青少年模式");
            readyGo(LoginActivity.class);
        } else if (!UserInstance.INSTANCE.isBindPhone()) {
            readyGo(PersonalBindPhoneActivity.class);
        } else {
            readyGo(TeenagerModelHintActivity.class);
        }
    }

    @OnClick({R.id.setting_notification_manager_layout})
    public void OnNotificationManagerClick(View view){
        if (ThrottleUtils.isCalledWithinInterval(500)) {
            return;
        }
        if (UserInstance.INSTANCE.getUid() == null) {
            PageTrackerKt.trackLinkPage("设置-消息和隐私设置");
            readyGo(LoginActivity.class);
        } else {
            readyGo(MessageNotificationManagerActivity.class);
        }
    }

    @OnClick(R.id.setting_logout_device_management_layout)
    public void onLoginDevice(View view){
        if (ThrottleUtils.isCalledWithinInterval(500)) {
            return;
        }
        if (UserInstance.INSTANCE.getUid() == null) {
            PageTrackerKt.trackLinkPage("设置-登录设备记录");
            readyGo(LoginActivity.class);
        } else {
            readyGo(LoginDeviceActivity.class);
        }
    }

    private void showClearCacheDialog() {
        // On confirm it clears the caches through CacheUtils, then writes 0M into the size label
        // instead of measuring the cache again.
        new CustomAlertDialog(mContext)
                .setTitle("清理存储空间")
                .setTitleTextSize(20)
                .setContent("确定清理缓存的数据和图片?")
                .setContentTextSize(17)
                .setButtonsTextSize(17)
                .setEnsureText(null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //删除缓存文件
                        CacheUtils.clearAllCaches(mContext);
                        setting_clear_text.setText("0M");
                    }
                })
                .show();
    }

    private void showLogoutDialog() {
        // Only the confirm button is wired to an action, logoutAndExit; cancel just closes the
        // dialog.
        DialogExtKt.newMessageChoiceDialog(this, "确定退出登录？", "取消", null, "确定",
                null, this::logoutAndExit).show();
    }

    /**
     * Declared with a Unit return type to match the Kotlin callback the dialog takes; the sign-out
     * work runs on a separate SignOutThread.
     */
    private Unit logoutAndExit() {
        new SignOutThread(this).start();
        return null;
    }

    private void showLatestVersionDialog() {
        new CustomAlertDialog(mContext)
                .setTitle("提示")
                .setTitleTextSize(20)
                .setContent("已是最新版本")
                .setContentTextSize(17)
                .setButtonsTextSize(17)
                .setCancelText(null, null)
                .setEnsureText(null, null)
                .show();
    }

    @Override
    public void showAppUpdate(int currentVersionCode, AppUpdateEntity appUpdateEntity) {
        if (appUpdateEntity != null) {
            ApkInstallPrefs.putBoolean(mContext, "astro_setting_is_from_local", appUpdateEntity.getIs_astro_data_from_local() == 1);
            String pay_type_data = appUpdateEntity.getPay_type_data();
            String coin_pay_type_data = appUpdateEntity.getCoin_pay_type_data();
            if (!TextUtils.isEmpty(pay_type_data)) {
                UserInstance.INSTANCE.setMineArchivesName(pay_type_data);
            }
            if (!TextUtils.isEmpty(coin_pay_type_data)) {
                UserInstance.INSTANCE.setWidgetUrl(coin_pay_type_data);
            }
            handleUpdateInfo(currentVersionCode, appUpdateEntity);
        }
    }

    @Override
    public void showAppUpdateError(String message) {

    }

    private void handleUpdateInfo(int currentVersionCode, AppUpdateEntity appUpdateEntity) {
        // Example: a link ending in /v5.apk gives Starapp_v5.apk, and a link with no slash uses
        // the whole link. Any existing file with that name in Downloads is deleted first so the
        // new download doesn't collide with it. Without a link, apkFileName keeps its previous
        // value.
        if (!TextUtils.isEmpty(appUpdateEntity.getChannel_link())) {
            apkFileName = "Starapp_" + appUpdateEntity.getChannel_link().substring(appUpdateEntity.getChannel_link().lastIndexOf("/") + 1);
            File updateFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() +
                    File.separator + apkFileName);
            CacheUtils.deleteFileRecursive(updateFile);
        }
        // Only a strictly greater server version shows the update dialog; an equal version counts
        // as latest.
        if (appUpdateEntity.getVersion() > currentVersionCode) {
            showUpdateDialog(appUpdateEntity);
        } else {
            showLatestVersionDialog();
        }
    }

    private void showUpdateDialog(AppUpdateEntity appUpdateEntity) {
        if (updateDialog == null) {
            updateDialog = new VersionUpdateDialog(this, this);
        }
        updateDialog.show(appUpdateEntity);
    }

    /**
     * 打开应用商店下载
     */
    private void openAppStore() {
        // Uses the same store-first, web-fallback order as onScoreClick.
        try {
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Uri uri = Uri.parse("http://a.app.qq.com/o/simple.jsp?pkgname=" + getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            e.printStackTrace();
        }
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onUpdate(boolean isForce, String mUrl) {
        // Without a download URL, or without a file name prepared by handleUpdateInfo, the user is
        // sent to the app store instead of downloading.
        if (TextUtils.isEmpty(mUrl) || TextUtils.isEmpty(apkFileName)) {
            openAppStore();
        } else {
            // The DownloadManager is stored so downloadCompleteReceiver can query it later; the
            // dialog gets the force flag, URL and file name.
            downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            new UpdateVersionProgressDialog(this, downloadManager, isForce, mUrl, apkFileName);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause keeps the pair balanced; a completion that
        // arrives while the screen is paused is missed, so no install starts.
        registerDownloadReceivers();
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterDownloadReceivers();
    }

    private void registerDownloadReceivers() {
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        registerReceiver(downloadCompleteReceiver, filter);

        IntentFilter filter1 = new IntentFilter(DownloadManager.ACTION_NOTIFICATION_CLICKED);
        registerReceiver(downloadNotificationReceiver, filter1);
    }

    private void unregisterDownloadReceivers() {
        if (downloadCompleteReceiver != null) {
            unregisterReceiver(downloadCompleteReceiver);
        }
        if (downloadNotificationReceiver != null) {
            unregisterReceiver(downloadNotificationReceiver);
        }
    }

    private BroadcastReceiver downloadCompleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.i("=======Apk下载中。。。=========");
            String action = intent.getAction();
            if (downloadManager != null && DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                // Reads the finished download's id from the broadcast and queries its row to check
                // its status.
                long downId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downId);
                Cursor cursor = downloadManager.query(query);

                if (cursor != null && cursor.moveToFirst()) {
                    int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    // Only a successful status leads to install, and failed downloads are ignored.
                    // The path is rebuilt from apkFileName, so that name must still match the one
                    // used when the download started.
                    if (DownloadManager.STATUS_SUCCESSFUL == status) {
                        String apkPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()
                                + File.separator + apkFileName;
                        installApk(apkPath);
                    }
                }
                // The cursor is closed whether or not a row was found.
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }
        }
    };

    private final BroadcastReceiver downloadNotificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (DownloadManager.ACTION_NOTIFICATION_CLICKED.equals(intent.getAction())) {
                openDownloadsPage();
            }
        }
    };

    private void openDownloadsPage() {
        Intent intent = new Intent("android.intent.action.VIEW_DOWNLOADS");
        // Starts the system downloads list only if some activity can handle it, which avoids
        // ActivityNotFoundException.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    private void installApk(String apkFilePath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Uri uri;
        // From Android N on, a FileProvider content URI with read permission is used, since
        // exposing a file URI to another app throws there; older versions use the file URI
        // directly. The authority is the package name plus .fileProvider and must match the
        // provider declared in the manifest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 添加读取权限
            uri = FileProvider.getUriForFile(mContext, getPackageName() + ".fileProvider", new File(apkFilePath));
        } else {
            uri = Uri.fromFile(new File(apkFilePath));
        }

        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(intent);
        // Settings closes once the installer has been launched.
        finish();
    }
}
