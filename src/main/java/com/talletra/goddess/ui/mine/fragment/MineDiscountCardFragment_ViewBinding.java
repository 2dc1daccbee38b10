/*
 * Binds the discount-card fragment's give_history text, refresh layout and recycler view from an
 * inflated view. A debounced click on give_history runs onLookHistoryClick. unbind nulls those
 * fields and detaches the listener, and can run only once.
 */
package com.talletra.goddess.ui.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;

public class MineDiscountCardFragment_ViewBinding implements Unbinder {
  private MineDiscountCardFragment target;

  private View view2131363774;

  @UiThread
  public MineDiscountCardFragment_ViewBinding(final MineDiscountCardFragment target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method because this one view serves as a field and
    // as a click target.
    view = Utils.findRequiredView(source, R.id.give_history, "field 'give_history' and method 'onLookHistoryClick'");
    target.give_history = Utils.castView(view, R.id.give_history, "field 'give_history'", TextView.class);
    view2131363774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLookHistoryClick(p0);
      }
    });
    // Throws if the layout lacks this id or it is not a SwipeRefreshLayout, so the fragment never
    // sees a missing view.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineDiscountCardFragment target = this.target;
    // Target is nulled below, so a repeated unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.give_history = null;
    target.refresh_layout = null;
    target.recyclerView = null;

    // Detaching the listener removes the anonymous class's reference to the fragment.
    view2131363774.setOnClickListener(null);
    view2131363774 = null;
  }
}
