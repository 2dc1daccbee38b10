/*
 * Shows the VIP center page in a CustomWebView under a transparent status bar. The page address
 * comes from the "address" extra, and initViewsAndEvents appends the status-bar height before
 * loading it. A "refresh" event on MessageBus reopens the local vip_center route and closes
 * this screen. The back button steps back through the web history before it closes the activity.
 */
package com.talletra.goddess.ui.mine.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.statusbar.StatusBarBgColorUtils;
import com.mivizo.project.mvvm.core.util.StatusBarUtils;
import com.talletra.goddess.util.RouteUtils;
import com.talletra.goddess.webview.CustomWebView;

import eventbus.MessageBus;

public class MineVipCenterWebActivity extends BaseActivity {
    @BindView(R.id.mWebView)
    CustomWebView mWebView;
    @BindView(R.id.icon_back)
    ImageButton icon_back;
    private String pageAddress;

    /**
     * A refresh replaces this screen rather than reloading it: the local vip_center route is
     * opened with from=1 and this activity finishes.
     */
    private void onRefreshEvent(Object event) {
        RouteUtils.openRoute(this, "local","vip_center?from=1");
        finish();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        if (extras != null ) {
            // pageAddress stays unchanged when there are no extras; the key read is "address".
            pageAddress = extras.getString("address");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_mine_vip_center_web;
    }

    @Override
    protected boolean isStatusBarDark() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarBgColorUtils.setTransparent(this);
        StatusBarUtils.setFitSystemWindow(this,false);

        RelativeLayout.LayoutParams iconLayoutParams = (RelativeLayout.LayoutParams) icon_back.getLayoutParams();
        // Content draws under the transparent status bar, so the back button is pushed down by the
        // status-bar height plus 5dp to stay tappable.
        iconLayoutParams.topMargin = DisplayUtils.getStatusHeight(mContext) + DisplayUtils.dp2px(5.0F);
        icon_back.setLayoutParams(iconLayoutParams);

        if (mWebView != null) {
            mWebView.setActivity(this);
            mWebView.setEnableLoadCache(false);
            int statusBarHeight = 0;
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                statusBarHeight = DisplayUtils.getStatusHeight(mContext);
            }
            // The height is appended with "&", so the address is expected to carry a query
            // already; on API levels below M the height stays 0 and "&h=0" is added.
            pageAddress = pageAddress + "&h=" + DisplayUtils.px2dp(statusBarHeight);
            mWebView.loadUrl(pageAddress);
        }

        // Observing with this activity as owner ties the subscription to its lifecycle.
        MessageBus
                .get("refresh", Object.class)
                .observe(this,event -> onRefreshEvent(event));
    }
    @OnClick({R.id.icon_back})
    public void onBackClick(View view){
        // Back first moves through the web view's history and closes the activity only when there
        // is nothing to go back to.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before super.onDestroy() so it is released while the activity
        // is still being torn down.
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        if (mWebView != null) {
            // referName and referLink are refreshed from the web view before super.onRestart(), so
            // the base class sees the latest values.
            this.referName = mWebView.getVipReferName();
            this.referLink = mWebView.getVipReferLink();
        }
        super.onRestart();
    }

    @Override
    public void setProperties() {
        // eventName is set before super.setProperties() so the base implementation uses "VipView".
        this.eventName = "VipView";
        super.setProperties();
    }
}
