/*
 * Shows a chart-reading web page inside a themed screen. The archive id comes from the extras, and
 * the title bar is restyled with a white back icon and a fixed title. A WebChromeClient then
 * replaces that title with the page's own title. The page is requested with the archive id as its
 * rid parameter and with headers from HeaderUtils, and the back button finishes the screen.
 */
package com.talletra.goddess.ui.astrolable.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.libbase.utils.statusbar.StatusBarBgColorUtils;
import com.talletra.goddess.libbase.view.webview.WebViewWithProgress;
import com.talletra.goddess.model_bean.R;

import app.network.HeaderUtils;

import java.util.Map;

/**
 * @description 描述 星盘解读页面
 */
public class WebExplainActivity extends BaseActivity {

  @BindView(R.id.webview_layout) RelativeLayout webview_layout;
  @BindView(R.id.icon_back) ImageButton icon_back;
  @BindView(R.id.icon_title) TextView icon_title;
  @BindView(R.id.icon_image) ImageButton icon_image;
  @BindView(R.id.mWebView) WebViewWithProgress mWebView;
  private String profileId;
  private String archiveId;

  @Override protected boolean isStatusBarDark() {
    return false;
  }

  @Override protected boolean isApplyStatusBarTransparent() {
    return false;
  }

  @Override protected void getBundleExtras(Bundle extras) {
    if (extras != null) {
      // The extras keys differ from the field names: "archivesId" fills archiveId and "pid" fills
      // profileId, and a missing key leaves the field null.
      archiveId = extras.getString("archivesId");
      profileId = extras.getString("pid");
    }
  }

  @Override protected int getContentViewLayoutID() {
    return R.layout.activity_explain;
  }

  @Override protected void initViewsAndEvents() {
    StatusBarBgColorUtils.setColorNoTranslucent(this,
        ContextCompat.getColor(mContext, R.color.color_ab88f5));
    // All setup sits inside this check, including the page load, so nothing is configured or
    // loaded when icon_image is not bound.
    if (null != icon_image) {
      icon_image.setVisibility(View.GONE);
      icon_title.setText("星盘解读");
      icon_title.setTextColor(Color.WHITE);
      icon_back.setImageResource(R.drawable.icon_white_back);
      //关闭缓存
      mWebView.setLoadCache(false);
      //实现title的更新
      WebChromeClient webChromeClient = new WebChromeClient() {
        // Runs each time the page reports a title and overwrites the fixed title; the null check
        // covers calls that arrive after the views are unbound.
        @Override public void onReceivedTitle(WebView view, String title) {
          if (null != icon_title) {
            icon_title.setText(title);
          }
        }
      };
      //设置WebChrominClient
      mWebView.setWebChromeClient(webChromeClient);
      //设置WebView加载内容
      loadExplainPage();
    }
  }

  private void loadExplainPage() {
    // Relies on getBundleExtras having set archiveId; if it is still null, string concatenation
    // puts the text "null" into rid.
    String rid = archiveId;
    Map<String, String> header = HeaderUtils.getHeadersSkipContentType(true);
    //加载网络地址
    mWebView.loadUrl("https://web.app.example/web/astro_explain_new/index"
        + "?rid="
        + rid, header);
  }

  @OnClick(R.id.icon_back) public void onBackClick(View view) {
    finish();
  }
}
