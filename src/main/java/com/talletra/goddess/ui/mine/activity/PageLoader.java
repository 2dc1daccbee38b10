/*
 * Fetches an app-host page on a worker thread with a 3000 ms timeout. It stores the page title and
 * meta description on the activity and then posts PageRenderer to show the parsed HTML. When the
 * fetch fails, the web view is left to load the address itself, showing the page or its error.
 */
package com.talletra.goddess.ui.mine.activity;

import android.net.Uri;

import com.talletra.goddess.libbase.utils.LogUtils;

import app.network.HeaderUtils;

import java.io.IOException;
import java.util.Locale;

import org.jsoup.nodes.Document;

import org.jsoup.Jsoup;

class PageLoader implements Runnable {
    final WebViewActivity activity;
    final String url;

    PageLoader(WebViewActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void run() {
        try {
            LogUtils.e("url======" + url);
            Document document;
            // The HeaderUtils headers are sent only to the app's own hosts, and only when the
            // activity's needHeader flag is true.
            if (isAppHost(url) && activity.needHeader) {
                document = Jsoup.connect(url).headers(HeaderUtils.getHeaders()).timeout(3000).get();
            } else {
                document = Jsoup.connect(url).timeout(3000).get();
            }
            // pageTitle and pageDescription are written here before the renderer is posted, so
            // PageRenderer and ChromeClient find them set.
            activity.pageTitle = document.select("title").text();
            activity.parseMetaDescription(document.select("meta"));
            activity.runOnUiThread(new PageRenderer(this, document));
        } catch (IOException e) {
            e.printStackTrace();
            activity.runOnUiThread(this::loadDirectly);
        } catch (Exception err) {
            err.printStackTrace();
            activity.runOnUiThread(this::loadDirectly);
        }
    }

    private void loadDirectly() {
        if (!activity.isDestroyed()) {
            activity.mWebView.loadUrl(url);
        }
    }

    /**
     * Same host rule as WebViewActivity.isAppHost: the host must equal the domain or end with a
     * dot followed by it, compared case-insensitively.
     */
    private static boolean isAppHost(String url) {
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        return host.equals("astroapp.example") || host.endsWith(".astroapp.example");
    }
}
