/*
 * Gets the result of the storage request for the image-save flow. When permission is granted, it
 * calls CustomWebView.downloadImages with the data held by its SaveImagesClickListener. When it is
 * denied, it shows a toast and saves nothing.
 */
package com.talletra.goddess.webview;

import com.anthonycr.grant.PermissionsResultAction;
import com.talletra.goddess.libbase.utils.ToastUtils;

/**
 * 权限授予成功后的回调，实现保存图片逻辑
 */
class SaveImagesPermissionCallback extends PermissionsResultAction {

    private final SaveImagesClickListener clickListener;

    SaveImagesPermissionCallback(SaveImagesClickListener callbackLinkListener) {
        this.clickListener = callbackLinkListener;
    }

    @Override
    public void onGranted() {
        clickListener.webView.downloadImages(clickListener.context, clickListener.array, clickListener.successText);
    }

    @Override
    public void onDenied(String permission) {
        ToastUtils.showShortSafe("需要开启存储权限才能保存图片");
    }

}
