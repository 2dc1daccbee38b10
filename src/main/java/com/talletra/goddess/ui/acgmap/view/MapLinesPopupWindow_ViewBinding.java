/*
 * Connects a MapLinesPopupWindow to its inflated content view. The constructor fills the popup's
 * three bound view fields and routes debounced clicks on two buttons to onCancelClick and
 * onUnlockClick. unbind clears those fields and listeners. It throws if called twice, because the
 * first call nulls target.
 */
package com.talletra.goddess.ui.acgmap.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MapLinesPopupWindow_ViewBinding implements Unbinder {
  private MapLinesPopupWindow target;

  /**
   * Both clickable views are kept so unbind can remove exactly the listeners it added.
   */
  private View view2131365377;

  private View view2131362580;

  @UiThread
  public MapLinesPopupWindow_ViewBinding(final MapLinesPopupWindow target, View view) {
    this.target = target;

    View view_;
    target.lines_recyclerview = Utils.findRequiredViewAsType(view, 2131365378, "field 'lines_recyclerview'", RecyclerView.class);
    target.lines_bottom_pack_layout = Utils.findRequiredViewAsType(view, 2131365376, "field 'lines_bottom_pack_layout'", RelativeLayout.class);
    target.unlock_package_hinttext = Utils.findRequiredViewAsType(view, 2131368455, "field 'unlock_package_hinttext'", TextView.class);
    // A single local is reused for each clickable view, and its value is copied into the matching
    // field before the next lookup.
    view_ = Utils.findRequiredView(view, 2131365377, "method 'onCancelClick'");
    view2131365377 = view_;
    view_.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick(p0);
      }
    });
    view_ = Utils.findRequiredView(view, 2131362580, "method 'onUnlockClick'");
    view2131362580 = view_;
    view_.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnlockClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapLinesPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lines_recyclerview = null;
    target.lines_bottom_pack_layout = null;
    target.unlock_package_hinttext = null;

    // Listeners are removed before the fields are nulled, so the views no longer call back into a
    // released target.
    view2131365377.setOnClickListener(null);
    view2131365377 = null;
    view2131362580.setOnClickListener(null);
    view2131362580 = null;
  }
}
