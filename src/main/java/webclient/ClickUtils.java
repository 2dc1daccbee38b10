/*
 * The WebViewClient of CustomWebView: http(s) links load in the view, other schemes (tel:, weixin:,
 * alipays: ...) go to the app that handles them, and each finished page is handed to onPageLoaded.
 * setUrl keeps the address the host asked to load, the page a non-http link is opened from.
 */
package webclient;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talletra.goddess.libbase.utils.LogUtils;

public abstract class ClickUtils extends WebViewClient {

    protected final WebView webView;
    private String url;

    public ClickUtils(WebView webView) {
        this.webView = webView;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    protected abstract void onPageLoaded(WebView webView, String url);

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        onPageLoaded(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return openOutside(view, request.getUrl());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return openOutside(view, Uri.parse(url));
    }

    private boolean openOutside(WebView view, Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null || "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.e("no app for " + uri + " opened from " + url);
        }
        return true;
    }
}
