/*
 * Finds the activity's views in a given root, assigns them to its fields, and routes back-button
 * clicks to onBackClick. unbind reverses this and may run only once; a second call throws
 * IllegalStateException.
 */
package com.talletra.goddess.ui.login.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.ui.login.view.SlideTouchRecyclerView;

public class AreaCodeSelectActivity_ViewBinding implements Unbinder {
  private AreaCodeSelectActivity target;

  /**
   * Kept so that unbind can remove the listener set on it.
   */
  private View clickedView;

  @UiThread
  public AreaCodeSelectActivity_ViewBinding(final AreaCodeSelectActivity activity, View source) {
    this.target = activity;

    View view;
    view = Utils.findRequiredView(source, 2131364075, "field 'icon_back' and method 'onBackClick'");
    activity.icon_back = Utils.castView(view, 2131364075, "field 'icon_back'", ImageButton.class);
    clickedView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before onBackClick is called,
    // which also applies its own 500ms check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onBackClick(v);
      }
    });
    activity.icon_title = Utils.findRequiredViewAsType(source, 2131364147, "field 'icon_title'", TextView.class);
    activity.icon_save = Utils.findRequiredViewAsType(source, 2131364138, "field 'icon_save'", TextView.class);
    activity.content_recyclerView = Utils.findRequiredViewAsType(source, 2131362922, "field 'content_recyclerView'", RecyclerView.class);
    activity.index_recyclerView = Utils.findRequiredViewAsType(source, 2131364230, "field 'index_recyclerView'", SlideTouchRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaCodeSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind hits the exception.
    this.target = null;

    target.icon_back = null;
    target.icon_title = null;
    target.icon_save = null;
    target.content_recyclerView = null;
    target.index_recyclerView = null;

    // Removing the listener stops the view from holding a reference to the activity.
    clickedView.setOnClickListener(null);
    clickedView = null;
  }
}
