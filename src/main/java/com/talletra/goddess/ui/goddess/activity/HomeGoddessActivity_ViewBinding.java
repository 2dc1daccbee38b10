/*
 * Binds HomeGoddessActivity to the views under a root view. The constructor fills the activity's
 * toolbar, title, lucky-star button, avatar, two tab labels and tab indicator. It also routes taps
 * on the lucky-star button, both tabs and the back icon to onLuckystarClick, onTab1Click,
 * onTab2Click and onBackClick. Those handlers are what feed the activity's TabHandler and
 * navigation. Clickable views are also kept privately so unbind can detach their listeners. unbind
 * may run only once.
 */
package com.talletra.goddess.ui.goddess.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;
import com.talletra.goddess.libbase.view.image.GlideImageView;

public class HomeGoddessActivity_ViewBinding implements Unbinder {
  private HomeGoddessActivity target;

  private View viewIconImage;

  private View viewTab1;

  private View viewTab2;

  /**
   * The back icon is bound only to onBackClick, with no activity field, so this is the only
   * reference that lets unbind clear it.
   */
  private View viewIconBack;

  @UiThread
  public HomeGoddessActivity_ViewBinding(final HomeGoddessActivity target, View source) {
    this.target = target;

    View view;
    target.layout_base_toolbar_view = Utils.findRequiredViewAsType(source, R.id.layout_base_toolbar_view, "field 'layout_base_toolbar_view'", Toolbar.class);
    target.icon_title = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'icon_title'", TextView.class);
    // findRequiredView throws if icon_image is missing. The same view is then stored on the
    // activity, so bindHeadInfo's visibility change acts on the button that receives taps.
    view = Utils.findRequiredView(source, R.id.icon_image, "field 'icon_image' and method 'onLuckystarClick'");
    target.icon_image = Utils.castView(view, R.id.icon_image, "field 'icon_image'", ImageButton.class);
    viewIconImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLuckystarClick(v);
      }
    });
    target.goddess_area_avatar = Utils.findRequiredViewAsType(source, R.id.goddess_area_avatar, "field 'goddess_area_avatar'", GlideImageView.class);
    // A tab-label tap reaches onTab1Click or onTab2Click through a debouncing listener, so rapid
    // repeat taps do not queue several switches to the same tab.
    view = Utils.findRequiredView(source, R.id.goddess_area_tab1, "field 'goddess_area_tab1' and method 'onTab1Click'");
    target.goddess_area_tab1 = Utils.castView(view, R.id.goddess_area_tab1, "field 'goddess_area_tab1'", TextView.class);
    viewTab1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTab1Click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.goddess_area_tab2, "field 'goddess_area_tab2' and method 'onTab2Click'");
    target.goddess_area_tab2 = Utils.castView(view, R.id.goddess_area_tab2, "field 'goddess_area_tab2'", TextView.class);
    viewTab2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTab2Click(v);
      }
    });
    // The indicator is stored as a plain View with no typed lookup. The activity only animates it
    // and changes its layout params.
    target.goddess_area_tab_indicator = Utils.findRequiredView(source, R.id.goddess_area_tab_indicator, "field 'goddess_area_tab_indicator'");
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'onBackClick'");
    viewIconBack = view;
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
    HomeGoddessActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are nulled so that the activity's own code, such as the null check in bindHeadInfo,
    // sees the views as gone after unbind.
    target.layout_base_toolbar_view = null;
    target.icon_title = null;
    target.icon_image = null;
    target.goddess_area_avatar = null;
    target.goddess_area_tab1 = null;
    target.goddess_area_tab2 = null;
    target.goddess_area_tab_indicator = null;

    // Each listener holds the final target. Clearing them stops the views from keeping the
    // activity reachable through pending clicks.
    viewIconImage.setOnClickListener(null);
    viewIconImage = null;
    viewTab1.setOnClickListener(null);
    viewTab1 = null;
    viewTab2.setOnClickListener(null);
    viewTab2 = null;
    viewIconBack.setOnClickListener(null);
    viewIconBack = null;
  }
}
