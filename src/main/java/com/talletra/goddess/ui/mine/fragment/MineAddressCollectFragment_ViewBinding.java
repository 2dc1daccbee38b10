/*
 * Connects MineAddressCollectFragment's view fields and click handlers to an inflated layout. The
 * constructor finds each view in source, assigns it to the fragment, and attaches click listeners
 * to select-all and delete that forward to onSelectAllClick and onDeleteAllClick. unbind reverses
 * all of this and may run only once per binding.
 */
package com.talletra.goddess.ui.mine.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;

public class MineAddressCollectFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value marks the bindings as already cleared.
   */
  private MineAddressCollectFragment target;

  /**
   * Kept so that unbind can detach the select-all listener.
   */
  private View view2131362823;

  /**
   * Kept so that unbind can detach the delete listener.
   */
  private View view2131362824;

  @UiThread
  public MineAddressCollectFragment_ViewBinding(final MineAddressCollectFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with a message naming the field when the view is missing from
    // source.
    target.collect_layout = Utils.findRequiredViewAsType(source, R.id.collect_layout, "field 'collect_layout'", RelativeLayout.class);
    target.archives_recyclerview = Utils.findRequiredViewAsType(source, R.id.archives_recyclerview, "field 'archives_recyclerview'", RecyclerView.class);
    target.collect_line = Utils.findRequiredView(source, R.id.collect_line, "field 'collect_line'");
    target.collect_recyclerview = Utils.findRequiredViewAsType(source, R.id.collect_recyclerview, "field 'collect_recyclerview'", RecyclerView.class);
    target.layout_collect_bottom_view = Utils.findRequiredViewAsType(source, R.id.layout_collect_bottom_view, "field 'layout_collect_bottom_view'", RelativeLayout.class);
    // The view is cast into the field, remembered for unbind, and given a debouncing listener,
    // which ignores a repeated click arriving in quick succession.
    view = Utils.findRequiredView(source, R.id.collect_checkall, "field 'collect_checkall' and method 'onSelectAllClick'");
    target.collect_checkall = Utils.castView(view, R.id.collect_checkall, "field 'collect_checkall'", TextView.class);
    view2131362823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_deleteall, "field 'collect_deleteall' and method 'onDeleteAllClick'");
    target.collect_deleteall = Utils.castView(view, R.id.collect_deleteall, "field 'collect_deleteall'", TextView.class);
    view2131362824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteAllClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAddressCollectFragment target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collect_layout = null;
    target.archives_recyclerview = null;
    target.collect_line = null;
    target.collect_recyclerview = null;
    target.layout_collect_bottom_view = null;
    target.collect_checkall = null;
    target.collect_deleteall = null;

    // Listeners are removed so the views no longer hold a reference to the fragment.
    view2131362823.setOnClickListener(null);
    view2131362823 = null;
    view2131362824.setOnClickListener(null);
    view2131362824 = null;
  }
}
