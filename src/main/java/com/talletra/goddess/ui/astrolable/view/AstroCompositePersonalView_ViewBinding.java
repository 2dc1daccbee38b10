/*
 * Connects the bound fields of AstroCompositePersonalView to views found under source, and sends
 * taps on userinfo_edit1 and userinfo_edit2 to onEditClick1 and onEditClick2. unbind clears every
 * field and both listeners. target being null marks a binder that has already been cleared, so a
 * second unbind throws.
 */
package com.talletra.goddess.ui.astrolable.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;

public class AstroCompositePersonalView_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means this binder has already been unbound.
   */
  private AstroCompositePersonalView target;

  /**
   * Kept only so unbind can remove the click listeners; the target has no field for these views.
   */
  private View editClick1View;

  private View editClick2View;

  @UiThread
  public AstroCompositePersonalView_ViewBinding(AstroCompositePersonalView target, View source) {
    this.target = target;

    // Throws if the id is missing under source or the view is not a LinearLayout. The quoted text
    // names the field in the error message.
    target.personal_composite_info_layout = Utils.findRequiredViewAsType(source, R.id.personal_composite_info_layout, "field 'personal_composite_info_layout'", LinearLayout.class);
    target.userinfo_layout1 = Utils.findRequiredViewAsType(source, R.id.userinfo_layout1, "field 'userinfo_layout1'", LinearLayout.class);
    target.userinfo_sex1 = Utils.findRequiredViewAsType(source, R.id.userinfo_sex1, "field 'userinfo_sex1'", TextView.class);
    target.userinfo_birthtime1 = Utils.findRequiredViewAsType(source, R.id.userinfo_birthtime1, "field 'userinfo_birthtime1'", TextView.class);
    target.userinfo_zone1 = Utils.findRequiredViewAsType(source, R.id.userinfo_zone1, "field 'userinfo_zone1'", TextView.class);
    target.userinfo_birthlocation1 = Utils.findRequiredViewAsType(source, R.id.userinfo_birthlocation1, "field 'userinfo_birthlocation1'", TextView.class);
    target.userinfo_longlat1 = Utils.findRequiredViewAsType(source, R.id.userinfo_longlat1, "field 'userinfo_longlat1'", TextView.class);
    target.userinfo_nowlocation1 = Utils.findRequiredViewAsType(source, R.id.userinfo_nowlocation1, "field 'userinfo_nowlocation1'", TextView.class);
    target.userinfo_astroinfo1 = Utils.findRequiredViewAsType(source, R.id.userinfo_astroinfo1, "field 'userinfo_astroinfo1'", TextView.class);
    target.userinfo_layout2 = Utils.findRequiredViewAsType(source, R.id.userinfo_layout2, "field 'userinfo_layout2'", LinearLayout.class);
    target.userinfo_sex2 = Utils.findRequiredViewAsType(source, R.id.userinfo_sex2, "field 'userinfo_sex2'", TextView.class);
    target.userinfo_birthtime2 = Utils.findRequiredViewAsType(source, R.id.userinfo_birthtime2, "field 'userinfo_birthtime2'", TextView.class);
    target.userinfo_zone2 = Utils.findRequiredViewAsType(source, R.id.userinfo_zone2, "field 'userinfo_zone2'", TextView.class);
    target.userinfo_birthlocation2 = Utils.findRequiredViewAsType(source, R.id.userinfo_birthlocation2, "field 'userinfo_birthlocation2'", TextView.class);
    target.userinfo_longlat2 = Utils.findRequiredViewAsType(source, R.id.userinfo_longlat2, "field 'userinfo_longlat2'", TextView.class);
    target.userinfo_nowlocation2 = Utils.findRequiredViewAsType(source, R.id.userinfo_nowlocation2, "field 'userinfo_nowlocation2'", TextView.class);
    target.userinfo_astroinfo2 = Utils.findRequiredViewAsType(source, R.id.userinfo_astroinfo2, "field 'userinfo_astroinfo2'", TextView.class);
    View view;
    // The edit buttons are looked up only to receive listeners, so they must exist but their type
    // is not checked.
    view = Utils.findRequiredView(source, R.id.userinfo_edit1, "method 'onEditClick1'");
    editClick1View = view;
    // ButterKnife's DebouncingOnClickListener ignores further taps until the main thread
    // re-enables it, so a quick double tap calls onEditClick1 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userinfo_edit2, "method 'onEditClick2'");
    editClick2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick2(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the field be cleared before the views are released.
    AstroCompositePersonalView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call reaches the exception above.
    this.target = null;

    target.personal_composite_info_layout = null;
    target.userinfo_layout1 = null;
    target.userinfo_sex1 = null;
    target.userinfo_birthtime1 = null;
    target.userinfo_zone1 = null;
    target.userinfo_birthlocation1 = null;
    target.userinfo_longlat1 = null;
    target.userinfo_nowlocation1 = null;
    target.userinfo_astroinfo1 = null;
    target.userinfo_layout2 = null;
    target.userinfo_sex2 = null;
    target.userinfo_birthtime2 = null;
    target.userinfo_zone2 = null;
    target.userinfo_birthlocation2 = null;
    target.userinfo_longlat2 = null;
    target.userinfo_nowlocation2 = null;
    target.userinfo_astroinfo2 = null;

    // Removing the listeners stops these views from keeping the target reachable through their
    // anonymous listeners.
    editClick1View.setOnClickListener(null);
    editClick1View = null;
    editClick2View.setOnClickListener(null);
    editClick2View = null;
  }
}
