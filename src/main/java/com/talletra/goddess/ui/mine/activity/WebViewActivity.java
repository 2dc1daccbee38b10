/*
 * Shows a web page under a toolbar and lets that page share itself or upload images.
 * getBundleExtras fills the fields from the intent extras. initViewsAndEvents then styles the
 * toolbar and status bar from flags in the URL, wires the page and chrome callbacks, and loads the
 * address either directly or through PageLoader, which fetches and parses the HTML on a worker
 * thread before PageRenderer hands it back. When shareStatus is 2, sharing captures the page as a
 * bitmap, writes it on a worker thread and offers the file. Any other value shares the link. A
 * file request from the page waits in filePathCallback until a camera, gallery or cancel result
 * answers it.
 */
package com.talletra.goddess.ui.mine.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.DeviceIdUtil;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.StringUtils;
import com.talletra.goddess.libbase.utils.TakePhotoUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.libbase.utils.statusbar.AndroidBug5497Workaround;
import com.talletra.goddess.libbase.utils.statusbar.StatusBarBgColorUtils;
import com.mivizo.project.mvvm.core.util.StatusBarUtils;
import com.talletra.goddess.ui.archives.view.BottomPhotoDialog;
import com.talletra.goddess.util.AstroResourceUtils;
import com.talletra.goddess.util.ClickUtils;
import com.talletra.goddess.util.ShareImageUtils;
import com.talletra.goddess.view.AskUserChoiceDialog;
import com.talletra.goddess.view.BottomShareView;
import com.talletra.goddess.webview.CustomWebView;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;

import eventbus.MessageBus;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class WebViewActivity extends BaseActivity {
    /**
     * Prefix of the cached share image name. The hex of archiveId's bytes is appended, so each
     * archive id maps to one file under "shareDir"; without an archive id the file gets a
     * time-based name. A later share reuses that file for as long as it exists.
     */
    private static String CACHE_KEY_PREFIX = "astro_explain_cache_";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.icon_title)
    TextView icon_title;
    @BindView(R.id.icon_save)
    TextView icon_save;
    @BindView(R.id.icon_back)
    ImageButton icon_back;

    @BindView(R.id.mWebView)
    public CustomWebView mWebView;
    @BindView(R.id.webview_layout)
    RelativeLayout webview_layout;

    /**
     * Set only while shareStatus is 2, when the page reports it has finished. share and
     * onShareClick refuse to capture before then and show a wait toast instead.
     */
    private boolean pageLoaded = false;

    private String address;
    private String archiveId;
    /**
     * 0 hides the share button, any positive value shows it, and 2 selects image sharing;
     * getBundleExtras forces 2 for explain and card pages.
     */
    private int shareStatus;
    //分享的描述文本
    private String shareDescription;
    //分享的类型
    private String umengKey = "longPhoto";
    //分享的图片路径
    private String shareImagePath;
    //分享页面的标题
    String pageTitle;
    //分享页面的描述
    String pageDescription;
    /**
     * When this is 2, each capture first sets the bottom image for ShareImageUtils; the default of
     * 1 leaves that setting unchanged.
     */
    private int qrCodeStatus = 1;
    //分享弹窗对象
    private BottomShareView shareView;
    //弹框
    private AlertDialog loadingDialog;
    /**
     * True sends the address straight to the web view, skipping loadAddress and its HTML prefetch.
     */
    private boolean loadUrlDirectly;
    BottomPhotoDialog photoDialog;
    /**
     * Set by ChromeClient. Every path here either delivers Uris or null to it and then clears it,
     * so each request is answered at most once.
     */
    ValueCallback<Uri[]> filePathCallback;
    private String fromPage;
    /**
     * Set to the Uri from TakePhotoUtils.takePicture when the camera starts; result 1006 passes it
     * to the page, and result 1008 overwrites it with the gallery pick.
     */
    private Uri cameraImageUri;

    /**
     * Read by PageLoader: when true, requests to the app's own hosts carry the HeaderUtils
     * headers.
     */
    boolean needHeader;
    /**
     * Mirrors the page's back-key setting; while it is true, the hardware back key goes to
     * JavaScript instead of closing the screen.
     */
    private boolean webBackEnabled;
    /**
     * Starts from the extras and is overridden by the live_record_id query parameter; it reaches
     * the web view only when liveId is also non-null.
     */
    private String liveRecordId;
    private String liveId;

    /*
     * 先保存图片,再从本地加载生成的图片
     * */
    private void captureShareImageAsync() {
        // The capture runs here on the UI thread because it draws the web view. Only the file
        // write moves to a new thread, which later returns through showShareDialog. With
        // qrCodeStatus 2 the toolbar path always uses the single default bottom image.
        if (qrCodeStatus == 2) {
            ShareImageUtils.setShareBottomResId(R.mipmap.ic_share_bottom);
        }
        Bitmap bitmap = ShareImageUtils.captureWebView(this, mWebView, true,
                icon_title.getText().toString());
        new Thread(() -> saveShareImageAsync(bitmap)).start();
    }

    /**
     * Runs on the UI thread after the JS-triggered capture is saved. It does nothing if the
     * activity was destroyed during the save. It relies on showLoadingDialog having created
     * loadingDialog, and it tells the page to hide its share image.
     */
    private void showShareDialogOnUi() {
        if (!isDestroyed()) {
            shareView.showDialog(shareImagePath, umengKey, fromPage);
            loadingDialog.dismiss();
            mWebView.runJavascript("commonNativeToJs('local','share_webview_img_hide')");
        }
    }

    /**
     * Worker-thread half of captureArchiveImage. shareImagePath is written here and read later on
     * the UI thread. The bitmap is recycled once it has been written.
     */
    private void saveShareImage(Bitmap bitmap) {
        String fileName = archiveId != null
                ? CACHE_KEY_PREFIX + DeviceIdUtil.bytesToHex(archiveId.getBytes()) : null;
        shareImagePath = ShareImageUtils.saveBitmapToFile(this, bitmap, "shareDir", fileName);
        bitmap.recycle();
        runOnUiThread(this::showShareDialogOnUi);
    }

    /**
     * Capture for shares triggered by the page. With qrCodeStatus 2, an id of 1, of 2 or of
     * anything else picks one of three bottom images. For example, share(2) picks the xzfy image,
     * while share(0) picks the "other" image.
     */
    private void captureArchiveImage(int shareBottomResId) {
        if (qrCodeStatus == 2) {
            if (shareBottomResId == 1) {
                ShareImageUtils.setShareBottomResId(R.mipmap.ic_share_bottom_astro);
            } else if (shareBottomResId == 2) {
                ShareImageUtils.setShareBottomResId(R.mipmap.ic_share_bottom_xzfy);
            } else {
                ShareImageUtils.setShareBottomResId(R.mipmap.ic_share_bottom_other);
            }
        }
        // This path uses the cropped capture with false as the flag, while the toolbar path uses
        // the full capture with true.
        Bitmap bitmap = ShareImageUtils.captureWebViewCropped(this, mWebView, false,
                icon_title.getText().toString());
        LogUtils.e("mArchiveId:" + archiveId);
        new Thread(() -> saveShareImage(bitmap)).start();
    }

    /**
     * A null url is ignored. Pages on the app's own hosts are fetched by PageLoader on a new
     * thread, because network I/O cannot run on the main thread. Every other host loads directly
     * in the web view.
     */
    private void loadAddress(String url) {
        if (url == null) {
            return;
        }
        if (isAppHost(url)) {
            new Thread(new PageLoader(this, url)).start();
        } else {
            mWebView.loadUrl(url);
        }
    }

    /**
     * The host is compared case-insensitively, and it must equal the domain or end with a dot
     * followed by the domain. A host that merely ends in the domain text, with no dot before it,
     * fails. A URL without a host, such as a relative one, counts as external.
     */
    private static boolean isAppHost(String url) {
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        return host.equals("astroapp.example") || host.endsWith(".astroapp.example");
    }

    /**
     * Called from PageLoader's worker thread. Each tag that matches the "description" case
     * overwrites pageDescription, so the last such tag wins. Tags that match no case are skipped.
     */
    void parseMetaDescription(Elements elements) {
        for (Element e : elements) {
            String name = e.attr("name");
            switch (name) {
                case "description": {
                    pageDescription = e.attr("content");
                    break;
                }
                default:
                    break;
            }
        }
    }

    private void showLoadingDialog() {
        // The dialog is built once and then reused. Its transparent background lets the inflated
        // layout supply all visible chrome.
        if (loadingDialog == null) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_create_archives, null);
            loadingDialog = new AlertDialog.Builder(mContext)
                    .setView(inflate)
                    .setCancelable(false)
                    .create();
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Width is applied after show(), once the window exists; it is 95% of the display width,
        // so a 1080 px display gives 1026.
        loadingDialog.show();
        Window dialogWindow = loadingDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        if (null != lp) {
            Display display = dialogWindow.getWindowManager().getDefaultDisplay();
            lp.width = (int) (display.getWidth() * 0.95);
            lp.gravity = Gravity.CENTER;
        }
        dialogWindow.setAttributes(lp);
    }

    @Override
    protected void beforeSetContentView() {
        // enableSlowWholeDocumentDraw affects only WebViews created afterwards, so it runs before
        // the layout is inflated. It lets the capture draw the whole page rather than just the
        // visible part.
        if (2 == shareStatus && Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_webview;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        if (extras != null) {
            address = extras.getString("address");
            shareStatus = extras.getInt("share_status", 0);
            fromPage = extras.getString("from_page", null);
            needHeader = extras.getBoolean("isNeedHeader", true);
            loadUrlDirectly = extras.getBoolean("isLoadUrl", false);
            umengKey = extras.getString("uMKey", "longPhoto");
            qrCodeStatus = extras.getInt("qrCodeStatus", 1);
            // Explain and card pages are forced into image sharing, and their rid query parameter
            // becomes archiveId, which names the cached image; "...astro_card?rid=12" gives
            // shareStatus 2 and archiveId "12".
            if (address.contains("astro_explain_new")
                    || address.contains("astro_card")
                    || address.contains("collect_card")) {
                shareStatus = 2;
                archiveId = StringUtils.getUrlParam(address.split("\\?")[1]).get("rid");
            }
            referName = extras.getString("forward_address_name");
            // The name is URL-encoded as UTF-8 and appended with "&", so this page's address is
            // expected to already carry a query.
            if (address.contains("relation_research_fit_you") && referName != null) {
                try {
                    String refer_name = URLEncoder.encode(referName, "utf-8");
                    address = address + "&refer_name=" + refer_name;
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            liveRecordId = extras.getString("live_record_id");
            liveId = extras.getString("live_id");

            // Query parameters take precedence over the live ids from the extras, but only
            // non-null entries replace them.
            if (address.contains("?")) {
                Map<String, String> params = StringUtils.getUrlParam(address.split("\\?")[1]);
                if (null != params) {
                    if (null != params.get("live_record_id")) {
                        liveRecordId = params.get("live_record_id");
                    }
                    if (null != params.get("live_id")) {
                        liveId = params.get("live_id");
                    }
                }
            }
        }
    }

    @Override
    protected void initViewsAndEvents() {
        // When binding failed, the whole view setup is skipped, but the MessageBus observers
        // below are still registered.
        if (mWebView != null) {
            icon_save.setText("分享");
            if (shareStatus > 0) {
                icon_save.setVisibility(View.VISIBLE);
            } else {
                icon_save.setVisibility(View.GONE);
            }
            if (address == null) {
                return;
            }

            // Meditate pages recolor the toolbar and pass the same color to ImmersionBar.
            if (address.contains("meditate")) {
                toolbar.setBackgroundColor(getResources().getColor(R.color.Blue_1295D0));
                ImmersionBar.with(this).statusBarColor(R.color.Blue_1295D0).statusBarDarkFont(true).init();
            }
            if (null != liveRecordId && null != liveId) {
                mWebView.setLiveId(liveId);
                mWebView.setLiveRecordId(liveRecordId);
            }

            //dalsaria_not_show_nav 不显示标题栏
            if (address.contains("dalsaria_not_show_nav")) {
                toolbar.setVisibility(View.GONE);
                if (address.contains("dalsaria_nav_text_color=1")) {
                    StatusBarBgColorUtils.setTransparentAndStatusbarDarkText(this);
                } else {
                    StatusBarBgColorUtils.setTransparent(this);
                }
                StatusBarUtils.setFitSystemWindow(this, false);
                int statusHeight = 0;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    statusHeight = DisplayUtils.getStatusHeight(mContext);
                }
                address = address + "&h=" + DisplayUtils.px2dp(statusHeight);
                AndroidBug5497Workaround.assistActivity(this);
            }

            // Year-report pages turn on the web view's load cache.
            if (address.contains("active_year_report")) {
                mWebView.setEnableLoadCache(true);
            }

            mWebView.setActivity(this);
            mWebView.setEnableSaveImage(true);

            mWebView.setOnWebPageListener(new CustomWebView.PageListener() {

                @Override
                public void onBackKeyEnabledChanged(boolean enabled) {
                    webBackEnabled = enabled;
                }

                @Override
                public void onBack() {
                    // Navigation is posted to the UI thread, where the WebView must be driven. It
                    // steps back through the web history and closes the screen only when no
                    // history is left.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mWebView.canGoBack()) {
                                mWebView.goBack();
                            } else {
                                finish();
                            }
                        }
                    });
                }

                @Override
                public void onPageFinished() {
                    // pageLoaded is only ever set in image-share mode, since link sharing needs no
                    // rendered page.
                    if (2 == shareStatus) {
                        pageLoaded = true;
                    }
                }

                @Override
                public void onFinish() {
                    finish();
                }
            });
            // ChromeClient supplies the toolbar title and handles the page's file chooser.
            mWebView.setWebChromeClient(new ChromeClient(this));
            // An empty address loads nothing, but shareView is still created so the share paths
            // find it non-null.
            if (!TextUtils.isEmpty(address)) {
                if (loadUrlDirectly) {
                    mWebView.loadUrl(address);
                } else {
                    loadAddress(address);
                }
            }
            shareView = new BottomShareView(this);
        }

        //初始化需要的eventbus监听
        MessageBus.get("refresh", Object.class)
                .observe(this, this::reloadPage);
        MessageBus.get("send_question_activity_finish", Object.class)
                .observe(this, this::onFinishEvent);
        //分享图片
        MessageBus.get("share_webview_img", Integer.class)
                .observe(this, this::onShareImageEvent);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected boolean isPermissionApply() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        LogUtils.e("====onActivityResult=====");
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is acted on. RESULT_CANCELED answers the pending chooser with null, and
        // any other result code leaves it pending.
        if (resultCode == Activity.RESULT_OK) {
            LogUtils.e(requestCode);
            switch (requestCode) {
                // The camera result does not rely on its intent data; it uses the cameraImageUri
                // saved when the camera was started.
                case 1006:
                    if (filePathCallback != null) {
                        LogUtils.i("======webview选择拍照=====" + cameraImageUri);
                        LogUtils.i("======webview选择拍照path=====" + ShareImageUtils.resolveUriToPath(mContext, cameraImageUri));
                        filePathCallback.onReceiveValue(new Uri[]{cameraImageUri});
                        filePathCallback = null;
                    }
                    break;

                // The gallery result replaces cameraImageUri with the picked Uri. If the intent
                // carries no data, the chooser is left unanswered.
                case 1008:
                    if (data != null) {
                        cameraImageUri = data.getData();
                        LogUtils.i("======webview选择相册=====" + cameraImageUri);
                        if (filePathCallback != null) {
                            filePathCallback.onReceiveValue(new Uri[]{cameraImageUri});
                            filePathCallback = null;
                        }
                    }
                    break;
                // Result of the archive picker. rid_index picks which rid slot the new archive
                // fills, and a missing index stays 0. is_calculate carries over from the current
                // URL. The branches are checked in order, so an address that contains both "index"
                // and "check_player" takes the first branch.
                case 112:
                    if (data != null) {
                        boolean isCalc = false;
                        String tmpIndex = data.getStringExtra("rid_index");
                        int ridIndex = 0;
                        if(tmpIndex != null){
                            ridIndex = Integer.parseInt(tmpIndex);
                        }
                        String r_id = data.getStringExtra("archives_id");
                        if (mWebView.getUrl().contains("is_calculate=1")) {
                            isCalc = true;
                        }
                        if (address.contains("index")) {
                            mWebView.loadUrl("https://wechat.astroapp.example/web/relation_research_fit_you/index" +
                                    "?rid=" + r_id + "&need_auth=1&dalsaria_not_show_nav=1&dalsaria_nav_text_color=1&h=" + DisplayUtils.px2dp(DisplayUtils.getStatusHeight(mContext)) +
                                    "&refer_name=" + AstroResourceUtils.encryptOptionalBase64(referName, true));
                        } else if (address.contains("check_player")) {
                            mWebView.loadUrl("https://wechat.astroapp.example/web/relation_research_fit_you" +
                                    "/check_player?rid=" + r_id + "&need_auth=1&dalsaria_not_show_nav=1&dalsaria_nav_text_color=1&h=" + DisplayUtils.px2dp(DisplayUtils.getStatusHeight(mContext))
                                    + "&refer_name=" + AstroResourceUtils.encryptOptionalBase64(referName, true)
                                    + "&is_calculate=" + (isCalc ? 1 : 0));
                        }else if(address.contains("follow")){
                            // The follow page holds two archive ids, and the slot not being
                            // replaced keeps its earlier value, which is "0" until it has been
                            // chosen. Picking rid "5" at index 1 loads rid1=5&rid2=0, and then
                            // picking "9" at index 2 loads rid1=5&rid2=9. An index of 0 reloads
                            // nothing.
                            if(ridIndex == 1) {
                                firstRid = r_id;
                                mWebView.loadUrl("https://wechat.astroapp.example/web/relation_research_fit_you" +
                                        "/follow?rid1=" + r_id + "&rid2=" + secondRid + "&need_auth=1&dalsaria_not_show_nav=1&dalsaria_nav_text_color=1&h=" + DisplayUtils.px2dp(DisplayUtils.getStatusHeight(mContext))
                                        + "&refer_name=" + AstroResourceUtils.encryptOptionalBase64(referName, true)
                                        + "&is_calculate=" + (isCalc ? 1 : 0) + "&rid_index="+ridIndex);
                            }else if(ridIndex == 2){
                                secondRid = r_id;
                                mWebView.loadUrl("https://wechat.astroapp.example/web/relation_research_fit_you" +
                                        "/follow?rid1=" + firstRid + "&rid2=" + r_id + "&need_auth=1&dalsaria_not_show_nav=1&dalsaria_nav_text_color=1&h=" + DisplayUtils.px2dp(DisplayUtils.getStatusHeight(mContext))
                                        + "&refer_name=" + AstroResourceUtils.encryptOptionalBase64(referName, true)
                                        + "&is_calculate=" + (isCalc ? 1 : 0) + "&rid_index="+ridIndex);
                            }
                        }
                    }
                    break;
                // Request 100 reloads the current page, not the original address.
                case 100:
                    mWebView.reload();
                    break;
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            cancelFileChooser();
        }
    }

    /**
     * Both rid slots persist across picker results for the life of the activity.
     */
    String firstRid = "0";
    String secondRid = "0";

    @OnClick(R.id.icon_back)
    public void onBackClick(View view) {
        // The toolbar back button walks the web history before closing and ignores webBackEnabled,
        // which only the hardware key honors.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is torn down before super.onDestroy, and only when binding produced one.
        if (null != mWebView) {
            mWebView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        super.onEventComming(eventCenter);
        // Payment results arrive with their data as text and are parsed to an int; events without
        // data are ignored. onResume sends 0 with the other flag value.
        if (eventCenter.getEventCode() == BaseRequestCode.WECHAT_PAY_RESULT_EVENTCODE ||
                eventCenter.getEventCode() == BaseRequestCode.ALI_PAY_RESULT_EVENTCODE) {
            if (eventCenter.getData() != null) {
                int result = Integer.parseInt(eventCenter.getData().toString());
                LogUtils.i("==========接收到支付回调====" + eventCenter.getData());
                mWebView.notifyPayResult(result, false);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // An address with disable_sideslip swallows the back key completely. Otherwise, if the
            // page enabled it, JavaScript handles back; anything else falls through to the
            // default, which does not walk the web history.
            if (address.contains("disable_sideslip")) {
                return true;
            }
            if (webBackEnabled) {
                mWebView.runJavascript("commonNativeToJs('local','back')");
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // An open share sheet is dismissed on pause so that it does not outlive the visible
        // screen.
        if (shareView != null && shareView.isShowing()) {
            shareView.dismiss();
        }
        super.onPause();
    }

    @SuppressLint("CheckResult")
    void requestCameraPermissions() {
        // In the dialog branch the user is asked first. Choosing "拒绝" or refusing the system
        // request answers the chooser with null so the page is not left waiting. In the other
        // branch the camera opens at once. In both branches the photo Uri is kept for result 1006.
        LogUtils.i("======webviewActivity====requestCameraPermissions=======");
        RxPermissions rxPermissions = new RxPermissions(this);
        if (!rxPermissions.isGranted(Manifest.permission.CAMERA)) {
            AskUserChoiceDialog dialog = new AskUserChoiceDialog(mContext);
            dialog.setCancelable(false).setImage(R.mipmap.icon_goto_camera).setQuestion(getString(R.string.camera_permission_question_str)).setCancelText("拒绝", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelFileChooser();
                }
            }).setEnsureText("去授权", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rxPermissions.request(Manifest.permission.CAMERA).subscribe((granted) -> {
                        if (granted) {
                            cameraImageUri = TakePhotoUtils.takePicture(WebViewActivity.this);
                        } else {
                            ToastUtils.showShort("您拒绝了相机权限，无法进行拍照~");
                            cancelFileChooser();
                        }
                    });
                }
            }).show();
        } else {
            cameraImageUri = TakePhotoUtils.takePicture(this);
        }
    }

    @SuppressLint("CheckResult")
    void requestStoragePermissions() {
        // Same flow as the camera request, for the gallery. A granted request opens the image
        // picker, whose result arrives as request 1008.
        RxPermissions rxPermissions = new RxPermissions(this);
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            AskUserChoiceDialog dialog = new AskUserChoiceDialog(mContext);
            dialog.setCancelable(false).setImage(R.mipmap.icon_goto_storage).setQuestion(getString(R.string.storage_permission_question_str)).setCancelText("拒绝", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelFileChooser();
                }
            }).setEnsureText("去授权", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe((granted) -> {
                        if (granted) {
                            ShareImageUtils.openImagePicker(WebViewActivity.this);
                        } else {
                            ToastUtils.showShort("您拒绝了存储权限，无法进行访问相册~");
                            cancelFileChooser();
                        }
                    });
                }
            }).show();
        } else {
            ShareImageUtils.openImagePicker(this);
        }
    }

    /**
     * A null value is how a WebView chooser reports "no file". Clearing the field makes a second
     * call do nothing.
     */
    void cancelFileChooser() {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one.
        mWebView.notifyPayResult(0, true);
    }

    /**
     * This always uses loadUrl, so pages first shown through PageLoader are reloaded without the
     * prefetch and header path.
     */
    private void reloadPage(Object object) {
        LogUtils.e("address===" + address);
        mWebView.loadUrl(address);
    }

    private void onFinishEvent(Object object) {
        finish();
    }

    private void onShareImageEvent(Integer shareInt) {
        LogUtils.e("oooo:" + shareInt);
        share(shareInt);
    }

    /**
     * The toolbar counterpart of showShareDialogOnUi; it does not tell the page to hide its share
     * image.
     */
    private void showShareDialog() {
        if (!isDestroyed()) {
            shareView.showDialog(shareImagePath, umengKey, fromPage);
            loadingDialog.dismiss();
        }
    }

    /**
     * Worker-thread half of captureShareImageAsync; after the write it posts showShareDialog.
     */
    private void saveShareImageAsync(Bitmap bitmap) {
        String fileName = archiveId != null
                ? CACHE_KEY_PREFIX + DeviceIdUtil.bytesToHex(archiveId.getBytes()) : null;
        shareImagePath = ShareImageUtils.saveBitmapToFile(this, bitmap, "shareDir", fileName);
        bitmap.recycle();
        runOnUiThread(this::showShareDialog);
    }

    /**
     * Entry point for shares from the page, ignored within 500 ms of the previous click. In image
     * mode a cached file is shown straight away; otherwise a capture is posted on the main looper
     * 100 ms after the loading dialog is shown. In link mode the title falls back to the toolbar
     * text and the description falls back to the title.
     */
    public void share(int shareBottomResId) {
        if (ClickUtils.isFastClick(500)) {
            return;
        }
        if (shareView != null) {
            if (2 == shareStatus) {
                if (pageLoaded) {
                    if (TextUtils.isEmpty(shareImagePath) || !new File(shareImagePath).exists()) {
                        showLoadingDialog();
                        new Handler().postDelayed(() -> captureArchiveImage(shareBottomResId), 100);
                    } else {
                        shareView.showDialog(shareImagePath, umengKey, fromPage);
                        mWebView.runJavascript("commonNativeToJs('local','share_webview_img_hide')");
                    }
                } else {
                    ToastUtils.showShort("请稍后，资源加载中...");
                }
            } else {
                if (TextUtils.isEmpty(pageTitle)) {
                    pageTitle = icon_title.getText().toString();
                }
                if (TextUtils.isEmpty(pageDescription)) {
                    pageDescription = pageTitle;
                }
                // "&zhunleshare=1" is appended with "&", so the address is expected to already
                // have a query.
                String urlString = address + "&zhunleshare=1";
                shareView.showDialog(urlString, pageTitle, pageDescription, shareDescription, fromPage);
                LogUtils.d("======shareView.showDialog=== urlString=" + urlString);
            }
        }
    }

    @OnClick(R.id.icon_save)
    public void onShareClick(View view) {
        if (ClickUtils.isFastClick(500)) {
            return;
        }
        if (shareView != null) {
            if (2 == shareStatus) {
                if (pageLoaded) {
                    if (TextUtils.isEmpty(shareImagePath) || !new File(shareImagePath).exists()) {
                        showLoadingDialog();
                        new Handler().postDelayed(this::captureShareImageAsync, 100);
                    } else {
                        shareView.showDialog(shareImagePath, umengKey, fromPage);
                    }
                } else {
                    ToastUtils.showShort("请稍后，资源加载中...");
                }
            } else {
                if (TextUtils.isEmpty(pageTitle)) {
                    pageTitle = icon_title.getText().toString();
                }
                if (TextUtils.isEmpty(pageDescription)) {
                    pageDescription = pageTitle;
                }
                String urlString = address + "&zhunleshare=1";
                shareView.showDialog(urlString, pageTitle, pageDescription, shareDescription, fromPage);
                LogUtils.d("======shareView.showDialog=== urlString=" + urlString);
            }
        }
    }

    @Override
    public void setProperties() {
        // Only this exact address sets eventName, and only before calling super, which builds
        // properties from it. An address with a query string does not match, and any other address
        // skips super.setProperties entirely.
        if (address != null && address.equals("https://wechat.astroapp.example/web/identify_love/explain")) {
            eventName = "IdentifyLoveHelpView";
            super.setProperties();
            if (properties != null) {
                try {
                    properties.put("$is_first_time", true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
