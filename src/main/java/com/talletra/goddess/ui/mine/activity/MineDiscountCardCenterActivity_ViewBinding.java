/*
 * Binds MineDiscountCardCenterActivity's title, exchange button, tab layout and pager to the
 * inflated layout, and routes the exchange and back clicks to onExchangeClick and onBackClick.
 * Missing ids or wrong view types make the constructor throw, so the layout must contain all five.
 * unbind clears the fields and both listeners and may run only once.
 */
package com.talletra.goddess.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.libbase.view.tablayout.TabLayout;
import com.talletra.goddess.model_bean.R;

public class MineDiscountCardCenterActivity_ViewBinding implements Unbinder {
  private MineDiscountCardCenterActivity target;

  /**
   * saveView and backView are held only so unbind can remove their listeners.
   */
  private View saveView;

  private View backView;

  @UiThread
  public MineDiscountCardCenterActivity_ViewBinding(final MineDiscountCardCenterActivity target,
      View source) {
    this.target = target;

    View view;
    target.icon_title = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'icon_title'", TextView.class);
    // One lookup serves both the icon_save field and its click handler, and castView then checks
    // that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.icon_save, "field 'icon_save' and method 'onExchangeClick'");
    target.icon_save = Utils.castView(view, R.id.icon_save, "field 'icon_save'", TextView.class);
    saveView = view;
    // Debouncing drops rapid repeat taps, so a double tap starts the exchange screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExchangeClick(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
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
    MineDiscountCardCenterActivity target = this.target;
    // Throws on a second call, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon_title = null;
    target.icon_save = null;
    target.tabLayout = null;
    target.viewPager = null;

    saveView.setOnClickListener(null);
    saveView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
