/*
 * Connects AstroCompositeBaseInfoActivity to its layout and wires four clickable views. The title
 * calls onChangePersonClick, the image calls the onShareClick(View) overload, the arrow calls
 * onMoreClick and back calls onBackClick. The tab layout and the three containers are bound
 * without listeners. Each clickable view is kept in a field so unbind can detach its listener
 * after clearing the activity's fields.
 */
package com.talletra.goddess.ui.astrolable.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;
import com.google.android.material.tabs.TabLayout;

public class AstroCompositeBaseInfoActivity_ViewBinding implements Unbinder {
  private AstroCompositeBaseInfoActivity target;

  /**
   * Title view, kept for detaching its listener.
   */
  private View view2131364147;

  /**
   * More-icon view, kept for detaching its listener.
   */
  private View view2131364103;

  /**
   * Type arrow view, kept for detaching its listener.
   */
  private View view2131365877;

  /**
   * Back view, kept only here because the activity has no field for it.
   */
  private View view2131364075;

  @UiThread
  public AstroCompositeBaseInfoActivity_ViewBinding(final AstroCompositeBaseInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // The title is both a bound field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.icon_title, "field 'icon_title' and method 'onChangePersonClick'");
    target.icon_title = Utils.castView(view, R.id.icon_title, "field 'icon_title'", TextView.class);
    view2131364147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePersonClick(p0);
      }
    });
    // This calls the overload that takes a View and opens the menu popup, not the menu callback
    // onShareClick().
    view = Utils.findRequiredView(source, R.id.icon_image, "field 'icon_image' and method 'onShareClick'");
    target.icon_image = Utils.castView(view, R.id.icon_image, "field 'icon_image'", ImageView.class);
    view2131364103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick(p0);
      }
    });
    // The tabs and containers only need references; their events are wired inside the activity.
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.more_arrow, "field 'more_arrow' and method 'onMoreClick'");
    target.more_arrow = Utils.castView(view, R.id.more_arrow, "field 'more_arrow'", ImageButton.class);
    view2131365877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClick(p0);
      }
    });
    target.astrolable_container = Utils.findRequiredViewAsType(source, R.id.astrolable_container, "field 'astrolable_container'", LinearLayout.class);
    target.astrolable_type_layout = Utils.findRequiredViewAsType(source, R.id.astrolable_type_layout, "field 'astrolable_type_layout'", LinearLayout.class);
    target.astrolable_composite_personal_info_layout = Utils.findRequiredViewAsType(source, R.id.astrolable_composite_personal_info_layout, "field 'astrolable_composite_personal_info_layout'", LinearLayout.class);
    // Back is looked up only to attach onBackClick.
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'onBackClick'");
    view2131364075 = view;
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
    AstroCompositeBaseInfoActivity target = this.target;
    // Unbinding twice fails, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon_title = null;
    target.icon_image = null;
    target.tab_layout = null;
    target.more_arrow = null;
    target.astrolable_container = null;
    target.astrolable_type_layout = null;
    target.astrolable_composite_personal_info_layout = null;

    // The listeners are removed after the fields are cleared so the views stop pointing back at
    // the activity.
    view2131364147.setOnClickListener(null);
    view2131364147 = null;
    view2131364103.setOnClickListener(null);
    view2131364103 = null;
    view2131365877.setOnClickListener(null);
    view2131365877 = null;
    view2131364075.setOnClickListener(null);
    view2131364075 = null;
  }
}
