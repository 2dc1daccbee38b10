/*
 * Shows the account-cancellation application screen. An embedded web view loads the cancellation
 * notice, and a protocol checkbox controls whether the Next button is enabled. Next hands off to
 * MineLogoutEnsureActivity. The protocol link opens the agreement in WebViewActivity rather than
 * in this screen's web view. onDestroy tears the web view down before the base class runs its own
 * cleanup.
 */
package com.talletra.goddess.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.webview.CustomWebView;

/**
 * 申请注销账号
 */
public class MineApplyLogoutActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.icon_title)
    TextView icon_title;
    @BindView(R.id.icon_image)
    ImageButton icon_image;
    @BindView(R.id.protocol_checkbox)
    CheckBox protocol_checkbox;
    @BindView(R.id.mWebView)
    CustomWebView mWebView;
    @BindView(R.id.btn_next)
    Button btn_next;

    @OnClick(2131364075)
    public void onBackClick(View v) {
        this.finish();
    }

    @OnClick(R.id.btn_next)
    public void onNextClick(View view) {
        readyGoThenKill(MineLogoutEnsureActivity.class);
    }

    @OnClick(R.id.protocol_url_click)
    public void onProtocolClick(View view) {
        Bundle bundle = new Bundle();
        // WebViewActivity receives the page to open under the "address" key, so this key must
        // match the one it reads.
        bundle.putString("address", "https://app.example/web/logout_account/agreement.html");
        readyGo(WebViewActivity.class,bundle);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_mine_apply_logout;
    }

    @Override
    protected void initViewsAndEvents() {
        icon_title.setText("申请注销账号");
        icon_image.setVisibility(View.GONE);
        // Only later toggles reach onCheckedChanged. The checkbox's starting state is not pushed
        // into btn_next here, so the button keeps its layout-defined enabled state until the first
        // change.
        protocol_checkbox.setOnCheckedChangeListener(this);
        if (mWebView != null){
            mWebView.setActivity(this);
            mWebView.loadUrl("https://app.example/web/logout_account/index.html");
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        btn_next.setEnabled(isChecked);
    }

    @Override
    protected View getLoadingTargetView() {
        return mWebView;
    }

    @Override
    protected void onDestroy() {
        if (mWebView !=null){
            // The web view is destroyed and its field cleared ahead of the base teardown. Because
            // the field is then null, a repeated call skips this block.
            mWebView.destroy();
            mWebView = null ;
        }
        super.onDestroy();
    }
}
