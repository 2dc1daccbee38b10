/*
 * ButterKnife binding for BaseFilterActivity: the constructors look up the four drawer views in a
 * root view and assign them to the activity's fields. unbind clears those fields and the stored
 * target, and it may run only once per binding.
 */
package com.talletra.goddess.base;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;

public class BaseFilterActivity_ViewBinding implements Unbinder {
  private BaseFilterActivity target;

  @UiThread
  public BaseFilterActivity_ViewBinding(BaseFilterActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the inflated layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseFilterActivity_ViewBinding(BaseFilterActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view has another type, so a
    // subclass layout without these ids cannot be bound.
    target.drawer_layout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
    target.drawer_content = Utils.findRequiredViewAsType(source, R.id.drawer_content, "field 'drawer_content'", LinearLayout.class);
    target.drawer_menu = Utils.findRequiredViewAsType(source, R.id.drawer_menu, "field 'drawer_menu'", LinearLayout.class);
    target.layout_archives_filter_view = Utils.findRequiredViewAsType(source, R.id.layout_archives_filter_view, "field 'layout_archives_filter_view'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFilterActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawer_layout = null;
    target.drawer_content = null;
    target.drawer_menu = null;
    target.layout_archives_filter_view = null;
  }
}
