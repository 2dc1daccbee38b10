/*
 * Binds a RectificationResultsActivity to its layout. The constructor looks up the swipe-refresh
 * layout and the recycler view by id and stores them in the activity's fields. It also puts a
 * debounced click listener on the back icon that calls onBackClick. unbind reverses all of this
 * once, and a second call throws because target has already been nulled.
 */
package com.talletra.goddess.ui.mine.rectification.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;

public class RectificationResultsActivity_ViewBinding implements Unbinder {
  private RectificationResultsActivity target;

  /**
   * Kept only so unbind can detach the listener, because the activity has no field for the back
   * icon.
   */
  private View iconBackView;

  @UiThread
  public RectificationResultsActivity_ViewBinding(final RectificationResultsActivity target,
      View source) {
    this.target = target;

    View view;
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'onBackClick'");
    iconBackView = view;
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
    RectificationResultsActivity target = this.target;
    // Clearing target first makes any later unbind call fail fast instead of touching views that
    // are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.recyclerView = null;

    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
