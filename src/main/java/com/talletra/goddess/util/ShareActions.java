/*
 * Front end over ShareManager that turns channel names into share type codes, sends share tracking
 * events, and saves a local image to the gallery behind a storage permission prompt. Saving runs
 * saveImageWithPermission, then either saveImage directly or a dialog whose confirm button runs
 * SavePictureListener, which requests the permission and, once it is granted, calls saveImage with
 * the same arguments. Channel names must match exactly ("QQ", "Wechat", "WechatCircle", "QQZone",
 * "Weibo"); any other value, including null, does nothing.
 */
package com.talletra.goddess.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.anthonycr.grant.PermissionsResultAction;
import com.talletra.goddess.MyApp;
import com.talletra.goddess.PageTrackerKt;
import com.talletra.goddess.R;
import com.talletra.goddess.libbase.utils.CommonUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.view.AskUserChoiceDialog;

import kotlin.Pair;

public class ShareActions {

    /**
     * Reports one "ShareEvent" through PageTrackerKt.track2 with the channel and log key as the
     * share_channel and share_type properties.
     */
    public static void trackShareEvent(String shareChannel, String logKey) {
        PageTrackerKt.track2("ShareEvent", new Pair<>("share_channel", shareChannel), new Pair<>("share_type", logKey));
    }

    public static void saveImageWithPermission(Activity activity, String resultUrl, String title, String desc, String shareName) {

        // Ad display is switched off before the permission check, so it stays off on every branch,
        // including when the user refuses in the dialog.
        MyApp.Companion.setAdShowable(false);
        if (PermissionUtils2.hasStoragePermission(activity)) {
            saveImage(activity, resultUrl, title, desc, shareName);
        } else {
            // The dialog cannot be cancelled, so the user must press one of the two buttons; the
            // refuse button has no listener, so nothing is saved on that path.
            new AskUserChoiceDialog(activity).setCancelable(false)
                    .setImage(R.drawable.go_to)
                    .setQuestion(CommonUtils.getString(R.string.open_storage_to_save))
                    .setCancelText("拒绝", null)
                    .setEnsureText("去授权", new SavePictureListener(activity, resultUrl, title, desc, shareName))
                    .show();
        }
    }

    /**
     * Channel names map to ShareManager type codes, then shareWithType runs the image share: url
     * is read as a local image file path, while requestKey and id only reach the log call as key
     * and value.
     */
    public static void shareByChannelName(Activity activity, String url, String shareChannel, String requestKey, String id) {
        if ("QQ".equals(shareChannel)) {
            ShareManager.shareWithType(activity, url, ShareManager.ShareCallback.TYPE_QQ, requestKey, id);
        } else if ("Wechat".equals(shareChannel)) {
            ShareManager.shareWithType(activity, url, ShareManager.ShareCallback.TYPE_WECHAT, requestKey, id);
        } else if ("WechatCircle".equals(shareChannel)) {
            ShareManager.shareWithType(activity, url, ShareManager.ShareCallback.TYPE_WECHAT_CIRCLE, requestKey, id);
        } else if ("QQZone".equals(shareChannel)) {
            ShareManager.shareWithType(activity, url, ShareManager.ShareCallback.TYPE_QZONE, requestKey, id);
        } else if ("Weibo".equals(shareChannel)) {
            ShareManager.shareWithType(activity, url, ShareManager.ShareCallback.TYPE_WEIBO, requestKey, id);

        }
    }

    /**
     * Uses the same channel-name mapping as shareByChannelName, but goes through the webpage share
     * via shareToChannelWithExtras, which also carries logKey and transaction.
     */
    public static void shareWithChannelName(Activity activity, String resultUrl, String title, String desc, String imageUrl, String shareChannel, String logKey, String transaction) {
        if ("QQ".equals(shareChannel)) {
            ShareManager.shareToChannelWithExtras(activity, resultUrl, title, desc, imageUrl, ShareManager.ShareCallback.TYPE_QQ, logKey, transaction);
        } else if ("Wechat".equals(shareChannel)) {
            ShareManager.shareToChannelWithExtras(activity, resultUrl, title, desc, imageUrl, ShareManager.ShareCallback.TYPE_WECHAT, logKey, transaction);
        } else if ("WechatCircle".equals(shareChannel)) {
            ShareManager.shareToChannelWithExtras(activity, resultUrl, title, desc, imageUrl, ShareManager.ShareCallback.TYPE_WECHAT_CIRCLE, logKey, transaction);
        } else if ("QQZone".equals(shareChannel)) {
            ShareManager.shareToChannelWithExtras(activity, resultUrl, title, desc, imageUrl, ShareManager.ShareCallback.TYPE_QZONE, logKey, transaction);
        } else if ("Weibo".equals(shareChannel)) {
            ShareManager.shareToChannelWithExtras(activity, resultUrl, title, desc, imageUrl, ShareManager.ShareCallback.TYPE_WEIBO, logKey, transaction);
        }
    }

    /**
     * title, desc and shareName are not used here. The result counts as saved only when ImageSaver
     * returns non-null.
     */
    public static void saveImage(Activity activity, String resultUrl, String title, String desc, String shareName) {
        try {
            // loadBitmap returns null for a missing or undecodable file, and that null is passed
            // straight to ImageSaver.
            Bitmap bitmap = ShareManager.loadBitmap(resultUrl);
            if (ImageSaver.INSTANCE.saveImageToGallery(bitmap, activity, "dalsaria") != null) {
                Toast.makeText(activity, "图片保存成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, "图片保存失败", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(activity, "图片保存失败", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Captures the save arguments so that a later permission grant can repeat exactly the call
     * saveImageWithPermission would have made.
     */
    private static class SavePictureListener implements View.OnClickListener {

        private final Activity activity;
        private final String resultUrl;
        private final String title;
        private final String desc;
        private final String shareName;

        SavePictureListener(Activity activity, String resultUrl, String title, String desc, String shareName) {
            this.activity = activity;
            this.resultUrl = resultUrl;
            this.title = title;
            this.desc = desc;
            this.shareName = shareName;
        }

        @Override
        public void onClick(View v) {
            // The permission outcome arrives asynchronously in StoragePermissionCallback; this
            // click only starts the request.
            PermissionUtils2.requestStoragePermission(activity, new StoragePermissionCallback(this));
        }

        /**
         * Reads the saved arguments through the explicit listener reference, not through the
         * enclosing instance.
         */
        private class StoragePermissionCallback extends PermissionsResultAction {

            final SavePictureListener listener;

            StoragePermissionCallback(SavePictureListener listener) {
                this.listener = listener;
            }

            @Override
            public void onGranted() {
                // Goes through the same saveImage path as when the permission was already held,
                // with the same toasts.
                saveImage(listener.activity, listener.resultUrl, listener.title, listener.desc, listener.shareName);
            }

            @Override
            public void onDenied(String permission) {
                // On denial only a toast is shown; the denied permission name is ignored and no
                // save is attempted.
                ToastUtils.showShortSafe("需要开启存储权限才能保存图片");
            }
        }
    }


}
