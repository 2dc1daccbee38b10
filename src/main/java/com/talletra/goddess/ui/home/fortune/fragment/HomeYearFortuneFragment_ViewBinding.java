/*
 * Binds the views of HomeYearFortuneFragment's layout to that fragment's fields and routes clicks
 * on the five chart tabs, the unlock button and the look-model button to the fragment's handler
 * methods. The constructor looks up each id under the given source view, assigns the view to the
 * matching field on the target, and keeps every clickable view in a field of its own so unbind can
 * detach its listener later. The fields are usable only between construction and unbind. unbind
 * clears every view field on the target and every listener, and calling it a second time throws.
 */
package com.talletra.goddess.ui.home.fortune.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.ui.home.fortune.view.YearFortuneChartView;

public class HomeYearFortuneFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind, so a null value marks bindings that
   * are already cleared and makes a repeated unbind fail.
   */
  private HomeYearFortuneFragment target;

  /**
   * The clickable views are kept here, apart from the target's typed fields, because unbind needs
   * the raw View to remove its listener after the target's fields are nulled.
   */
  private View chartWholeView;

  private View chartLoveView;

  private View chartMoneyView;

  private View chartWorkView;

  private View chartStudyView;

  private View unlockBtnView;

  /**
   * fortune_month_look_model_btn has no field on the target, so this is the only reference to it
   * and the only way unbind can reach its listener.
   */
  private View lookModelView;

  /**
   * Each required lookup fails with the quoted field or method description when the id is missing
   * from source, so every id listed here must exist in the inflated layout.
   */
  @UiThread
  public HomeYearFortuneFragment_ViewBinding(final HomeYearFortuneFragment target, View source) {
    this.target = target;

    // A single local is reused for every clickable view: each value is stored in its own field
    // before the next lookup overwrites it.
    View view;
    target.fortune_year_content_layout = Utils.findRequiredViewAsType(source, R.id.fortune_year_content_layout, "field 'fortune_year_content_layout'", LinearLayout.class);
    target.fortune_year_time_recyclerview = Utils.findRequiredViewAsType(source, R.id.fortune_year_time_recyclerview, "field 'fortune_year_time_recyclerview'", RecyclerView.class);
    target.fortune_year_summary_recyclerview = Utils.findRequiredViewAsType(source, R.id.fortune_year_summary_recyclerview, "field 'fortune_year_summary_recyclerview'", RecyclerView.class);
    target.fortune_year_outline_desc = Utils.findRequiredViewAsType(source, R.id.fortune_year_outline_desc, "field 'fortune_year_outline_desc'", TextView.class);
    target.fortune_year_outline_layout = Utils.findRequiredViewAsType(source, R.id.fortune_year_outline_layout, "field 'fortune_year_outline_layout'", LinearLayout.class);
    target.fortune_year_outline_recyclerview = Utils.findRequiredViewAsType(source, R.id.fortune_year_outline_recyclerview, "field 'fortune_year_outline_recyclerview'", RecyclerView.class);
    target.fortune_year_chartview = Utils.findRequiredViewAsType(source, R.id.fortune_year_chartview, "field 'fortune_year_chartview'", YearFortuneChartView.class);
    // Clickable views take two steps, a plain lookup and then a cast. The uncast View is what gets
    // the listener and what is stored for unbind, while the cast TextView goes to the target
    // field.
    view = Utils.findRequiredView(source, R.id.fortune_year_chart_whole, "field 'fortune_year_chart_whole' and method 'onChartWholeClick'");
    target.fortune_year_chart_whole = Utils.castView(view, R.id.fortune_year_chart_whole, "field 'fortune_year_chart_whole'", TextView.class);
    chartWholeView = view;
    // DebouncingOnClickListener drops clicks that come too fast after one it has just handled, so
    // a quick double tap on a chart tab calls onChartWholeClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChartWholeClick(v);
      }
    });
    target.year_fortune_scrollline_title_layout = Utils.findRequiredViewAsType(source, R.id.year_fortune_scrollline_title_layout, "field 'year_fortune_scrollline_title_layout'", FrameLayout.class);
    target.year_fortune_scrollline_layout = Utils.findRequiredViewAsType(source, R.id.year_fortune_scrollline_layout, "field 'year_fortune_scrollline_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fortune_year_chart_love, "field 'fortune_year_chart_love' and method 'onChartLoveClick'");
    target.fortune_year_chart_love = Utils.castView(view, R.id.fortune_year_chart_love, "field 'fortune_year_chart_love'", TextView.class);
    chartLoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChartLoveClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fortune_year_chart_money, "field 'fortune_year_chart_money' and method 'onChartMoneyClick'");
    target.fortune_year_chart_money = Utils.castView(view, R.id.fortune_year_chart_money, "field 'fortune_year_chart_money'", TextView.class);
    chartMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChartMoneyClick(v);
      }
    });
    // The handler name onChartWorkeClick is used exactly as the fragment declares it; renaming the
    // method means updating both this lookup description and the call below.
    view = Utils.findRequiredView(source, R.id.fortune_year_chart_work, "field 'fortune_year_chart_work' and method 'onChartWorkeClick'");
    target.fortune_year_chart_work = Utils.castView(view, R.id.fortune_year_chart_work, "field 'fortune_year_chart_work'", TextView.class);
    chartWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChartWorkeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fortune_year_chart_study, "field 'fortune_year_chart_study' and method 'onChartStudyClick'");
    target.fortune_year_chart_study = Utils.castView(view, R.id.fortune_year_chart_study, "field 'fortune_year_chart_study'", TextView.class);
    chartStudyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChartStudyClick(v);
      }
    });
    target.fortune_year_stage_title_layout = Utils.findRequiredViewAsType(source, R.id.fortune_year_stage_title_layout, "field 'fortune_year_stage_title_layout'", FrameLayout.class);
    target.fortune_year_stage_recyclerview = Utils.findRequiredViewAsType(source, R.id.fortune_year_stage_recyclerview, "field 'fortune_year_stage_recyclerview'", RecyclerView.class);
    target.layout_fortune_year_unlock_crad_view = Utils.findRequiredViewAsType(source, R.id.layout_fortune_year_unlock_crad_view, "field 'layout_fortune_year_unlock_crad_view'", LinearLayout.class);
    target.fortune_month_unlock_large_time = Utils.findRequiredViewAsType(source, R.id.fortune_month_unlock_large_time, "field 'fortune_month_unlock_large_time'", TextView.class);
    target.fortune_month_unlock_small_time = Utils.findRequiredViewAsType(source, R.id.fortune_month_unlock_small_time, "field 'fortune_month_unlock_small_time'", TextView.class);
    target.fortune_month_unlock_state_text = Utils.findRequiredViewAsType(source, R.id.fortune_month_unlock_state_text, "field 'fortune_month_unlock_state_text'", TextView.class);
    target.fortune_month_unlock_hint = Utils.findRequiredViewAsType(source, R.id.fortune_month_unlock_hint, "field 'fortune_month_unlock_hint'", TextView.class);
    target.fortune_month_unlock_bottombg = Utils.findRequiredViewAsType(source, R.id.fortune_month_unlock_bottombg, "field 'fortune_month_unlock_bottombg'", ImageView.class);
    // The unlock button is cast to ImageButton, so the layout must declare that id with a
    // compatible type or the cast step fails.
    view = Utils.findRequiredView(source, R.id.fortune_month_unlock_btn, "field 'fortune_month_unlock_btn' and method 'onUnlockClick'");
    target.fortune_month_unlock_btn = Utils.castView(view, R.id.fortune_month_unlock_btn, "field 'fortune_month_unlock_btn'", ImageButton.class);
    unlockBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUnlockClick(v);
      }
    });
    target.fortune_month_unlock_pernum = Utils.findRequiredViewAsType(source, R.id.fortune_month_unlock_pernum, "field 'fortune_month_unlock_pernum'", TextView.class);
    target.fortune_active_image = Utils.findRequiredViewAsType(source, R.id.fortune_active_image, "field 'fortune_active_image'", GlideImageView.class);
    // This view is bound only for its click, not to a field. The description string therefore
    // names only the method.
    view = Utils.findRequiredView(source, R.id.fortune_month_look_model_btn, "method 'onLookModelClick'");
    lookModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLookModelClick(v);
      }
    });
  }

  /**
   * The steps run in a fixed order: read the target, reject a repeated call, null the shared
   * reference, then clear the target's fields and finally the listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeYearFortuneFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fortune_year_content_layout = null;
    target.fortune_year_time_recyclerview = null;
    target.fortune_year_summary_recyclerview = null;
    target.fortune_year_outline_desc = null;
    target.fortune_year_outline_layout = null;
    target.fortune_year_outline_recyclerview = null;
    target.fortune_year_chartview = null;
    target.fortune_year_chart_whole = null;
    target.year_fortune_scrollline_title_layout = null;
    target.year_fortune_scrollline_layout = null;
    target.fortune_year_chart_love = null;
    target.fortune_year_chart_money = null;
    target.fortune_year_chart_work = null;
    target.fortune_year_chart_study = null;
    target.fortune_year_stage_title_layout = null;
    target.fortune_year_stage_recyclerview = null;
    target.layout_fortune_year_unlock_crad_view = null;
    target.fortune_month_unlock_large_time = null;
    target.fortune_month_unlock_small_time = null;
    target.fortune_month_unlock_state_text = null;
    target.fortune_month_unlock_hint = null;
    target.fortune_month_unlock_bottombg = null;
    target.fortune_month_unlock_btn = null;
    target.fortune_month_unlock_pernum = null;
    target.fortune_active_image = null;

    // Removing each listener drops the anonymous class's hold on the fragment, so a view that
    // outlives the unbind cannot keep the fragment reachable or call its handlers.
    chartWholeView.setOnClickListener(null);
    chartWholeView = null;
    chartLoveView.setOnClickListener(null);
    chartLoveView = null;
    chartMoneyView.setOnClickListener(null);
    chartMoneyView = null;
    chartWorkView.setOnClickListener(null);
    chartWorkView = null;
    chartStudyView.setOnClickListener(null);
    chartStudyView = null;
    unlockBtnView.setOnClickListener(null);
    unlockBtnView = null;
    lookModelView.setOnClickListener(null);
    lookModelView = null;
  }
}
