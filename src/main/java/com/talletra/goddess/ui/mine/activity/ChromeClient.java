/*
 * Keeps the toolbar title in step with the page and takes over the page's file inputs. It stores
 * the chooser callback on the activity and opens a reusable bottom photo dialog for image types.
 */
package com.talletra.goddess.ui.mine.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.ui.archives.view.BottomPhotoDialog;

class ChromeClient extends WebChromeClient {
    final WebViewActivity activity;
    boolean photoActionPending = false;

    ChromeClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // A title found by the HTML prefetch takes precedence over the title the WebView reports.
        if (TextUtils.isEmpty(activity.pageTitle)) {
            activity.icon_title.setText(title);
        } else {
            activity.icon_title.setText(activity.pageTitle);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // The callback is stored before the type check, so it stays on the activity even when the
        // request falls through to super.
        activity.filePathCallback = filePathCallback;
        String[] acceptTypes = fileChooserParams.getAcceptTypes();
        if (acceptTypes != null) {
            for (String type : acceptTypes) {
                LogUtils.e("===webview  onShowFileChooser==" + type);
                // The first accept type that contains "image" opens the dialog, which is built
                // once with one PhotoPickCallback. Returning true tells the WebView the chooser is
                // being handled here.
                if (type.contains("image")) {
                    if (activity.photoDialog == null) {
                        activity.photoDialog = new BottomPhotoDialog(activity, new PhotoPickCallback(this));
                    }
                    activity.photoDialog.show();
                    return true;
                }
            }
        }
        return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }
}
