/*
 * Handles the ensure button of the storage prompt opened by CustomWebView.saveImagesFromJson. It
 * keeps the view, context, image list and success text. When the context is an Activity, a click
 * requests permission through SaveImagesPermissionCallback; otherwise it only shows a settings
 * toast.
 */
package com.talletra.goddess.webview;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.util.PermissionUtils2;

import org.json.JSONArray;

/**
 * 点击确认后请求存储权限，授权后保存图片
 */
class SaveImagesClickListener implements View.OnClickListener {

    /**
     * Package-visible so SaveImagesPermissionCallback can read them after permission is granted.
     */
    final CustomWebView webView;
    final Context context;
    final JSONArray array;
    final String successText;

    SaveImagesClickListener(CustomWebView webView, Context context, JSONArray array, String successText) {
        this.webView = webView;
        this.context = context;
        this.array = array;
        this.successText = successText;
    }

    @Override
    public void onClick(View v) {
        // Permission can only be requested from an Activity.
        if (context instanceof Activity) {
            PermissionUtils2.requestStoragePermission((Activity) context, new SaveImagesPermissionCallback(this));
        } else {
            ToastUtils.showShortSafe("需要开启存储权限才能保存图片, 赶紧去设置里面开启存储权限吧！");
        }
    }

}
