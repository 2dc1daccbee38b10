/*
 * Binds the collect fragment's list, bottom bar and the select-all and delete-all text buttons
 * from an inflated view into the fragment's fields. Clicks on the two buttons go through
 * debouncing listeners to the fragment's onSelectAllClick and onDeleteAllClick. The clicked views
 * are also held here so that unbind can detach their listeners after nulling the fragment's
 * fields.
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

public class MineArticleCollectFragment_ViewBinding implements Unbinder {
  private MineArticleCollectFragment target;

  private View view2131362823;

  private View view2131362824;

  @UiThread
  public MineArticleCollectFragment_ViewBinding(final MineArticleCollectFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has another view type,
    // so a mismatched layout fails at bind time rather than at first use.
    target.collect_recyclerView = Utils.findRequiredViewAsType(source, R.id.collect_recyclerView, "field 'collect_recyclerView'", RecyclerView.class);
    target.layout_collect_bottom_view = Utils.findRequiredViewAsType(source, R.id.layout_collect_bottom_view, "field 'layout_collect_bottom_view'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.collect_checkall, "field 'collect_checkall' and method 'onSelectAllClick'");
    target.collect_checkall = Utils.castView(view, R.id.collect_checkall, "field 'collect_checkall'", TextView.class);
    // Kept separately because unbind nulls the fragment's field but still needs this view to clear
    // its listener.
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
    MineArticleCollectFragment target = this.target;
    // Target is nulled on the first unbind, so a second call always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collect_recyclerView = null;
    target.layout_collect_bottom_view = null;
    target.collect_checkall = null;
    target.collect_deleteall = null;

    // Clearing each listener drops the anonymous class, which holds a reference to the fragment.
    view2131362823.setOnClickListener(null);
    view2131362823 = null;
    view2131362824.setOnClickListener(null);
    view2131362824 = null;
  }
}
