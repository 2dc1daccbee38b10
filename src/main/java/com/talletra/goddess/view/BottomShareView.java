/*
 * Shows a bottom-sheet picker of social share targets and dispatches the chosen one to
 * ShareManager. A caller builds it once, which also registers the Weibo SDK, then calls a
 * showDialog overload. The overload stores the page fields (url, title, content, imageUrl) or a
 * local image path, sets the tracking key and value, and opens the sheet. Each button handler
 * reads the isShareImage flag that the last showDialog call left to choose between an image share
 * and a web-page share. It then logs a ShareEvent with the channel label and UMValue and closes
 * the sheet.
 */
package com.talletra.goddess.view;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletra.goddess.BuildConfig;
import com.talletra.goddess.PageTrackerKt;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.util.AstroResourceUtils;
import com.talletra.goddess.util.ShareActions;
import com.talletra.goddess.util.ShareManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;

import kotlin.Pair;

public class BottomShareView {
    private BottomSheetDialog shareDialog;
    private BottomSheetBehavior behavior;
    private Activity activity;

    /**
     * Natural height of the inflated layout, measured once in the constructor and reapplied as
     * peek height on every show.
     */
    private int height;
    /**
     * Chooses in every channel handler between ShareManager.shareImage and shareWebPage; only the
     * showDialog overload called last decides it.
     */
    private boolean isShareImage = false;
    private String url;
    private String title;
    private String content;
    private String imageUrl;
    /**
     * UMKey and UMValue are passed to ShareManager with every share, and UMValue is also the
     * share_type tracked in ShareEvent. onWeiboClick compares UMKey with "longPhoto".
     */
    private String UMKey;
    private String UMValue;
    /**
     * Kept across calls: a later web-page showDialog leaves it untouched, and only isShareImage
     * stops it from being used.
     */
    private String localImagePath;

    @BindView(R.id.share_local)
    TextView shareLocal;

    /**
     * Builds the sheet whose layout includes the share_local button, binds the click handlers
     * through ButterKnife, and sizes the sheet to its content.
     */
    public BottomShareView(Activity activity) {
        this.activity = activity;
        shareDialog = new BottomSheetDialog(activity);
        View rootView = View.inflate(activity, R.layout.layout_bottom_share, null);
        ButterKnife.bind(this, rootView);
        shareDialog.setContentView(rootView);
        // BottomSheetDialog places the content inside its own sheet container, and the behavior
        // and layout params are read from that parent, not from rootView.
        View view = (View) rootView.getParent();
        behavior = BottomSheetBehavior.from(view);
        // Measuring with 0 specs (UNSPECIFIED) yields the layout's natural size, so the peek
        // height equals the full content height and the collapsed sheet shows every button.
        rootView.measure(0, 0);
        height = rootView.getMeasuredHeight();
        behavior.setPeekHeight(height);
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
        params.gravity = Gravity.CENTER | Gravity.TOP;
        view.setLayoutParams(params);
        // Clears the sheet container's own background so only the background drawn by the inflated
        // layout is visible.
        view.setBackgroundColor(Color.TRANSPARENT);

        // Registers the Weibo SDK with a redirect URL and scope list; its logging follows the
        // app's debug mode.
        IWBAPI mWeiboAPI = WBAPIFactory.createWBAPI(activity);
        mWeiboAPI.registerApp(activity, new AuthInfo(activity, "YOUR_WEIBO_APP_KEY",
                "https://api.weibo.com/oauth2/default.html",
                "email,direct_messages_read,direct_messages_write,"
                        + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
                        + "follow_app_official_microblog,invitation_write"));
        mWeiboAPI.setLoggerEnable((BuildConfig.DEBUG) ? true : false);
    }

    /**
     * Same setup as the one-argument constructor, but it inflates layout_bottom_share_no_local
     * instead.
     */
    public BottomShareView(Activity activity,View v) {
        this.activity = activity;
        shareDialog = new BottomSheetDialog(activity);
        View rootView = View.inflate(activity, R.layout.layout_bottom_share_no_local, null);
        ButterKnife.bind(this, rootView);
        shareDialog.setContentView(rootView);
        View view = (View) rootView.getParent();
        behavior = BottomSheetBehavior.from(view);
        rootView.measure(0, 0);
        height = rootView.getMeasuredHeight();
        behavior.setPeekHeight(height);
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
        params.gravity = Gravity.CENTER | Gravity.TOP;
        view.setLayoutParams(params);
        view.setBackgroundColor(Color.TRANSPARENT);

        IWBAPI mWeiboAPI = WBAPIFactory.createWBAPI(activity);
        mWeiboAPI.registerApp(activity, new AuthInfo(activity, "YOUR_WEIBO_APP_KEY",
                "https://api.weibo.com/oauth2/default.html",
                "email,direct_messages_read,direct_messages_write,"
                        + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
                        + "follow_app_official_microblog,invitation_write"));
        mWeiboAPI.setLoggerEnable((BuildConfig.DEBUG) ? true : false);
    }


    /**
     * Passes a null type, so UMKey becomes null and UMValue is subType unchanged.
     */
    public void showDialog(String url, String title, String content, String imageUrl, String subType) {
        showDialog(url, title, content, imageUrl, null, subType);
    }

    /**
     * @param url      需要分享的地址
     * @param title    需要分享的标题
     * @param content  需要分享的内容
     * @param imageUrl 需要分享的图片（可直接是url）
     * @param type     需要分享的类型
     */
    public void showDialog(String url, String title, String content, String imageUrl, String type, String subType) {
        this.url = url;
        this.title = title;
        this.content = content;
        this.imageUrl = imageUrl;
        this.UMKey = type;

        // The suffix is added only when both are non-empty. For example, type "a" with subType "b"
        // gives "b-分享按钮点击", while a null type with subType "b" gives just "b".
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(subType)) {
            this.UMValue = subType;
        } else {
            this.UMValue = subType + "-分享按钮点击";
        }

        // Switches every channel handler to the web-page path until an image overload is called.
        isShareImage = false;

        // Reapplies the peek height and collapses, so a sheet that was dragged or expanded earlier
        // reopens at its measured height.
        behavior.setPeekHeight(height);
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        shareDialog.show();

        LogUtils.e("==分享url = " + url + ", title = " + title + ", content = " + content);

        if (!TextUtils.isEmpty(subType)) {
            LogUtils.e("==分享url弹出底部view，" + " key = " + type + ", value = " + UMValue);
            if (!TextUtils.isEmpty(type)) {

            }
        }
    }

    /**
     * Null type and subType leave UMKey and UMValue both null for the image share and the tracked
     * share_type.
     */
    public void showDialog(String localImagePath) {
        showDialog(localImagePath, null, null);
    }

    public void showDialog(String localImagePath, String type, String subType) {
        this.localImagePath = localImagePath;
        this.UMKey = type;

        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(subType)) {
            this.UMValue = subType;
        } else {
            this.UMValue = subType + "-分享按钮点击";
        }

        // From here on, handlers share localImagePath; url, title and content from an earlier
        // web-page show stay stored but are not used.
        isShareImage = true;
        behavior.setPeekHeight(height);
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        // Only image shows reveal the local button; the web-page overload never changes its
        // visibility.
        if (shareLocal != null) {
            shareLocal.setVisibility(View.VISIBLE);
        }
        shareDialog.show();

        if (!TextUtils.isEmpty(subType)) {
            LogUtils.e("==分享图片弹出底部view，" + " key = " + type + ", value = " + UMValue);
            if (!TextUtils.isEmpty(type)) {

            }
        }
    }

    /**
     * False both before the dialog exists and after it has been dismissed.
     */
    public boolean isShowing() {
        return shareDialog != null && shareDialog.isShowing();
    }

    public void dismiss() {
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
    }

    /**
     * Every channel handler returns without effect unless the sheet is showing, so a click after
     * dismissal shares nothing. Each handler passes its own fixed channel code (here 3) to
     * ShareManager.
     */
    @OnClick(R.id.share_qq)
    public void onQQClick(View v) {
        if (shareDialog != null && shareDialog.isShowing()) {
            if (isShareImage) {
                ShareManager.shareWithType(activity, localImagePath, 3, UMKey, UMValue);
            } else {
                ShareManager.shareToChannelWithExtras(activity, title, content, url, imageUrl, 3, UMKey, UMValue);
            }
            // The tracked share_type is UMValue, which is null when showDialog received an empty
            // subType.
            Pair<String, String> pair1 = new Pair<>("share_channel", "QQ");
            Pair<String, String> pair2 = new Pair<>("share_type", UMValue);
            PageTrackerKt.track2("ShareEvent", pair1, pair2);

            // Closes the sheet only after the share call and the tracking event have run.
            shareDialog.dismiss();
        }
    }

    /**
     * Same flow as onQQClick, with channel code 4 and its own tracking label.
     */
    @OnClick(R.id.share_qq_zone)
    public void onQQZoneClick(View v) {
        if (shareDialog != null && shareDialog.isShowing()) {
            if (isShareImage) {
                ShareManager.shareWithType(activity, localImagePath, 4, UMKey, UMValue);
            } else {
                ShareManager.shareToChannelWithExtras(activity, title, content, url, imageUrl, 4, UMKey, UMValue);
            }

            Pair<String, String> pair1 = new Pair<>("share_channel", "QQ空间");
            Pair<String, String> pair2 = new Pair<>("share_type", UMValue);
            PageTrackerKt.track2("ShareEvent", pair1, pair2);

            shareDialog.dismiss();
        }
    }

    /**
     * Same flow as onQQClick, with channel code 0; it also logs the click.
     */
    @OnClick(R.id.share_wechat)
    public void onWechatClick(View v) {
        if (shareDialog != null && shareDialog.isShowing()) {
            if (isShareImage) {
                ShareManager.shareWithType(activity, localImagePath, 0, UMKey, UMValue);
            } else {
                ShareManager.shareToChannelWithExtras(activity, title, content, url, imageUrl, 0, UMKey, UMValue);
            }
            LogUtils.e("微信点击了======");

            Pair<String, String> pair1 = new Pair<>("share_channel", "微信");
            Pair<String, String> pair2 = new Pair<>("share_type", UMValue);
            PageTrackerKt.track2("ShareEvent", pair1, pair2);

            shareDialog.dismiss();
        }
    }

    /**
     * Same flow as onQQClick, with channel code 1 and its own tracking label.
     */
    @OnClick(R.id.share_wei_circle)
    public void onWeiCircleClick(View v) {
        if (shareDialog != null && shareDialog.isShowing()) {
            if (isShareImage) {
                ShareManager.shareWithType(activity, localImagePath, 1, UMKey, UMValue);
            } else {
                ShareManager.shareToChannelWithExtras(activity, title, content, url, imageUrl, 1, UMKey, UMValue);
            }

            Pair<String, String> pair1 = new Pair<>("share_channel", "朋友圈");
            Pair<String, String> pair2 = new Pair<>("share_type", UMValue);
            PageTrackerKt.track2("ShareEvent", pair1, pair2);

            shareDialog.dismiss();
        }
    }

    /**
     * Channel code 2. Besides the usual image or web-page choice, a "longPhoto" image can be sent
     * as a link instead of as the image file.
     */
    @OnClick(R.id.share_weibo)
    public void onWeiboClick(View v) {
        if (shareDialog != null && shareDialog.isShowing()) {
            if (isShareImage) {
                if ("longPhoto".equals(UMKey)){
                    // When ShareManager.isAndroidROrLater() is false, the long image is shared as a
                    // plain image, like any other image.
                    if (ShareManager.isAndroidROrLater()){
                        // long images go to Weibo as a link with an encoded user token
                        StringBuilder builder = new StringBuilder();
                        // Builds the plain query text before encoding. For example, uid 42 and rid
                        // 7 give "uid=42&rid=7", which encryptOptionalBase64 then turns into the
                        // token.
                        builder.append("uid=").append(UserInstance.INSTANCE.getUid());
                        builder.append("&").append("rid=").append(UserInstance.INSTANCE.getMineArchivesId());
                        String data = AstroResourceUtils.encryptOptionalBase64(builder.toString(),true);
                        StringBuilder builder1 = new StringBuilder();
                        builder1.append("https://app.example/web/astro_explain_new/share?token=")
                                .append(data).append("&is_encode=2");
                        // Overwrites the stored url, so the link replaces any page url kept from
                        // an earlier web-page show until the next showDialog call sets it again.
                        url = builder1.toString();
                        LogUtils.e("======url===="+url);
                        // The link share uses a fixed title, empty content, and the imageUrl left
                        // from the last web-page show, which may be null.
                        ShareManager.shareToChannelWithExtras(activity,"星座达人小雨必出精品，准了的星座解读真的太准了",
                                "",url,imageUrl,2,UMKey, UMValue);
                    }else {
                        ShareManager.shareWithType(activity, localImagePath, 2, UMKey, UMValue);
                    }
                }else {
                    ShareManager.shareWithType(activity, localImagePath, 2, UMKey, UMValue);
                }
            } else {
                ShareManager.shareToChannelWithExtras(activity, title, content, url, imageUrl, 2, UMKey, UMValue);
            }

            Pair<String, String> pair1 = new Pair<>("share_channel", "微博");
            Pair<String, String> pair2 = new Pair<>("share_type", UMValue);
            PageTrackerKt.track2("ShareEvent", pair1, pair2);

            if ("main_astrolabe".equals(UMValue)) {
            }

            shareDialog.dismiss();
        }
    }

    /**
     * Saves the image through ShareActions with the "local" target and empty tracking strings. In
     * web-page mode it only closes the sheet.
     */
    @OnClick(R.id.share_local)
    public void onShareLocal(View v) {
        if (shareDialog != null && shareDialog.isShowing()) {
            if (isShareImage) {
                ShareActions.saveImageWithPermission(
                        activity, localImagePath, "local"
                        , "","");
            }
            shareDialog.dismiss();
        }
    }
}
