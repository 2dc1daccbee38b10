/*
 * Hosts H5 pages in a WebView and bridges them to native features. initWebView sets the page
 * settings, then registers one script object as "androidwebview". Its methods turn page calls into
 * native actions: navigation, payment, sharing, analytics, HTTP requests made for the page, and
 * typed messages sent to the event bus. Results go back to the page as script calls built into
 * strings and run through runJavascript. Page calls arrive on WebView's background bridge thread,
 * so anything that touches views is posted to the Activity given to setActivity, which must be set
 * before the page calls in. The bridge also reads state that other methods write: pay stores
 * orderId for notifyPayResult, and loadUrl and onReceivedTitle keep originalUrl and title for
 * forwarding links.
 */
package com.talletra.goddess.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import eventbus.EventBusHelper;
import config.ApiConfig;

import com.anthonycr.grant.PermissionsResultAction;
import com.talletra.goddess.MyApp;
import com.talletra.goddess.PageTrackerKt;
import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.thirdservice.AliPayOrderEntity;
import com.talletra.goddess.beans.thirdservice.WechatPayOrderEntity;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.kt.ui.astrolable.view.AstroViewPopup;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.ClipboardUtils;
import com.talletra.goddess.libbase.utils.CommonUtils;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.KeyboardUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.StringUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.ui.goddess.fragment.SendCommentDialogFragment;
import com.talletra.goddess.ui.live.activity.LiveRoomActivityForWeb;
import com.talletra.goddess.ui.live.video.ui.activity.LiveVideoUnStartActivity;
import com.talletra.goddess.ui.login.activity.LoginActivity;
import com.talletra.goddess.ui.mine.kotlin.activity.ForgePwdActivity;
import com.talletra.goddess.ui.mine.kotlin.activity.PayPasswordSettingActivity;
import com.talletra.goddess.ui.mine.relation.dialog.HowToPursuitShareDialog;
import com.talletra.goddess.ui.mine.relation.dialog.PlayBoyShareDialog;
import com.talletra.goddess.ui.mine.view.CustomPasswordEditText;
import com.talletra.goddess.util.AppInstallChecker;
import com.talletra.goddess.util.AstroResourceUtils;
import com.talletra.goddess.util.ImageSaver2;
import com.talletra.goddess.util.JsonUtils;
import com.talletra.goddess.util.RouteUtils;
import com.talletra.goddess.util.PermissionUtils2;
import com.talletra.goddess.util.ShareManager;
import com.talletra.goddess.view.AskUserChoiceDialog;
import com.talletra.goddess.view.BottomSaveDialog;
import com.talletra.goddess.view.CustomNewAlertDialog;
import com.talletra.goddess.view.PayPwdAlertDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import eventbus.MessageBus;

import webclient.ClickUtils;

import app.network.HeaderUtils;

import pay.AliPayHelper;
import pay.WechatPayHelper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rtc.RtcEngineManager;

/**
 * Implements OnLongClickListener so that long-pressing an image can offer a save dialog;
 * initWebView registers this instance as its own long-click listener.
 */
public class CustomWebView extends WebView implements WebView.OnLongClickListener {
    /**
     * Read on every long press, so setEnableSaveImage takes effect at once; the default is true.
     */
    private boolean enableSaveImage = true;
    /**
     * Only updateCacheMode reads this flag; while it is false the view never uses the HTTP cache.
     */
    private boolean enableLoadCache = false;
    /**
     * The caller's original context, not the configuration-wrapped one given to super;
     * getContext() returns the wrapped one, and loadUrl and updateCacheMode use that instead of
     * this field.
     */
    private Context context;
    /**
     * Null until setActivity is called; most bridge methods post work through it with
     * runOnUiThread, so it must be set before the page calls in.
     */
    private Activity activity;
    private PageListener pageListener;
    /**
     * The latest page title from onReceivedTitle; local routing sends it as forward_address_name.
     */
    private String title = "";
    /**
     * The URL most recently given to loadUrl, or the base URL given to loadDataWithBaseURL;
     * routing sends it as forward_address_link, and the bridge checks its markers to choose which
     * number to post.
     */
    private String originalUrl;
    /**
     * Set together with vipReferName by the four-argument commonJsToNative; the getters turn null
     * into an empty string.
     */
    private String vipReferLink;
    private String vipReferName;
    /**
     * The order id from the latest pay call; notifyPayResult does nothing while it is still the
     * initial empty value.
     */
    private String orderId = "";
    /**
     * Kept so that loadUrl and loadDataWithBaseURL can pass the current URL to the client; those
     * methods check for null in case they run before initWebView assigns it.
     */
    private ClickUtils webViewClient;
    /**
     * A non-null liveId switches on live-room behaviour: pay calls accept only trade types 1 and
     * 2, the four-argument share posts LIVE_SHARE, and login screens receive liveId and
     * liveRecordId as extras.
     */
    private String liveId;
    private String liveRecordId;
    /**
     * The pay, save and comment dialogs are created when first needed and then reused, so later
     * calls show the same instance with new content.
     */
    private PayPwdAlertDialog payPwdDialog;
    private BottomSaveDialog mSaveDialog;
    private SendCommentDialogFragment commentDialogFragment;
    // 对话框
    private CustomNewAlertDialog payErrorDialog;
    /**
     * showPayPasswordDialog, showErrorDialog and showSetPayPasswordDialog each dismiss the other
     * dialogs before showing their own, so at most one of these two and payPwdDialog is visible at
     * a time.
     */
    private CustomNewAlertDialog loginDialog;

    /**
     * Every constructor passes a configuration-derived context to WebView but gives the caller's
     * own context to initWebView, which stores it in the context field.
     */
    public CustomWebView(Context context) {
        super(createConfigContext(context));
        initWebView(context);
    }


    public CustomWebView(Context context, AttributeSet attrs) {
        super(createConfigContext(context), attrs);
        initWebView(context);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(createConfigContext(context), attrs, defStyleAttr);
        initWebView(context);
    }



    /**
     * Static because it runs inside the super(...) argument, before any instance state exists; it
     * returns a context made by createConfigurationContext from a default Configuration, and that
     * context is what getContext() returns for this view.
     */
    private static Context createConfigContext(Context context) {
        Configuration config = new Configuration();
        return context.createConfigurationContext(config);
    }


    /**
     * Protected so a subclass can supply a different ClickUtils; initWebView calls it once and
     * keeps the result. The anonymous subclass calls pageListener.onPageFinished when a page
     * finishes loading, but only if a listener has been set.
     */
    protected ClickUtils createWebViewClient() {
        return new ClickUtils(this) {
            @Override
            protected void onPageLoaded(WebView webView, String url) {

                if (pageListener != null) {
                    pageListener.onPageFinished();
                }
            }
        };
    }

    /**
     * Setup order matters: settings first, then the script bridge, then the page client (so
     * webViewClient exists before any load), the long-click listener and the chrome client.
     */
    protected void initWebView(Context context) {
        this.context = context;
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);

        WebSettings settings = getSettings();


        //支持javascript
        settings.setJavaScriptEnabled(true);
        // 设置可以支持localStorage
        settings.setDomStorageEnabled(true);
        //自定义userAgent将返回给服务端
        settings.setUserAgentString("Goddess/Android");
        // 适配H5页面
        settings.setLoadWithOverviewMode(true);
        // 缩放操作
        settings.setSupportZoom(false); //支持缩放，默认为true。是下面那个的前提。
        settings.setDisplayZoomControls(false);
        settings.setMediaPlaybackRequiresUserGesture(false);//设置视频播放是否需要用户手势，

        // Pins text scaling at 100 percent, so the system font-size setting does not enlarge page
        // text and break page layouts.
        settings.setTextZoom(100);

        settings.setSavePassword(false);
        // Lets page script call window.open without a user gesture.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("UTF-8");
        int currentapiVersion = Build.VERSION.SDK_INT;
        // An HTTPS page will not load any HTTP images, scripts or frames.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setBlockNetworkImage(false);
        // This switch is static, so it turns content debugging on or off for every WebView in the
        // process, based on UserInstance.isSplashShown().
        WebView.setWebContentsDebuggingEnabled(UserInstance.INSTANCE.isSplashShown()); //开启B/S调试
        // On API 22 and above this lets WebView draw the whole document, not only the visible
        // part, when the view is drawn into a canvas.
        if (currentapiVersion > Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }
        //增加h5缓存
        updateCacheMode();
        // Page script reaches this object as window.androidwebview. Only the public methods
        // annotated with JavascriptInterface can be called from the page; the private helpers here
        // are for Java use only. WebView calls these methods on its own bridge thread, which is
        // why view work below goes through activity.runOnUiThread.
        addJavascriptInterface(new Object() {

            // Branches are tried in order. local/back and local/finish reach the listener only
            // when one is set; without one they fall through to the final else and are sent to
            // RouteUtils.jump like any other link.
            @JavascriptInterface
            public void commonJsToNative(final String target, String link) {
                LogUtils.i("====commonJsToNative====target = " + target + ", link = " + link);


                if ("local".equals(target) && "back".equals(link) && pageListener != null) {
                    pageListener.onBack();
                }  else if ("local".equals(target) && "finish".equals(link) && pageListener != null) {
                    pageListener.onFinish();

                } else if ("is_use_back_btn".equals(target)) {
                    try {
                        // Only the value 1 enables the back key. Any other number, such as 0,
                        // disables it. Text that is not a number throws NumberFormatException,
                        // which is caught and logged, and the state stays as it was.
                        int isUseBackBtn = Integer.parseInt(link);
                        if (pageListener != null) {
                            pageListener.onBackKeyEnabledChanged(isUseBackBtn == 1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if ("copy-to-clipboard".equals(target)) {
                    // The link argument carries the text to copy, not a URL.
                    ClipboardUtils.copy(link, context);
                } else if ("".equals(link)) {
                    LogUtils.e("originalUrl:" + originalUrl);
                    // The number posted depends on the marker originalUrl contains: 1 for
                    // astro_card, 2 for attr_card and 3 for anything else.
                    if (originalUrl.contains("astro_card")) { //星盘
                        MessageBus.channel("").post(1);
                    } else if (originalUrl.contains("attr_card")) {//属性
                        MessageBus.channel("").post(2);
                    } else {
                        MessageBus.channel("").post(3);
                    }
                } else if (target.equals("link") && link.contains("is_current_page_load=1")) {
                    // A link that asks to load in the current page is loaded in this view instead
                    // of being routed. The call is posted to the UI thread because loadUrl must
                    // run there; the overridden loadUrl also updates originalUrl.
                    activity.runOnUiThread(() -> loadUrl(link));
                } else {
                    // Routing fallback: for a local target naming a page that PageTrackerKt knows,
                    // the current title and URL are attached as the forwarding source, but only
                    // once some URL has been loaded.
                    Bundle bundle = new Bundle();
                    if(target.equals("local")) {
                        if (PageTrackerKt.isKnownPage(link)) {
                            if (originalUrl != null) {
                                bundle.putString("forward_address_name", title + "");
                                bundle.putString("forward_address_link", originalUrl + "");
                            }
                        }
                    }
                    if(link.contains("change_single_recode")) {
                        bundle.putBoolean("", true);
                    }
                    // The bundle goes to RouteUtils.jump along with the target and link; which
                    // screen opens is decided there.
                    RouteUtils.jump(context, target, link, bundle);
                }

            }

            // Four-argument form used by tracked links. It handles local/back and local/finish the
            // same way, but skips the back-key, clipboard and load-in-place branches. Before
            // routing it records the link and event label, which getVipReferLink and
            // getVipReferName return later.
            @JavascriptInterface
            public void commonJsToNative(String target, String link, String umeng_event_name, String umeng_event_label) {
                LogUtils.i("====commonJsToNative1====target = " + target + ", link = " + link);
                LogUtils.i("====commonJsToNative1====umeng_event_name = " + umeng_event_name + ", umeng_event_label = " + umeng_event_label);


                if ("local".equals(target) && "back".equals(link) && pageListener != null) {
                    pageListener.onBack();
                }  else if ("local".equals(target) && "finish".equals(link) && pageListener != null) {
                    pageListener.onFinish();

                } else {
                    Bundle bundle = new Bundle();
                    if(target.equals("local")) {
                        if (PageTrackerKt.isKnownPage(link)) {
                            if (originalUrl != null) {
                                bundle.putString("forward_address_name", title + "");
                                bundle.putString("forward_address_link", originalUrl + "");
                            }
                        }
                    }
                    vipReferLink = link;
                    vipReferName = umeng_event_label;
                    LogUtils.e("vipReferLink===============" + vipReferLink);
                    LogUtils.e("vipReferName===============" + vipReferName);
                    if (umeng_event_name.contains("") ||
                            umeng_event_name.contains("") ||
                            umeng_event_name.contains("")) {
                        PageTrackerKt.track2("VipBuy",new Pair<>("handle_name",umeng_event_name));
                    }
                    RouteUtils.jump(context, target, link, bundle);


                }

            }
            /**
             * 显示星盘弹窗
             */
            private void showNatalChartPopup(String groupType, String basis) {
                // Built with the bound activity, so it must run on the UI thread;
                // commonJsToNativeNatalChart posts it there. The popup slides up from the bottom
                // and cannot be dragged away.
                new XPopup.Builder(activity)
                        .hasShadowBg(true)
                        .enableDrag(false)
                        .popupAnimation(PopupAnimation.TranslateFromBottom) // 弹窗动画
                        .asCustom(new AstroViewPopup(activity, groupType, basis, true))
                        .show();
            }

            @JavascriptInterface
            public void commonJsToNativeNatalChart(String group_type, String basis) {
                // The page passes group_type and basis through unchanged to AstroViewPopup.
                LogUtils.e("??????commonJsToNativeNatalChart：" +  group_type +"---"+basis);
                // 必须在主线程操作界面
                activity.runOnUiThread(() -> showNatalChartPopup(group_type, basis));
            }

            @JavascriptInterface
            public void commonJsToNativeSaveFiles(String json) {
                // Posted to the UI thread because saveImagesFromJson may open a permission dialog.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.e("commonJsToNativeSaveFiles===");
                        saveImagesFromJson(CustomWebView.this.context, json);
                    }
                });
            }



            @JavascriptInterface
            public void commonJsToNativeTransferCalculateRids(String rid, String tapRid, int trueRelation) {
                // Loads one of two relation pages in this view. If tapRid is non-empty, it loads
                // the follow page built from both ids; otherwise it loads the check_player page
                // built from rid alone. Both pages get the status bar height in dp as h and
                // trueRelation as is_calculate.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(tapRid) && tapRid != null) {
                            loadUrl("https://h5.example/web/relation_research_fit_you/follow?rid1=" + rid + "" + tapRid +
                                    "&need_auth=1&dalsaria_not_show_nav=1&dalsaria_nav_text_color=1&h=" + DisplayUtils.px2dp(DisplayUtils.getStatusHeight(context)) +
                                    "&is_calculate=" + trueRelation);
                        } else {
                            loadUrl("https://h5.example/web/relation_research_fit_you/check_player?rid=" + rid +
                                    "&need_auth=1&dalsaria_not_show_nav=1&dalsaria_nav_text_color=1&h=" + DisplayUtils.px2dp(DisplayUtils.getStatusHeight(context)) +
                                    "&is_calculate=" + trueRelation);
                        }
                    }
                });
            }
            /**
             * 分享到指定平台
             */
            private void shareImageWithPosition(String title, String desp, String url, String thumb, int position) {
                // A private helper that hands the thumb through to ShareManager; the five-argument
                // share calls it on the UI thread.
                ShareManager.shareToChannelSimple(activity, title, desp, url, thumb, position, "");
            }

            @JavascriptInterface
            public void commonJsToNativePopInputText(String data) {
                LogUtils.e("??????commonJsToNativePopInputText");
                // showInputTextPopup runs the login check on the bridge thread and only then posts
                // the input dialog to the UI thread.
                showInputTextPopup(data);
            }

            @JavascriptInterface
            public void commonJsToNativeLoginAndReloadWebView() {
                LogUtils.e("commonJsToNativeLoginAndReloadWebView===");
                // When logged out, this casts the constructor context to Activity and starts
                // LoginActivity for result with request code 100, so this call needs the view to
                // be built with an Activity context. When logged in, it reloads the page on the UI
                // thread.
                if (UserInstance.INSTANCE.isLoggedOut()) {
                    Intent intent = new Intent(CustomWebView.this.context, LoginActivity.class);
                    intent.putExtra("", true);
                    ((Activity) CustomWebView.this.context).startActivityForResult(intent,100);

                } else {
                    activity.runOnUiThread(() -> reload());
                }
            }

            @JavascriptInterface
            public void commonJsToNativeShareXingxiuCard(String option) {
                LogUtils.e("option:" + option);
                // Forwards the page's option string unparsed on a MessageBus channel named after
                // this method.
                MessageBus.channel("commonJsToNativeShareXingxiuCard").post(option);
            }

            @JavascriptInterface
            public void commonJsToNativePay(String payInfo, int tradeType) {
                LogUtils.i("====commonJsToNativePay====trade_type = " + tradeType + ",pay_info=" + payInfo);
                // In a live room only trade types 1 and 2 are accepted. Without a liveId, any type
                // other than 1 is checked for Alipay and then treated as a WeChat order. For
                // example, type 3 passes the Alipay check and is parsed as WechatPayOrderEntity.
                if (liveId != null && tradeType != 1 && tradeType != 2) {
                    ToastUtils.showShort("未获取到支付方式~");
                    return;
                }
                if (tradeType == 1) {
                    IWXAPI wxApi = MyApp.wxApi;
                    // The WeChat install check is skipped when MyApp.wxApi is null; in that case
                    // LIVE_PAY is still posted and payment goes ahead.
                    if (wxApi != null && !wxApi.isWXAppInstalled()) {
                        ToastUtils.showShort("您还没有安装微信客户端");
                        return;
                    }
                    EventBusHelper.getInstance().post(new EventCenter<String>(BaseRequestCode.LIVE_PAY));
                } else if (!AppInstallChecker.isAlipayInstalled(CustomWebView.this.context)) {
                    ToastUtils.showShort("您还没有安装支付宝客户端");
                    return;
                }
                if (tradeType == 2) {
                    AliPayOrderEntity order = JsonUtils.parseJsonToObject(payInfo, AliPayOrderEntity.class);
                    if (order != null) {
                        // Storing the order id is what lets notifyPayResult report the outcome of
                        // this payment to the page later.
                        orderId = order.getOrder_id();
                        new AliPayHelper(activity, order.getPay_url());
                    } else {
                        ToastUtils.showShort("");
                    }

                } else {
                    // A payInfo that cannot be parsed into an order shows a toast and starts no
                    // payment.
                    WechatPayOrderEntity orderEntity = JsonUtils.parseJsonToObject(payInfo, WechatPayOrderEntity.class);
                    if (orderEntity != null) {
                        orderId = orderEntity.getOrder_id();
                        WechatPayHelper.pay(orderEntity);
                    } else {
                        ToastUtils.showShort("");
                    }

                }
            }

            @JavascriptInterface
            public void commonJsToNativeRequest(String data) {
                LogUtils.e("??????commonJsToNativeRequest");
                // handleJsRequest parses the request on the bridge thread and enqueues the HTTP
                // call, so this returns before the response arrives.
                handleJsRequest(data);
            }
            @JavascriptInterface
            public void commonJsToNativeTransferData(String data) {
                LogUtils.e("??????commonJsToNativeTransferData");
                LogUtils.e("??????commonJsToNativeTransferData");
                // dispatchJsMessage decides what to do from the integer type field of the message.
                dispatchJsMessage(data);
            }

            @JavascriptInterface
            public void commonJsToNativeShare(String title, String desp, String url, int position, String umeng_event_name, String umeng_event_label) {
                LogUtils.i("====commonJsToNativeShare1====umeng_event_name = " + umeng_event_name + ", umeng_event_label = " + umeng_event_label);
                // This check fails on the bridge thread before anything is shared. The same check
                // appears in the other two share forms.
                if (activity == null) {
                    throw new IllegalArgumentException("your custom webview not bind activity");
                }
                // The tracked share form is used only when both event name and label are
                // non-empty; otherwise a plain share is sent with no thumbnail.
                if (!TextUtils.isEmpty(umeng_event_name) && !TextUtils.isEmpty(umeng_event_label)) {
                    ShareManager.shareToChannelWithExtras(activity, title, desp, url, null, position, umeng_event_name, umeng_event_label);
                } else {
                    ShareManager.shareToChannelSimple(activity, title, desp, url, null, position, "");
                }
            }

            @JavascriptInterface
            public void commonJsToNativeShare(String title, String desp, String url, int position, String thumb) {
                if (activity == null) {
                    throw new IllegalArgumentException("your custom webview not bind activity");
                }
                // Unlike the other two share forms, this one calls ShareManager on the UI thread.
                activity.runOnUiThread(() -> {
                    shareImageWithPosition(title, desp, url, thumb, position);
                });
            }

            @JavascriptInterface
            public void commonJsToNativeShare(String title, String desp, String url, int position) {
                if (activity == null) {
                    throw new IllegalArgumentException("your custom webview not bind activity");
                }
                // In a live room, LIVE_SHARE is posted before the share starts.
                if (liveId != null) {
                    EventBusHelper.getInstance().post(new EventCenter<String>(BaseRequestCode.LIVE_SHARE));
                }
                LogUtils.e("======commonJsToNativeShare=====");
                ShareManager.shareToChannelSimple(activity, title, desp, url, null, position, "");
            }

            @JavascriptInterface
            public void commonJsToNativeSensorsData(String data) {
                // Expects event_name and property at the top level, with hoster_name inside
                // property. property is read twice: once as text, parsed again to store
                // hoster_name through UserInstance.setUserSign, and once cast to JSONObject as the
                // event properties passed to SensorsDataAPI.track.
                Map<String, Object> rltData = JsonUtils.parseJsonToMap(data);
                String nestedJson = rltData.get("property").toString();
                Map<String, Object> nestedMap = JsonUtils.parseJsonToMap(nestedJson);
                Object nestedPropertyValue = nestedMap.get("hoster_name");
                UserInstance.INSTANCE.setUserSign(nestedPropertyValue.toString());
                SensorsDataAPI.sharedInstance().track(rltData.get("event_name").toString(), (JSONObject) rltData.get("property"));
            }

            @JavascriptInterface
            public void commonJsToNativeShareCheckPlayerImg(String resultImgUrl){
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Both share-image popups close on an outside touch or the back key and
                        // show without animation; the image URL goes straight to the dialog.
                        new XPopup.Builder(context)
                                .dismissOnTouchOutside(true)
                                .dismissOnBackPressed(true)
                                .popupAnimation(PopupAnimation.NoAnimation)
                                .hasShadowBg(true)
                                .asCustom(new PlayBoyShareDialog(context, resultImgUrl))
                                .show();
                    }
                });
            }
            @JavascriptInterface
            public void commonJsToNativeShareFollowImg(String resultImgUrl){
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new XPopup.Builder(context)
                                .dismissOnTouchOutside(true)
                                .dismissOnBackPressed(true)
                                .popupAnimation(PopupAnimation.NoAnimation)
                                .hasShadowBg(true)
                                .asCustom(new HowToPursuitShareDialog(context, resultImgUrl))
                                .show();
                    }
                });
            }

        }, "androidwebview");
        // Created after the bridge is registered and kept in a field, so loadUrl can pass each new
        // URL to it.
        webViewClient = createWebViewClient();
        setWebViewClient(webViewClient);
        setOnLongClickListener(this);
        // Apart from onReceivedTitle, which stores the title used for forwarding, these callbacks
        // only log and then fall back to WebView's default handling.
        setWebChromeClient(new WebChromeClient() {
            //查看js中的错误信息
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                LogUtils.i("==consoleMessage===" + consoleMessage.message());
                return super.onConsoleMessage(consoleMessage);
            }

            // js中alert的时候回调这里
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                LogUtils.i("");
                return super.onJsAlert(view, url, message, result);
            }

            // js中prompt的时候回调这里
            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                LogUtils.i("==onJsPrompt===");

                return super.onJsPrompt(view, url, message, defaultValue, result);

            }

            @Override
            public boolean onJsTimeout() {
                LogUtils.i("==onJsTimeout===");

                return super.onJsTimeout();
            }

            @Override
            public void onReceivedTitle(WebView view, String webTitle) {
                super.onReceivedTitle(view, webTitle);
                // Overwritten on each title change, so routing always forwards the latest title.
                title = webTitle;
                LogUtils.i("=====onReceivedTitle========"+webTitle);
            }

            @Override
            public void onConsoleMessage(String message, int i, String s1) {
                LogUtils.i("==consoleMessage11===" + message + ", " + i );
                super.onConsoleMessage(message, i, s1);
            }
        });

    }

    /**
     * Makes an HTTP request for the page from JSON with method, path and params, and answers
     * through sendCallbackToJs. If any of the three keys is missing, a JSONException is logged and
     * the page gets no answer. For example, params {"a":1,"b":"x"} become the query a=1&b=x for
     * get, or the form body a=1&b=x for post, put and delete.
     */
    private void handleJsRequest(String data) {
        LogUtils.i("====commonJsToNativeRequest====data = " + data);
        try {
            JSONObject jsonObject = new JSONObject(data);
            String method = jsonObject.getString("method");
            final String path = jsonObject.getString("path");
            // params is read once as text to echo back in the callback, and, when that text is
            // non-empty, again as an object; a value that is not an object throws JSONException.
            String params = jsonObject.getString("params");

            Map<String, String> reqParams = new HashMap<>();

            if (!params.equals("")) {
                JSONObject jsonParams = jsonObject.getJSONObject("params");
                Iterator keys = jsonParams.keys();
                while (keys.hasNext()) {
                    // 获得key
                    String key = (String) keys.next();
                    // Each parameter value is stored as a string, so the number 1 becomes the text
                    // "1" in the query or form.
                    reqParams.put(key, jsonParams.getString(key));
                }
            }

            if (!method.equals("") && !path.equals("")) {
                Request.Builder requestBuilder = new Request.Builder().url(path + "");
                Map<String, String> headerMap = HeaderUtils.getHeaders();
                // The app's headers go only to its own API server, not to another host that a page names.
                if(headerMap.size()>0 && HttpUrl.get(path).host().equals(HttpUrl.get(ApiConfig.INSTANCE.defaultBaseUrl()).host())){
                    for (String s:headerMap.keySet()) {
                        requestBuilder.addHeader(s, headerMap.get(s));
                    }
                }
                Request request;
                //给表单添加多个类型参数
                FormBody.Builder formBody = new FormBody.Builder();
                Set<Map.Entry<String, String>> entrySet = reqParams.entrySet();
                for (Map.Entry<String, String> entry : entrySet) {
                    formBody.add(entry.getKey(), entry.getValue());
                }
                // Method names are matched case-sensitively, so "GET" gets the method-error
                // answer.
                switch (method) {
                    case "get":
                        request = requestBuilder.build();
                        HttpUrl.Builder httpUrlBuilder =
                                request.url().newBuilder();
                        Set<Map.Entry<String, String>> getEntrySet = reqParams.entrySet();
                        for (Map.Entry<String, String> entry : getEntrySet) {
                            httpUrlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
                        }
                        // 构建新的请求
                        Request.Builder newBuilder = request.newBuilder();
                        newBuilder.url(httpUrlBuilder.build());
                        request = newBuilder.build();
                        break;
                    case "post":
                        request = requestBuilder.post(formBody.build()).build();
                        break;
                    case "put":
                        request = requestBuilder.put(formBody.build()).build();
                        break;
                    case "delete":
                        request = requestBuilder.delete(formBody.build()).build();
                        break;
                    default:
                        sendCallbackToJs("{\"code\":0,\"msg\":\"method错误，只能是get、post、put、delete！\"}", method, path, params);
                        return;
                }
                OkHttpClient client = new OkHttpClient();
                // The call is enqueued, so both callbacks run on an OkHttp worker thread;
                // sendCallbackToJs and handleRequestResult post their UI work to the activity.
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(@NotNull Call call, @NotNull IOException e) {
                        // A transport failure still answers the page through the same callback,
                        // echoing the request's method, path and params.
                        sendCallbackToJs("", method, path, params);

                    }

                    @Override
                    public void onResponse(@NotNull Call call, @NotNull Response response) {
                        try {
                            // A body that is not JSON, or has no code or msg, throws JSONException
                            // inside handleRequestResult; it is caught and logged here, and the
                            // page gets no answer.
                            String result = response.body().string();
                            handleRequestResult(result, method, path, params);
                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });


            } else {
                LogUtils.e("====commonJsToNativeRequest==== method or path is empty");
                sendCallbackToJs("{\"code\":0,\"msg\":\"method 或者 path 不能为空！\"}", method, path, params);
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes page messages by their integer type. A missing type throws JSONException, which is
     * logged, and nothing happens. A missing data field leaves dataInfo null. Types not listed
     * below are ignored.
     */
    private void dispatchJsMessage(String data) {
        try {
            LogUtils.e("=======data====" + data);
            JSONObject jsonObject = new JSONObject(data);
            int type = jsonObject.getInt("type");
            LogUtils.e("=====type===" + type);
            String dataInfo = null; // 提前定义 dataInfo 变量
            try {
                dataInfo = jsonObject.getString("data");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // 这几种类型需要先登录
            if ((type == 2 || type == 5 || type == 6) && !checkLogin(type, dataInfo)) {
                return;
            }

            switch (type) {
                case 1:
                case 3:
                case 4:
                    EventBusHelper.getInstance().post(new EventCenter<String>(BaseRequestCode.COMMON_JS_TO_NATIVE_TRANSFER_DATA, data));
                    break;
                case 2: //弹出支付密码输入框
                    // data must be a JSON object here, or getJSONObject throws and the dialog does
                    // not open; its coin value is shown as the amount to pay.
                    JSONObject payWalletInfoJson = jsonObject.getJSONObject("data");
                    if (payWalletInfoJson != null) {
                        int paySource = payWalletInfoJson.getInt("coin");
                        activity.runOnUiThread(() -> showPayPasswordDialog(paySource, payWalletInfoJson));
                    }
                    break;
                case 5: //弹出设置支付密码提示
                    activity.runOnUiThread(() -> showSetPayPasswordDialog(""));
                    break;
                case 6: //h5去登录
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("", true);
                    intent.putExtra("live_id", liveId);
                    intent.putExtra("live_record_id", liveRecordId);
                    context.startActivity(intent);
                    break;
                case 10: //结束开讲H5返回的结果
                    LogUtils.e("");
                    EventBusHelper.getInstance().post(new EventCenter<String>(BaseRequestCode.COMMON_JS_TO_NATIVE_FINISH_LIVE, data));
                    // After the finish-live event is posted, the host is closed only if it is a
                    // LiveVideoUnStartActivity.
                    if (activity instanceof LiveVideoUnStartActivity) {
                        ((LiveVideoUnStartActivity) activity).finish();
                    }
                    break;
                case 11:
                    if (activity instanceof LiveRoomActivityForWeb) {
                        ((LiveRoomActivityForWeb) activity).setBackKeyEnabled(true);
                    }
                    break;
                case 12: //震动手机
                    LogUtils.e("");
                    // A 25 ms vibration. Below API 26 the old vibrate(long) call is used. From API
                    // 26, a one-shot effect with amplitude 1, the weakest non-zero level on the 1
                    // to 255 scale.
                    Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                    if (Build.VERSION.SDK_INT < 26) {
                        vibrator.vibrate(25L);
                    } else {
                        vibrator.vibrate(VibrationEffect.createOneShot(25L, 1));
                    }
                    break;
                case 14:
                    // Type 14 closes every dialog and the soft keyboard this view may have opened,
                    // then forwards the message like the plain types.
                    if (payPwdDialog != null && payPwdDialog.isShowing()) {
                        payPwdDialog.dismiss();
                    }
                    if (payErrorDialog != null && payErrorDialog.isShowing()) {
                        payErrorDialog.dismiss();
                    }
                    if (loginDialog != null && loginDialog.isShowing()) {
                        loginDialog.dismiss();
                    }
                    if (commentDialogFragment != null && commentDialogFragment.isAdded()) {
                        commentDialogFragment.dismiss();
                    }
                    if (activity != null) {
                        KeyboardUtils.hideInputSoftKeyboard(activity);
                    }
                    EventBusHelper.getInstance().post(new EventCenter<String>(BaseRequestCode.COMMON_JS_TO_NATIVE_TRANSFER_DATA, data));
                    break;
                case 20: //开启小窗
                    EventBusHelper.getInstance().post(new EventCenter<String>(BaseRequestCode.COMMON_JS_TO_NATIVE_TRANSFER_DATA, data));
                    EventBusHelper.getInstance().post(new EventCenter<String>(BaseRequestCode.LIVE_TO_FLOAT_START, data));
                    break;
                case 21: //关闭小窗
                    // The RTC engine is released first. The forwarded payload is a fixed
                    // {"type":21}, not the incoming data, and the float-end event carries no data.
                    RtcEngineManager.getInstance().release();//释放资源
                    EventBusHelper.getInstance().post(new EventCenter<String>(BaseRequestCode.COMMON_JS_TO_NATIVE_TRANSFER_DATA, "{\"type\":21}"));
                    EventBusHelper.getInstance().post(new EventCenter<String>(BaseRequestCode.LIVE_TO_FLOAT_END, null));
                    break;
                case 30:
                case 31:
                case 32:
                    EventBusHelper.getInstance().post(new EventCenter<String>(BaseRequestCode.COMMON_JS_TO_NATIVE_TRANSFER_DATA, data));
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the OkHttp worker thread. Only codes 0 and 200 send the body back to the page; every
     * other code starts a native flow or is just logged, and the page gets no answer. For example,
     * {"code":407,...} posts SKIP_TO_PAGE with bindPhone and nothing reaches the page.
     */
    private void handleRequestResult(String result, String method, String path, String params) throws JSONException, IOException {
        LogUtils.i("============commonJsToNativeRequest get result=" + result);
        JSONObject jsonObject = new JSONObject(result);
        int code = jsonObject.getInt("code");
        String msg = jsonObject.getString("msg");
        switch (code) {
            case 0:
            case 200:
                sendCallbackToJs(result, method, path, params);
                break;
            case 405:
                LogUtils.e("======= commonJsToNativeRequest 405 去登录");
                // Inside a live room with no uid, LoginActivity opens directly with the live ids
                // as extras; in every other case a login page jump is posted on the event bus.
                if (liveId != null && UserInstance.INSTANCE.getUid() == null) {
                    //没有登录的情况下单独处理
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("", true);
                    intent.putExtra("live_id", liveId);
                    intent.putExtra("live_record_id", liveRecordId);
                    context.startActivity(intent);
                } else {
                    EventBusHelper.getInstance().post(new EventCenter<String>(BaseRequestCode.SKIP_TO_PAGE, "login"));
                }
                break;
            case 406:
                LogUtils.e("");
                // The stored archive id is cleared before the add-archive page is requested, so
                // later reads see no archive.
                UserInstance.INSTANCE.saveMineArchivesId(null);
                EventBusHelper.getInstance().post(new EventCenter<String>(BaseRequestCode.SKIP_TO_PAGE, "addArchives"));
                EventBusHelper.getInstance().post(new EventCenter<String>(BaseRequestCode.SERVER_406_JUMP_NEED_ADD_SELF_ARCHIVE));
                break;
            case 407:
                LogUtils.e("======= commonJsToNativeRequest 407 未绑定手机号，须绑定手机号");
                EventBusHelper.getInstance().post(new EventCenter<String>(BaseRequestCode.SKIP_TO_PAGE, "bindPhone"));
                break;
            case 408:
                LogUtils.e("======= commonJsToNativeRequest 408 选择星座");
                // The default sign id is reset to 0 before the sign setting page is requested.
                UserInstance.INSTANCE.saveDefaultSignId(0);
                EventBusHelper.getInstance().post(new EventCenter<String>(BaseRequestCode.SKIP_TO_PAGE, "settingSign"));
                break;
            case 403:
                LogUtils.e("");
                // User info is cleared, and event 403 with the server msg is posted, only when a
                // uid exists; when logged out, 403 has no effect.
                if (UserInstance.INSTANCE.getUid() != null) {
                    UserInstance.INSTANCE.clearUserInfo();
                    EventBusHelper.getInstance().post(new EventCenter<String>(403, msg));
                }
                break;
            case 420:
                // Codes 420, 421 and 423 each show a dialog, so they are posted to the UI thread
                // from this worker thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showSwitchPayDialog();
                    }
                });
                break;
            case 421:
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showLoginErrorDialog(msg);
                    }
                });
                break;
            case 423:
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showSetPasswordDialogDefault();
                    }
                });
                break;

            default:
                LogUtils.e("======= commonJsToNativeRequest not process code =" + code);
                break;
        }
    }

    /**
     * 把请求结果回调给H5
     *
     * @param data   返回数据
     * @param method 方法
     * @param path   访问
     * @param params 参数
     */
    private void sendCallbackToJs(final String data, String method, String path, String params) {
        // evaluateJavascript must run on the UI thread, and this method is called from both the
        // bridge thread and OkHttp threads, so the call is built and run inside runOnUiThread.
        // Every argument goes through escapeJs because each one sits inside a single-quoted script
        // string.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String jsMethod = "" + escapeJs(method) + "','" + escapeJs(path) + "','" + escapeJs(params) + "','" + escapeJs(data) + "')";
                runJavascript(jsMethod);
            }
        });
    }

    /**
     * 转义后才能放进JS单引号字符串参数里
     */
    private static String escapeJs(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * 显示输入支付密码的弹出
     */
    private void showPayPasswordDialog(int paySource, final JSONObject data) {
        if (payErrorDialog != null) {
            payErrorDialog.dismiss();
        }
        if (loginDialog != null) {
            loginDialog.dismiss();
        }
        if (payPwdDialog == null) {
            payPwdDialog = new PayPwdAlertDialog(context);
        }
        payPwdDialog.setAmount(paySource + "");
        payPwdDialog.setInputPwd(new CustomPasswordEditText.PasswordEditListener() {
            @Override
            public void onInputFinish(String password) {
                LogUtils.i("========onInputFinish");
                try {
                    // The password is joined to the current time in the +08:00 zone with a colon,
                    // passed through AstroResourceUtils.encrypt, and stored in data under password
                    // before the data is returned to the page as type 1.
                    data.put("password", AstroResourceUtils.encrypt(password + ":" + new DateTime().withZone(DateTimeZone.forID("+08:00")).toString("")));
                    sendPayDataToJs(1, data.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDoneBtnCanClick(boolean isCanClick) {
                LogUtils.i("========onDoneBtnCanClick isCanClick=" + isCanClick);
            }
        });
        payPwdDialog.setOnPayPwdClickListener(new PayPwdAlertDialog.onPayPwdClickListener() {
            @Override
            public void onCloseDismiss() {
                LogUtils.i("========onCloseDismiss ");
            }

            @Override
            public void onForgetPwdClick() {
                LogUtils.i("========onForgetPwdClick ");
                Intent intent = new Intent(context, ForgePwdActivity.class);
                context.startActivity(intent);
            }
        });
        payPwdDialog.show();
        payPwdDialog.settingPayErrorHint("");
    }

    /**
     * The left button has no listener, so it only closes the dialog; the right button opens
     * ForgePwdActivity through gotoForgetPassword.
     */
    private void showErrorDialog(String msg) {
        if (payPwdDialog != null) {
            payPwdDialog.dismiss();
        }
        if (payErrorDialog != null) {
            payErrorDialog.dismiss();
        }
        if (loginDialog == null) {
            loginDialog = new CustomNewAlertDialog(context)
                    .setTitle(msg)
                    .setLeftText(CommonUtils.getString(R.string.re_enter), null)
                    .setRightText(CommonUtils.getString(R.string.to_change_pwd), this::gotoForgetPassword);
        }
        loginDialog.show();
    }

    /**
     * 显示输错密码的弹出
     */
    private void showLoginErrorDialog(String msg) {
        // Used for server code 421, passing the server msg as the dialog title.
        showErrorDialog(msg);
    }

    /**
     * 切换支付方式
     */
    private void showSwitchPayDialog() {
        // Same dialog as the set-password prompt, used for code 420, with a switch-payment text on
        // the left button.
        showSetPayPasswordDialog("切换支付方式");
    }

    /**
     * 设置支付密码弹窗
     */
    private void showSetPayPasswordDialog(String left) {
        // The dialog cannot be cancelled, so it closes only through its buttons. The right button
        // opens PayPasswordSettingActivity and the left button has no listener.
        if (payPwdDialog != null) {
            payPwdDialog.dismiss();
        }
        if (loginDialog != null) {
            loginDialog.dismiss();
        }
        if (payErrorDialog == null) {
            payErrorDialog = new CustomNewAlertDialog(context)
                    .setCancelable(false)
                    .setTitle("使用准币支付前\n请先设置支付密码")
                    .setRightText("",new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isSetting", true);
                            Intent intent = new Intent(context, PayPasswordSettingActivity.class);
                            context.startActivity(intent, bundle);
                        }
                    })
                    .setLeftText(left, null);
        }
        payErrorDialog.show();
    }

    /**显示设置支付密码的对话框*/
    private void showSetPasswordDialogDefault() {
        // Used for server code 423.
        showSetPayPasswordDialog("");
    }


    /**
     * 支付数据返回给H5
     *
     * @param type 类型，1：输入支付密码完成
     */
    public void sendPayDataToJs(final int type, final String data) {
        // data is inserted without escaping; it comes from JSONObject.toString(). For type 1 the
        // dialog is dismissed at once on the calling thread while the script call waits on the UI
        // queue, so the dialog closes before the page receives the data. Type 1 expects
        // payPwdDialog to exist, which holds when the call comes from onInputFinish.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String jsMethod = "" + type + "','" + data + "')";
                LogUtils.e("======type===" + type);
                runJavascript(jsMethod);
            }
        });
        if (type == 1) {
            payPwdDialog.dismiss();
        }
    }


    /**
     * 评论输入框消失回调
     *
     * @param isTapBgOfLive 是否点击背景关闭
     * @param content 输入框键入的内容
     */
    private void onCommentDialogDismiss(boolean isTapBgOfLive, String content) {
        LogUtils.i("OnCommentDialogDismissListenerOfLive onDismiss isTapBgOfLive=" + isTapBgOfLive + "content=" + content);
        // A tap on the background reports type 0, and any other way of closing reports type 1,
        // together with the text typed so far.
        sendInputTextToJs((isTapBgOfLive ? 0 : 1), content);
    }

    /**
     * 显示评论输入框
     *
     * @param content     需要输入的内容
     * @param placeholder 输入框里的提示
     */
    private void showCommentDialog(String content, String placeholder) {
        // The fragment and its result callback are created only once. The cast means the host
        // activity must be a LiveRoomActivityForWeb, since its support fragment manager shows the
        // dialog.
        if (commentDialogFragment == null) {
            commentDialogFragment = SendCommentDialogFragment.newInstance(null);
            commentDialogFragment.setResultCallback((isTapBgOfLive, dialog1Content) -> {
                onCommentDialogDismiss(isTapBgOfLive, dialog1Content);
            });
        }
        FragmentManager supportFragmentManager = ((LiveRoomActivityForWeb) activity).getSupportFragmentManager();
        commentDialogFragment.showTextDialog(supportFragmentManager, content, placeholder);
    }


    /**
     * Records the linked page for tracking first: type 6 and -1 use liveNum, while 2 and 5 use a
     * fixed value. Login is judged only by a non-null uid. When there is none, LoginActivity opens
     * with the live ids and the method returns false, so callers stop.
     */
    private boolean checkLogin(int type, String liveNum) {
        if (type == 2 || type == 5) {
            PageTrackerKt.trackLinkPage("");
        } else if (type == 6) {
            PageTrackerKt.trackLinkPage(liveNum);
        } else if (type == -1) {
            PageTrackerKt.trackLinkPage(liveNum);
        }
        boolean isLogin = UserInstance.INSTANCE.getUid() != null;
        if (!isLogin) {
            //没有登录的情况下单独处理
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("", true);
            intent.putExtra("live_id", liveId);
            intent.putExtra("live_record_id", liveRecordId);
            context.startActivity(intent);
        }
        return isLogin;
    }

    private void gotoForgetPassword(View view) {
        Intent intent = new Intent(context, ForgePwdActivity.class);
        context.startActivity(intent);
    }

    /**
     * 下载并保存图片
     */
    void downloadImages(Context context,JSONArray imgs,String successText) {
        final int totalImages = imgs.length();
        final int[] savedCount = {0};

        try {
            for (int i = 0; i < totalImages; i++) {
                String src = imgs.getString(i);
                new ImageSaver2(context, src, success -> {
                    onImageDownloaded(savedCount, totalImages, successText, success);
                });
            }
        } catch (Exception e) {
            LogUtils.d("downloadImages: ", e);
        }
    }


    /**
     * 处理单张图片下载完成逻辑
     */
    private static void onImageDownloaded(int[] savedCount, int total, String successText, boolean success) {
        // Every completion counts toward the total, whatever its success flag, so successText
        // appears once, after the last image finishes.
        savedCount[0]++; // 累加已完成数量

        // 当全部完成时显示提示
        if (savedCount[0] == total) {
            ToastUtils.showShortSafe(successText);
        }
    }

    /**
     * content is placed inside a backtick template literal, so backticks are removed first to keep
     * the literal closed. For example, a`b becomes ab. type is passed to the page as a quoted
     * string.
     */
    private void sendInputTextToJs(int type, String content) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String c = content;
                if (content.contains("`")) {
                    c = content.replaceAll("`", "");
                }
                String jsMethod = "commonNativeToJsPopInputText('" + type + "',`" + c + "`)";
                runJavascript(jsMethod);
            }
        });
    }

    /**
     * 显示文字输入框
     *
     * @param data 需要输入的内容
     */
    public void showInputTextPopup(String data) {
        // Type -1 makes checkLogin track the page with an empty liveNum. When logged out, the
        // login screen opens and no input dialog is shown.
        if (!checkLogin(-1, "")) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(data);
            // The JSON needs both text and placeholder; if either is missing, a JSONException is
            // logged and no dialog opens.
            String value = jsonObject.getString("text");
            String placeholder = jsonObject.getString("placeholder");
            showCommentInput(value, placeholder);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showCommentInput(String content, String placeholder) {

        // Posted to the UI thread because the call arrives on the bridge thread and shows a
        // fragment dialog.
        activity.runOnUiThread(() -> showCommentDialog(content, placeholder));
    }

    /**
     * 支付状态通知给h5
     *
     * @param resultCode 支付结果code
     * @param isPause    为true时通知状态2
     */
    public void notifyPayResult(int resultCode, boolean isPause) {
        LogUtils.i("==========CustomWebView commonNativeToJsPay====code=" + resultCode + ",isOnResume=" + isPause + ",mOrderId=" + orderId);
        // Does nothing until a pay call has stored an order id. orderId is not reset here, so
        // later calls report the same order again. For example, resultCode 9000 with isPause false
        // sends commonNativeToJsPay('id',1); where id is the stored order id.
        if (!orderId.equals("")) {
            String jsMethodCall;
            int payState;
            if (!isPause) {
                // Only 0 and 9000 count as success (1); any other code reports 0, and a paused
                // host always reports 2.
                payState = (resultCode == 0 || 9000 == resultCode) ? 1 : 0;
            } else {
                payState = 2;
            }
            jsMethodCall = "commonNativeToJsPay('" + orderId + "'," + payState + ");";
            runJavascript(jsMethodCall);

        }
    }

    /**
     * 存档选择，回调给H5界面出来
     *
     * @param from      本地跳转过来的
     * @param archiveId 存档id
     */
    public void selectArchive(String from, String archiveId) {
        LogUtils.i("==========CustomWebView commonNativeToJsSelectArchive====page=" + from + "" + archiveId);
        // from is quoted but archiveId is inserted bare, so the page receives it as a script
        // literal. For example, from mine with id 12 gives
        // commonNativeToJsSelectArchive('mine',12);.
        String jsMethodCall = "commonNativeToJsSelectArchive('" + from + "'," + archiveId + ");";
        runJavascript(jsMethodCall);
    }

    /**
     * 根据H5传来的json下载并保存图片
     */
    public void saveImagesFromJson(Context context, String json) {
        // Expects imgs as an array and successText as a string; a missing key or bad JSON is
        // logged and nothing is saved. An empty array does nothing.
        try {
            LogUtils.e("downloadAndSaveImages=== ,json:", json);
            JSONObject jsonObject = new JSONObject(json);
            JSONArray imgs = jsonObject.getJSONArray("imgs");
            String successText = jsonObject.getString("successText");
            if (imgs != null && imgs.length() > 0) {
                // 没有存储权限时先询问用户
                if (!PermissionUtils2.hasStoragePermission(context)) {
                    // Without storage permission, the user is asked first. The dialog is built on
                    // the field context, and the ensure button hands the caller's context, images
                    // and text to SaveImagesClickListener, which requests permission and then
                    // downloads.
                    new AskUserChoiceDialog(this.context).setCancelable(false).setImage(2131232461)
                            .setQuestion(CommonUtils.getString(2131886979)).setCancelText("", null)
                            .setEnsureText("", new SaveImagesClickListener(this, context, imgs, successText))
                            .show();
                } else {
                    downloadImages(context, imgs, successText);
                }
            }
        } catch (Exception e) {
            LogUtils.e("Error downloadAndSaveImages：", e);
        }
    }

    private void saveImage(String imageUrl) {
        // Saves one image for the long-press flow and shows a toast for each result, success or
        // failure.
        new ImageSaver2(context, imageUrl, new ImageSaver2.SaveCallback() {
            @Override
            public void onSaveResult(boolean success) {
                if (success) {
                    ToastUtils.showShortSafe("图片保存成功！");
                } else {
                    ToastUtils.showShortSafe("");
                }
            }
        });
    }

    /**
     * Always returns false, so WebView's own long-press handling still runs. Only plain images,
     * reported as IMAGE_TYPE with a non-empty URL-shaped extra, get the save dialog; an image
     * inside a link reports another hit type and is skipped.
     */
    @Override
    public boolean onLongClick(View view) {
        HitTestResult hitTestResult = ((WebView) view).getHitTestResult();
        if (hitTestResult == null) {
            return false;
        }
        if (hitTestResult.getType() == HitTestResult.IMAGE_TYPE) {
            final String url = hitTestResult.getExtra();
            if (this.enableSaveImage && !TextUtils.isEmpty(url) && StringUtils.isUrlStr(url)) {
                showSaveImageDialog(url);
            }
        }
        return false;
    }

    private void showSaveImageDialog(String imageUrl) {
        // The dialog is built once. Its listener receives the URL as a callback argument, so
        // reusing the dialog with a new URL through showDialog still saves the right image.
        if (mSaveDialog == null) {
            mSaveDialog = new BottomSaveDialog(context, new BottomSaveDialog.OnSaveClickListener() {
                @Override
                public void onSaveClick(String imageUrl) {
                    if (PermissionUtils2.hasStoragePermission(context)) { //判断是否有存储的权限
                        saveImage(imageUrl);
                    } else {
                        if (activity != null) {
                            // Permission can only be requested through an Activity; without a
                            // bound activity the user is told to enable storage access in
                            // settings.
                            PermissionUtils2.requestStoragePermission(activity, new PermissionsResultAction() {
                                @Override
                                public void onGranted() { //存储权限已经开启
                                    saveImage(imageUrl);
                                }

                                @Override
                                public void onDenied(String permission) { //权限关闭
                                    ToastUtils.showShortSafe("需要开启存储权限才能保存图片");
                                }
                            });
                        } else {
                            ToastUtils.showShortSafe("需要开启存储权限才能保存图片, 赶紧去设置里面开启存储权限吧！");
                        }

                    }

                }
            });
        }
        mSaveDialog.showDialog(imageUrl);
    }
    /**
     * LOAD_DEFAULT uses cached responses while they are valid and turns on database storage;
     * LOAD_NO_CACHE always fetches from the network.
     */
    private void updateCacheMode() {
        if (enableLoadCache) {
            getSettings().setCacheMode(WebSettings.LOAD_DEFAULT); //只要webview 内容没改变,则走缓存
            String cacheDirPath = getContext().getFilesDir().getAbsolutePath() + "webcache/";
            getSettings().setDatabaseEnabled(true); //缓存
            getSettings().setDatabasePath(cacheDirPath);
        } else {
            getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
    }

    /**
     * 支持省流量模式，默认false
     *
     * @param enableLoadCache true 开启，false 关闭
     */
    public void setEnableLoadCache(boolean enableLoadCache) {
        // The new mode is applied at once, and the cache mode holds for later loads.
        this.enableLoadCache = enableLoadCache;
        updateCacheMode();
    }

    public void setEnableSaveImage(boolean enableSaveImage) {
        this.enableSaveImage = enableSaveImage;
    }

    /**
     * Set this before the page runs pay, share or login flows, because those read it at call time.
     */
    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setLiveRecordId(String liveRecordId) {
        this.liveRecordId = liveRecordId;
    }

    /**
     * 设置WebView状态回调监听器。
     *
     * @param listener 监听器。
     */
    public void setOnWebPageListener(PageListener listener) {
        // With a null listener, page finish callbacks are dropped, and local/back or local/finish
        // from the page are sent to RouteUtils.jump. onBack, onFinish and onBackKeyEnabledChanged
        // run on the bridge thread.
        this.pageListener = listener;
    }

    /**
     * Turns zoom support and built-in zoom gestures on or off together; the on-screen zoom buttons
     * stay hidden because initWebView turned them off.
     */
    public void setSupportZoom(boolean supportZoom) {
        WebSettings settings = getSettings();
        settings.setSupportZoom(supportZoom);
        settings.setBuiltInZoomControls(supportZoom);
    }

    @Override
    public void destroy() {
        // The view is detached from its parent before the WebView is destroyed, so the parent no
        // longer holds a destroyed view.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        super.destroy();
    }

    @Override
    public void loadData(String data, @Nullable String mimeType, @Nullable String encoding) {
        // Unlike the other load methods, this one leaves originalUrl and the client URL unchanged.
        super.loadData(data, mimeType, encoding);

        LogUtils.i(data+"");
    }

    @Override
    public void loadDataWithBaseURL(@Nullable String baseUrl, String data, @Nullable String mimeType, @Nullable String encoding, @Nullable String historyUrl) {
        // baseUrl becomes the current URL for the client and for forwarding, as in loadUrl, but
        // only after the load has started.
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        if(webViewClient != null){
            webViewClient.setUrl(baseUrl);
        }
        originalUrl = baseUrl;
    }

    @Override
    public void loadUrl(String url) {
        // The URL is recorded before loading so that bridge calls made during the load already see
        // it in originalUrl.
        LogUtils.e("=====url==" + url);
        if (webViewClient != null) {
            webViewClient.setUrl(url);
        }
        originalUrl = url;

        // Below API 23, a URL equal to UserInstance.getPendingToken() is opened in an outside
        // browser and the host activity is closed. NEW_TASK is set because getContext() here is
        // the configuration-derived context, not an Activity.
        if (android.os.Build.VERSION.SDK_INT < 23) {
            String backUrl = UserInstance.INSTANCE.getPendingToken();
            if (!TextUtils.isEmpty(backUrl) && url.equals(backUrl)) {
                LogUtils.e("======低版本客服页直接跳转到浏览器=====");
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
                if (activity != null) {
                    activity.finish();
                }
            } else {
                if (url.contains("")) {
                    LogUtils.i("==========loadUrl===低版本goddess加header===" + url);
                    super.loadUrl(url, HeaderUtils.getHeaders());
                } else {
                    LogUtils.i("==========loadUrl===低版本加载===" + url);
                    super.loadUrl(url);
                }
            }
        } else {
            // On both API paths, the same contains test decides whether HeaderUtils headers go
            // with the request.
            if (url.contains("")) {
                LogUtils.i("==========loadUrl===高版本goddess加header===" + url);
                super.loadUrl(url, HeaderUtils.getHeaders());
            } else {
                LogUtils.i("==========loadUrl===高版本加载===" + url);
                super.loadUrl(url);
            }
        }
    }

    /**
     * evaluateJavascript must run on the UI thread. notifyPayResult and selectArchive call this
     * directly, so their callers must already be on it. The value the script returns is only
     * logged.
     */
    public void runJavascript(final String jsMethodCall) {
        this.evaluateJavascript(jsMethodCall, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                LogUtils.e("onReceiveValue====" + value);
            }
        });
    }

    public String getVipReferLink() {
        return vipReferLink != null ? vipReferLink : "";
    }
    public String getVipReferName() {
        return vipReferName != null ? vipReferName : "";
    }

    /**
     * Must be called before the page makes any bridge call that posts UI work or opens dialogs.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * onPageFinished comes from the page client. onBack and onFinish come from the page's
     * local/back and local/finish calls, and onBackKeyEnabledChanged from is_use_back_btn with a
     * value of 1 or not.
     */
    public interface PageListener {
        void onPageFinished();

        void onBack();

        void onFinish();

        void onBackKeyEnabledChanged(boolean value);
    }

}
