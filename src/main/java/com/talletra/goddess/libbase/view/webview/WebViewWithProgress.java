/*
 * A WebView with a thin loading bar along its top edge that follows the page's progress and hides
 * when the page is complete. JavaScript and DOM storage are on; setLoadCache(false) loads past the
 * cache. When the main page fails to load, a host that implements OnWebviewErrorListener is told.
 */
package com.talletra.goddess.libbase.view.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

public class WebViewWithProgress extends WebView {
    public interface OnWebviewErrorListener {
        void onErrorShow();
    }

    private final ProgressBar progressBar;
    private WebChromeClient chromeClient;

    public WebViewWithProgress(Context context) {
        this(context, null);
    }

    public WebViewWithProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        int height = (int) (3 * getResources().getDisplayMetrics().density);
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, height, 0, 0));
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        super.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                if (chromeClient != null) chromeClient.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (chromeClient != null) chromeClient.onReceivedTitle(view, title);
            }
        });
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame() && getContext() instanceof OnWebviewErrorListener) {
                    ((OnWebviewErrorListener) getContext()).onErrorShow();
                }
            }
        });
    }

    /** The caller's client gets the page's progress and title; the bar keeps working. */
    @Override
    public void setWebChromeClient(WebChromeClient client) {
        chromeClient = client;
    }

    public void setLoadCache(boolean loadCache) {
        getSettings().setCacheMode(loadCache ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_NO_CACHE);
    }
}
