/*
 * Routes share requests by an integer type code (the ShareCallback constants 0 to 5) to the
 * WeChat, Weibo and QQ/QZone SDKs, or to a bottom share sheet. There are two families: image
 * shares (shareWithType) that read a local file path, and webpage shares (shareToChannel and its
 * wrappers) that send a title, description, link and optional logo. WeChat calls depend on the
 * shared MyApp.wxApi, and Weibo calls replace the static weiboApi on every use. Each successful
 * dispatch ends in logShareEvent(), which only writes a log line.
 */
package com.talletra.goddess.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.talletra.goddess.MyApp;
import com.talletra.goddess.R;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.libbase.view.image.GlideApp;
import com.talletra.goddess.listener.QQListener;
import com.talletra.goddess.view.BottomShareView;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.Tencent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import com.bumptech.glide.request.target.Target;

public class ShareManager {

    /**
     * Passes url into shareWithType's first string, which is used as the image file path, with a
     * null log key.
     */
    public static void shareByTypeSimple(Activity activity, String url, int shareType, String logoUrl) {
        shareWithType(activity, url, shareType, null, logoUrl);
    }

    /**
     * This is the only entry point that supplies a ShareCallback, and onShareStarted fires only on
     * the WeChat webpage path, in sendWechatWebpage; other channels never call it.
     */
    public static void shareWithCallback(Activity activity, String title, String desc, String shareUrl, String logoUrl, int shareType, ShareCallback callback, String transaction) {
        shareToChannel(activity, title, desc, shareUrl, logoUrl, shareType, callback, null, transaction);
    }

    /**
     * Despite its name, title is the local image file path that every branch loads; desc and
     * logoUrl are used only as the key and value for logShareEvent(). TYPE_SHARE_BOARD and unknown codes do
     * nothing.
     */
    public static void shareWithType(Activity activity, String title, int shareType, String desc, String logoUrl) {
        switch (shareType) {
            case ShareCallback.TYPE_WECHAT:
                shareImageToWechat(activity, title, false, desc, logoUrl);
                break;
            case ShareCallback.TYPE_WECHAT_CIRCLE:
                shareImageToWechat(activity, title, true, desc, logoUrl);
                break;
            case ShareCallback.TYPE_WEIBO:
                shareImageToWeibo(activity, title, desc, logoUrl);
                break;
            case ShareCallback.TYPE_QQ:
                shareImageToQq(activity, title, desc, logoUrl);
                break;
            case ShareCallback.TYPE_QZONE:
                shareToQZone(activity, title, desc, logoUrl);
                break;
            default:
                break;
        }
    }

    /**
     * Passes no callback and a null logKey, so logShareEvent() logs under its default key.
     */
    public static void shareToChannelSimple(Activity activity, String title, String desc, String shareUrl, String logoUrl, int type, String transaction) {
        shareToChannel(activity, title, desc, shareUrl, logoUrl, type, null, null, transaction);
    }

    public static void shareToChannelWithExtras(Activity activity, String title, String desc, String shareUrl, String logoUrl, int shareType, String logKey, String transaction) {
        shareToChannel(activity, title, desc, shareUrl, logoUrl, shareType, null, logKey, transaction);
    }

    /**
     * The first four strings are forwarded, in order, as title, description, link and logo to the
     * channel senders. Weibo drops the logo, and the share board receives them reordered as link,
     * title, description, logo. Codes not listed here fall to the default branch and do nothing.
     */
    public static void shareToChannel(Activity activity, String url, String title, String requestKey, String id, int shareType, ShareCallback callback, String logKey, String transaction) {
        LogUtils.e("======shareUrl==" + requestKey);
        LogUtils.e("======title==" + url + ", desc = " + title);
        LogUtils.e("======type==" + shareType);
        LogUtils.e("======logoUrl==" + id);

        switch (shareType) {
            default:
                break;
            case ShareCallback.TYPE_WECHAT:
                shareUrlToWechat(activity, url, title, requestKey, id, false, callback, logKey, transaction);
                break;
            case ShareCallback.TYPE_WECHAT_CIRCLE:
                shareUrlToWechat(activity, url, title, requestKey, id, true, callback, logKey, transaction);
                break;
            case ShareCallback.TYPE_WEIBO:
                shareUrlToWeibo(activity, url, title, requestKey, logKey, transaction);
                break;
            case ShareCallback.TYPE_QZONE:
                shareWebpageToQZone(activity, url, title, requestKey, id, logKey, transaction);
                break;
            case ShareCallback.TYPE_QQ:
                shareWebpageToQq(activity, url, title, requestKey, id, logKey, transaction);
                break;
            case ShareCallback.TYPE_SHARE_BOARD:
                new BottomShareView(activity).showDialog(requestKey, url, title, id, logKey, transaction);
                break;
        }
    }

    /**
     * url is a local image file path. An empty path gets the same not-installed toast as a missing
     * WeChat app, and an unreadable file returns silently with no toast and no log.
     */
    public static void shareImageToWechat(Context context, String url, boolean shareType, String logKey, String logValue) {
        IWXAPI wxApi = MyApp.wxApi;
        if (wxApi == null || !wxApi.isWXAppInstalled() || TextUtils.isEmpty(url)) {
            ToastUtils.showShortSafe("您还未安装微信客户端！");
            return;
        }

        LogUtils.e("weixin====" + url);
        Bitmap bitmap = loadBitmap(url);
        if (bitmap == null) {
            return;
        }
        WXImageObject imgObj;

        // The threshold compares decoded pixel memory, not file size. For example, a 100x100
        // ARGB_8888 bitmap is 40,000 bytes and is embedded, while 102x102 is 41,616 bytes and is
        // sent by path.
        if (bitmap.getByteCount() > 40 * 1024) {
            imgObj = new WXImageObject();
            // On Android R and later, with a WeChat app that passes isWechatApiSupported, the raw
            // path is replaced by whatever ShareImageUtils.grantFileUriPermission returns for the
            // WeChat package; the log line calls it a second time.
            if (isWechatApiSupported() && isAndroidROrLater()) {
                imgObj.imagePath = ShareImageUtils.grantFileUriPermission(context, new File(url), "com.tencent.mm");
                LogUtils.e("微信path=======" + ShareImageUtils.grantFileUriPermission(context, new File(url), "com.tencent.mm"));
            } else {
                imgObj.imagePath = url;
            }
        } else {
            imgObj = new WXImageObject(bitmap);
        }

        WXMediaMessage wximgMsg = new WXMediaMessage();
        wximgMsg.mediaObject = imgObj;
        // The thumbnail is a quarter of the screen on each axis, whatever the image's aspect
        // ratio; a 1080x2340 screen gives 270x585. The source bitmap is recycled immediately
        // after, so nothing later may use it.
        Bitmap tmpBitmap = Bitmap.createScaledBitmap(bitmap, DisplayUtils.getScreenWidth(context) / 4,
                DisplayUtils.getScreenHeight(context) / 4, true);
        bitmap.recycle();
        wximgMsg.thumbData = BitmapCompressor.toByteArray(tmpBitmap, true);

        SendMessageToWX.Req reqImg = new SendMessageToWX.Req();
        // Image shares always use a fresh "img"+millis transaction; there is no caller-supplied
        // transaction here.
        reqImg.transaction = "img" + System.currentTimeMillis();
        reqImg.message = wximgMsg;
        if (shareType) {
            reqImg.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else {
            reqImg.scene = SendMessageToWX.Req.WXSceneSession;
        }
        MyApp.wxApi.sendReq(reqImg);
        // Called from shareWithType, the log key and value are that method's desc and logoUrl.
        if (shareType) {
            logShareEvent(context, logKey, logValue, "-朋友圈");
        } else {
            logShareEvent(context, logKey, logValue, "-微信");
        }
    }

    /**
     * Checks run in order: WeChat missing gives a toast, then an empty link or title returns
     * silently. With no logo the message is sent at once; otherwise Glide loads a 210x210 bitmap
     * and the send happens later, inside the listener, after this method has already returned.
     */
    public static void shareUrlToWechat(Context context, String title, String desc, String shareUrl, String logoUrl, boolean shareType, ShareCallback callback, String logKey, String transaction) {

        LogUtils.e("=======shareUrlToWechat========" + logoUrl);
        IWXAPI wxApi = MyApp.wxApi;
        if (wxApi == null || !wxApi.isWXAppInstalled()) {
            ToastUtils.showShortSafe("您还未安装微信客户端！");
            return;
        }

        if (TextUtils.isEmpty(shareUrl) || TextUtils.isEmpty(title)) {
            return;
        }

        if (TextUtils.isEmpty(logoUrl)) {
            sendWechatWebpage(context, title, desc, shareUrl, null, shareType, callback, logKey, transaction);
        } else {
            ImageView imageView = new ImageView(context);
            GlideApp.with(context).asBitmap().load(logoUrl).sizeOption(210,210).listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    // When the load fails, the exact string "live" maps to the bundled
                    // share_live_head drawable and anything else is sent with no bitmap, which
                    // becomes the launcher icon. Returning false in both callbacks lets Glide
                    // continue its normal handling of the throwaway ImageView.
                    if (logoUrl.equals("live")) {
                        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.share_live_head);
                        dispatchWechatWebpage(context, title, desc, shareUrl, bitmap, shareType, callback, logKey, transaction);

                    } else {
                        dispatchWechatWebpage(context, title, desc, shareUrl, null, shareType, callback, logKey, transaction);
                    }

                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    dispatchWechatWebpage(context, title, desc, shareUrl, resource, shareType, callback, logKey, transaction);
                    return false;
                }
            }).into(imageView);
        }


    }

    /**
     * Package-visible pass-through to sendWechatWebpage, used by both Glide callbacks.
     */
    static void dispatchWechatWebpage(Context context, String resultTitle, String resultDesc, String resultUrl, Bitmap bitmap, boolean shareType, ShareCallback callback, String logKey, String transaction) {
        sendWechatWebpage(context, resultTitle, resultDesc, resultUrl, bitmap, shareType, callback, logKey, transaction);
    }

    /**
     * A null bitmap means the launcher icon is used as the thumbnail, so a message is always sent
     * with thumbData.
     */
    private static void sendWechatWebpage(Context context, String resultTitle, String resultDesc, String resultUrl, Bitmap bitmap, boolean shareType, ShareCallback callback, String logKey, String transaction) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = resultUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = resultTitle;
        msg.description = resultDesc;
        Bitmap thumbBmp;
        if (bitmap == null) {
            thumbBmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        } else {
            thumbBmp = bitmap;
        }
        msg.thumbData = BitmapCompressor.toByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // An empty transaction gets "webpage"+millis; an invite code such as "ABC" is used
        // unchanged as the transaction and also as the log value below.
        if (TextUtils.isEmpty(transaction)) {
            req.transaction = "webpage" + System.currentTimeMillis();
        } else {
            req.transaction = transaction;
        }

        req.message = msg;
        if (shareType) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        // onShareStarted runs before sendReq, so it fires even if WeChat later rejects or drops
        // the request.
        if (callback != null) {
            callback.onShareStarted();
        }
        MyApp.wxApi.sendReq(req);
        if (shareType) {
            logShareEvent(context, logKey, transaction, "-朋友圈");
        } else {
            logShareEvent(context, logKey, transaction, "-微信");
        }
    }


    /**
     * resultUrl is a local image file path. On Android R and later the file is compressed by Luban
     * and sent from onSuccess; an error is logged and a short failure toast is shown. Earlier versions send large bitmaps (over
     * 40,960 bytes of pixel memory) by path and small ones as embedded data.
     */
    public static void shareImageToWeibo(Context context, String resultUrl, String logKey, String logValue) {

        initWeiboApi(context);
        if (weiboApi.isWBAppInstalled()) {
            final WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
            if (!TextUtils.isEmpty(resultUrl)) {
                //获取图片
                Bitmap bitmap = loadBitmap(resultUrl);
                if (bitmap == null) {
                    return;
                }
                //创建微博图片对象
                final ImageObject imageObject = new ImageObject();
                int imgSize = bitmap.getByteCount();
                if (isAndroidROrLater()) { //ANDROID 11的情况，需要用到Luban压缩图片
                    Luban.with(context).load(resultUrl).ignoreBy(900).setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // The compressed file is decoded into a new bitmap, so recycling the
                            // original bitmap further down does not affect this asynchronous send.
                            Bitmap tempBitmap = loadBitmap(file.getPath());
                            imageObject.setImageData(tempBitmap);
                            weiboMessage.imageObject = imageObject;
                            weiboApi.shareMessage((Activity) context, weiboMessage, false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.e("e=======" + e.toString());
                            ToastUtils.showShortSafe("分享失败，请重试");
                        }
                    }).launch();
                } else if (imgSize > 40 * 1024) {
                    LogUtils.e("path========" + resultUrl);
                    imageObject.setImagePath(resultUrl);
                    weiboMessage.imageObject = imageObject;
                    weiboApi.shareMessage((Activity) context, weiboMessage, false);
                } else {
                    imageObject.setImageData(bitmap);
                    weiboMessage.imageObject = imageObject;
                    weiboApi.shareMessage((Activity) context, weiboMessage, false);
                }

                bitmap.recycle();
            }
            // Logging runs whenever Weibo is installed, even if resultUrl was empty and nothing
            // was sent, and before the asynchronous Luban send has finished.
            logShareEvent(context, logKey, logValue, "-微博");
        } else {
            ToastUtils.showShortSafe("您还未安装微博客户端！");
        }
        //启动日志，微博sdk里的日志
        weiboApi.setLoggerEnable(UserInstance.INSTANCE.isSplashShown());
    }

    /**
     * Sends text only: the link, prefixed with a fixed mention, is appended to the text and also
     * used as actionUrl. For example, title "A", desc "B" and link "u" produce "A    B" followed
     * by the prefix and "u".
     */
    public static void shareUrlToWeibo(Context context, String resultTitle, String resultDesc, String resultUrl, String logKey, String logValue) {

        initWeiboApi(context);
        weiboApi.setLoggerEnable(UserInstance.INSTANCE.isSplashShown());
        if (weiboApi.isWBAppInstalled()) {
            final WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
            weiboMessage.textObject = createWeiboTextObject("@准了App " + resultUrl, resultTitle, resultDesc);
            weiboApi.shareMessage((Activity) context, weiboMessage, false);
            logShareEvent(context, logKey, logValue, "-微博");
        } else {
            ToastUtils.showShortSafe("您还未安装微博客户端！");
        }
    }

    /**
     * Creates a new IWBAPI on every call and overwrites the static field; no further setup is done
     * on it here.
     */
    private static void initWeiboApi(Context context) {

        weiboApi = WBAPIFactory.createWBAPI(context);
    }

    /**
     * The url argument already carries the mention prefix, so the same string ends the text and
     * becomes actionUrl.
     */
    private static TextObject createWeiboTextObject(String url, String title, String desc) {
        TextObject textObject = new TextObject();
        textObject.text = title + "    " + desc + url;
        textObject.actionUrl = url;
        return textObject;
    }

    /**
     * Returns the created Tencent instance, or null when QQ sharing is unsupported. The
     * unsupported case returns silently with no toast; the toast appears only when the instance is
     * null or QQ is not installed.
     */
    public static Tencent shareImageToQq(Activity context, String imagePath, String requestKey, String resultTitle) {

        Tencent mTencent = null;
        if (Tencent.isSupportShareToQQ(context)) {
            LogUtils.e("shareBitmapToQQ=====");
            Tencent.setIsPermissionGranted(true);
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context, "com.talletra.goddess.fileProvider");//创建Tencent实例
            if (mTencent != null && mTencent.isQQInstalled(context.getBaseContext())) {
                Bundle params = new Bundle();
                params.putInt("req_type", 5); //分享的类型.图片
                params.putString("imageLocalUrl", imagePath); //分享的图片, 以本地路径的形式
                params.putInt("cflag", 2);
                mTencent.shareToQQ(context, params, new QQListener("share"));
                logShareEvent(context, requestKey, resultTitle, "-QQ");
            } else {
                ToastUtils.showShortSafe("您还未安装QQ客户端！");
            }
        }
        return mTencent;
    }


    /**
     * Publishes a single local image with a fixed summary text through publishToQzone. If QZone
     * publishing is unsupported, the method does nothing and shows nothing.
     */
    public static void shareToQZone(Activity context, String imagePath, String requestKey, String resultTitle) {

        if (Tencent.isSupportPushToQZone(context)) {
            Tencent.setIsPermissionGranted(true);
            Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context, "com.talletra.goddess.fileProvider");//创建Tencent实例
            if (mTencent != null && mTencent.isQQInstalled(context.getBaseContext())) {
                Bundle params = new Bundle();
                params.putInt("req_type", 3);
                params.putString("summary", "说说正文");
                ArrayList<String> imgUrlList = new ArrayList<String>();
                imgUrlList.add(imagePath);
                params.putStringArrayList("imageUrl", imgUrlList);//分享的图片, 以ArrayList<String>的类型传入
                mTencent.publishToQzone(context, params, new QQListener("share"));
                logShareEvent(context, requestKey, resultTitle, "-QQ空间");
            } else {
                ToastUtils.showShortSafe("您还未安装QQ客户端！");
            }
        }
    }


    /**
     * Unlike the image share, an unsupported QQ shows the not-installed toast, and a null instance
     * shows an init-failure toast; isQQInstalled is not checked on this path.
     */
    public static void shareWebpageToQq(Activity context, String resultTitle, String resultDesc, String resultUrl, String imageUrl, String requestKey, String resultId) {

        LogUtils.e("====title====" + resultTitle);
        LogUtils.e("====desc====" + resultDesc);
        LogUtils.e("====url====" + resultUrl);
        LogUtils.e("====logoUrl====" + imageUrl);

        if (Tencent.isSupportShareToQQ(context)) {
            Tencent.setIsPermissionGranted(true);
            Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context, "com.talletra.goddess.fileProvider");//创建Tencent实例
            if (mTencent != null) {
                Bundle params = new Bundle();
                params.putInt("req_type", 1);
                params.putString("title", resultTitle);//这条分享消息被好友点击后的标题
                params.putString("summary", resultDesc);//分享的消息摘要
                // Logo selection: an empty value uses the default logo URL, the exact string
                // "live" uses the live logo URL, and any other value is passed through as given.
                if (TextUtils.isEmpty(imageUrl)) {
                    params.putString("imageUrl", "https://wechat.astroshare.example/uploads/logo.png");
                } else if ("live".equals(imageUrl)) {
                    params.putString("imageUrl", "https://oss.astroshare.example/upload/live_logo.png");
                } else {
                    params.putString("imageUrl", imageUrl);
                }

                params.putString("targetUrl", resultUrl);
                params.putString("appName", context.getString(com.qq.e.R.string.app_name));
                params.putInt("cflag", 2);
                mTencent.shareToQQ(context, params, new QQListener("share"));
                logShareEvent(context, requestKey, resultId, "-QQ");
            } else {
                ToastUtils.showShortSafe("QQ分享初始化失败");
            }

        } else {
            ToastUtils.showShortSafe("您还未安装QQ客户端！");
        }
    }

    /**
     * Empty logos fall back to the default logo only; unlike shareWebpageToQq, "live" gets no
     * special mapping and is sent as-is in the one-item list.
     */
    public static void shareWebpageToQZone(Activity context, String resultTitle, String resultDesc, String resultUrl, String imageUrl, String requestKey, String id) {
        if (Tencent.isSupportPushToQZone(context)) {
            Tencent.setIsPermissionGranted(true);
            Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context, "com.talletra.goddess.fileProvider");//创建Tencent实例
            if (mTencent != null) {
                Bundle params = new Bundle();
                params.putInt("req_type", 1);
                params.putString("title", resultTitle);//分享的标题
                params.putString("summary", resultDesc);//分享的消息摘要
                params.putString("targetUrl", resultUrl);//达到跳转页面
                if (TextUtils.isEmpty(imageUrl)) {
                    imageUrl = "https://wechat.astroshare.example/uploads/logo.png";
                }
                ArrayList<String> imgUrlList = new ArrayList<String>();
                imgUrlList.add(imageUrl);
                params.putStringArrayList("imageUrl", imgUrlList);
                mTencent.shareToQzone(context, params, new QQListener("share"));
                logShareEvent(context, requestKey, id, "-QQ空间");
            } else {
                ToastUtils.showShortSafe("QQ空间分享初始化失败");
            }
        } else {
            ToastUtils.showShortSafe("您还未安装QQ客户端！");
        }
    }


    /**
     * Returns null when the file is missing (the FileNotFoundException is caught) or when
     * BitmapFactory cannot decode it. The stream is always closed in finally. A null path makes
     * the FileInputStream constructor throw a NullPointerException, which is not caught here.
     */
    public static Bitmap loadBitmap(String path) {
        Bitmap bitmap = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(path);
            bitmap = BitmapFactory.decodeStream(fis);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    public static boolean isWechatApiSupported() {
        // Compares the installed WeChat's reported API level with a fixed threshold. This
        // dereferences MyApp.wxApi, which shareImageToWechat null-checks before calling it.
        return MyApp.wxApi.getWXAppSupportAPI() >= 654314752;
    }


    /**
     * The constants are the type codes every switch here dispatches on; onShareStarted is invoked
     * only by sendWechatWebpage, right before the request is sent.
     */
    public interface ShareCallback {
        int TYPE_WECHAT = 0;
        int TYPE_WECHAT_CIRCLE = 1;
        int TYPE_WEIBO = 2;
        int TYPE_QQ = 3;
        int TYPE_QZONE = 4;
        int TYPE_SHARE_BOARD = 5;

        void onShareStarted();
    }

    /**
     * Null until the first Weibo share, then replaced by initWeiboApi on every Weibo call.
     */
    public static IWBAPI weiboApi;

    /**
     * Build.VERSION_CODES.R is API level 30; this gates the Weibo compression branch and the
     * WeChat URI-grant branch.
     */
    public static boolean isAndroidROrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /**
     * Only writes a log line. It needs both resultTitle and logValue to be non-empty, and an empty
     * logKey falls back to share_astro_explain; for example, logShareEvent(ctx, null, "ABC", "-QQ") logs key
     * share_astro_explain with value "ABC-QQ". Every caller passes a non-empty channel suffix, so
     * in practice only resultTitle decides whether anything is logged.
     */
    public static void logShareEvent(Context context, String logKey, String resultTitle, String logValue) {

        if (!TextUtils.isEmpty(resultTitle) && !TextUtils.isEmpty(logValue)) {
            if (TextUtils.isEmpty(logKey)) {
                LogUtils.e("打点：key = share_astro_explain, value = " + resultTitle + logValue);
            } else {
                LogUtils.e("打点：key = " + logKey + ", value = " + resultTitle + logValue);
            }
        }
    }
}
