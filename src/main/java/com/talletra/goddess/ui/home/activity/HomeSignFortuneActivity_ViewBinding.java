/*
 * Connects HomeSignFortuneActivity's view fields and click handlers to a view hierarchy, and
 * undoes both in unbind. The constructor looks up each id and casts it to the field's type, and
 * each lookup throws when the view is missing or has the wrong type. The clickable views are kept
 * so their listeners can be removed later. Clicks pass through DebouncingOnClickListener, which
 * drops repeated taps in quick succession, before reaching the activity's handler methods. unbind
 * may run only once.
 */
package com.talletra.goddess.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;

public class HomeSignFortuneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which marks the bindings as cleared.
   */
  private HomeSignFortuneActivity target;

  /**
   * The clickable views are held here only so unbind can detach their listeners.
   */
  private View signIconView;

  private View weekTabView;

  private View monthTabView;

  private View yearTabView;

  private View backView;

  /**
   * Must run on the UI thread. The quoted descriptions name the field or method so a failed lookup
   * reports which one it was for.
   */
  @UiThread
  public HomeSignFortuneActivity_ViewBinding(final HomeSignFortuneActivity target, View source) {
    this.target = target;

    View view;
    target.layout_back_detail_toolbar = Utils.findRequiredViewAsType(source, R.id.layout_back_detail_toolbar, "field 'layout_back_detail_toolbar'", Toolbar.class);
    target.icon_title = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'icon_title'", TextView.class);
    target.icon_image = Utils.findRequiredViewAsType(source, R.id.icon_image, "field 'icon_image'", ImageView.class);
    target.sign_name = Utils.findRequiredViewAsType(source, R.id.sign_name, "field 'sign_name'", TextView.class);
    // sign_icon is both a field and a click target, so it is found once as a View, then cast for
    // the field and given the listener.
    view = Utils.findRequiredView(source, R.id.sign_icon, "field 'sign_icon' and method 'exchangeSignClick'");
    target.sign_icon = Utils.castView(view, R.id.sign_icon, "field 'sign_icon'", ImageView.class);
    signIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exchangeSignClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_fortune_week_tab, "field 'sign_fortune_week_tab' and method 'onWeekClick'");
    target.sign_fortune_week_tab = Utils.castView(view, R.id.sign_fortune_week_tab, "field 'sign_fortune_week_tab'", TextView.class);
    weekTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeekClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_fortune_month_tab, "field 'sign_fortune_month_tab' and method 'onMonthClick'");
    target.sign_fortune_month_tab = Utils.castView(view, R.id.sign_fortune_month_tab, "field 'sign_fortune_month_tab'", TextView.class);
    monthTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMonthClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_fortune_year_tab, "field 'sign_fortune_year_tab' and method 'onYearClick'");
    target.sign_fortune_year_tab = Utils.castView(view, R.id.sign_fortune_year_tab, "field 'sign_fortune_year_tab'", TextView.class);
    yearTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYearClick(p0);
      }
    });
    target.sign_fortune_indicator = Utils.findRequiredView(source, R.id.sign_fortune_indicator, "field 'sign_fortune_indicator'");
    target.cointainer_viewpager = Utils.findRequiredViewAsType(source, R.id.cointainer_viewpager, "field 'cointainer_viewpager'", ViewPager.class);
    // The back button has no field; it is looked up only to attach onBackClick.
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSignFortuneActivity target = this.target;
    // A second call throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding.
    target.layout_back_detail_toolbar = null;
    target.icon_title = null;
    target.icon_image = null;
    target.sign_name = null;
    target.sign_icon = null;
    target.sign_fortune_week_tab = null;
    target.sign_fortune_month_tab = null;
    target.sign_fortune_year_tab = null;
    target.sign_fortune_indicator = null;
    target.cointainer_viewpager = null;

    // Removing the listeners drops the views' references to the anonymous classes that call into
    // the activity.
    signIconView.setOnClickListener(null);
    signIconView = null;
    weekTabView.setOnClickListener(null);
    weekTabView = null;
    monthTabView.setOnClickListener(null);
    monthTabView = null;
    yearTabView.setOnClickListener(null);
    yearTabView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
