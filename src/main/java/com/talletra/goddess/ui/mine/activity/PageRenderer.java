/*
 * Runs on the UI thread with the document PageLoader fetched. It shows the share button when the
 * prefetch produced both a title and a description, then loads the HTML into the web view.
 */
package com.talletra.goddess.ui.mine.activity;

import android.text.TextUtils;
import android.view.View;

import com.talletra.goddess.webview.CustomWebView;

import org.jsoup.nodes.Document;

class PageRenderer implements Runnable {
    final PageLoader pageLoader;
    final Document document;

    PageRenderer(PageLoader pageLoader, Document document) {
        this.pageLoader = pageLoader;
        this.document = document;
    }

    @Override
    public void run() {
        // The fetch may finish after the screen has closed, in which case nothing is touched.
        if (pageLoader.activity.isDestroyed()) {
            return;
        }
        if (!TextUtils.isEmpty(pageLoader.activity.pageDescription)
                && !TextUtils.isEmpty(pageLoader.activity.pageTitle)) {
            pageLoader.activity.icon_save.setVisibility(View.VISIBLE);
        }
        CustomWebView cw = pageLoader.activity.mWebView;
        if (cw != null) {
            // The original url serves as the base URL so that relative links and resources resolve
            // against it.
            cw.loadDataWithBaseURL(pageLoader.url, document.toString(), "text/html", "utf-8", null);
        }
    }
}
