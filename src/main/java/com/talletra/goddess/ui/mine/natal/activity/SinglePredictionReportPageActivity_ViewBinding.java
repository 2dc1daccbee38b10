/*
 * Binds the single prediction report page's sixteen view fields and two click handlers, the pay
 * button and the back icon. The pay button is both a field and a click target, while the back icon
 * is click-only. unbind nulls the fields, then detaches both listeners through private references
 * saved during binding.
 */
package com.talletra.goddess.ui.mine.natal.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.ui.mine.natal.view.CountDownTextView;
import com.talletra.goddess.webview.CustomWebView;

public class SinglePredictionReportPageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; the click lambdas reach the activity
   * through the final constructor parameter, not through this field.
   */
  private SinglePredictionReportPageActivity target;

  /**
   * Saved so unbind can remove the pay listener; btn_pay on the activity points to the same view.
   */
  private View payButtonView;

  private View backView;

  /**
   * Each required lookup throws at bind time if the layout lacks the id or declares a different
   * class; toolbar here must be a RelativeLayout, not a Toolbar.
   */
  @UiThread
  public SinglePredictionReportPageActivity_ViewBinding(final SinglePredictionReportPageActivity target,
      View source) {
    this.target = target;

    View view;
    target.icon_title = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'icon_title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.img_person_header_bg = Utils.findRequiredViewAsType(source, R.id.img_person_header_bg, "field 'img_person_header_bg'", ImageView.class);
    target.img_single_predict_content = Utils.findRequiredViewAsType(source, R.id.img_single_predict_content, "field 'img_single_predict_content'", ImageView.class);
    target.report_detail_webview = Utils.findRequiredViewAsType(source, R.id.report_detail_webview, "field 'report_detail_webview'", CustomWebView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.pay_content_layout = Utils.findRequiredViewAsType(source, R.id.pay_content_layout, "field 'pay_content_layout'", RelativeLayout.class);
    target.now_price = Utils.findRequiredViewAsType(source, R.id.now_price, "field 'now_price'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.oldPrice, "field 'oldPrice'", TextView.class);
    target.predict_unlock_num = Utils.findRequiredViewAsType(source, R.id.predict_unlock_num, "field 'predict_unlock_num'", TextView.class);
    target.predict_reports_text_num = Utils.findRequiredViewAsType(source, R.id.predict_reports_text_num, "field 'predict_reports_text_num'", TextView.class);
    // findRequiredView followed by castView gives the handler a view without a type restriction
    // while the field still gets a TextView, and both lookups use the same id.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btn_pay' and method 'onPayBtnClick'");
    target.btn_pay = Utils.castView(view, R.id.btn_pay, "field 'btn_pay'", TextView.class);
    payButtonView = view;
    // Debounced, so a quick double tap on pay triggers only one onPayBtnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPayBtnClick(v);
      }
    });
    target.single_report_bargain_time = Utils.findRequiredViewAsType(source, R.id.single_report_bargain_time, "field 'single_report_bargain_time'", CountDownTextView.class);
    target.liveLimitedTimeMark = Utils.findRequiredViewAsType(source, R.id.liveLimitedTimeMark, "field 'liveLimitedTimeMark'", ImageView.class);
    // The back icon has no field on the activity; this is its only binding.
    view = Utils.findRequiredView(source, R.id.back_icon, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SinglePredictionReportPageActivity target = this.target;
    // Guards against a double unbind, which would otherwise hit null listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon_title = null;
    target.toolbar = null;
    target.swipe_refresh_layout = null;
    target.recyclerView = null;
    target.img_person_header_bg = null;
    target.img_single_predict_content = null;
    target.report_detail_webview = null;
    target.nestedScrollView = null;
    target.pay_content_layout = null;
    target.now_price = null;
    target.oldPrice = null;
    target.predict_unlock_num = null;
    target.predict_reports_text_num = null;
    target.btn_pay = null;
    target.single_report_bargain_time = null;
    target.liveLimitedTimeMark = null;

    // Listeners are removed after the fields are nulled; both views were set in the constructor,
    // so a binding that finished construction never sees null here.
    payButtonView.setOnClickListener(null);
    payButtonView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
