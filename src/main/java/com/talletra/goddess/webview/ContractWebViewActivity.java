/*
 * Hosts a web chat page in a CustomWebView, loading it once the views are bound, and sends the
 * back button through the page history before closing the screen.
 */
package com.talletra.goddess.webview;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseActivity;

public class ContractWebViewActivity extends BaseActivity {

    @BindView(R.id.webView)
    CustomWebView mWebView;

    @BindView(R.id.icon_title)
    TextView icon_title;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_contract_web_view;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewsAndEvents() {
        mWebView.loadUrl("https://webim.bytedance.com/h5/normal/YOUR_ACCOUNT_ID/YOUR_CHANNEL_KEY");
    }

    @OnClick(R.id.btn_back)
    public void onBackClick(View view) {
        // Back walks the page history first: after two in-page links it takes two presses to
        // return to the first page and a third to finish the activity.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }
}
