/*
 * Connects CompositeExplainDetailActivity to its views. The constructor fills ten view fields from
 * the given root by resource id and routes clicks on icon_back to onBackClick. unbind() clears
 * those fields and that listener again, and may run only once per instance: it nulls the target
 * first and throws IllegalStateException on a second call.
 */
package com.talletra.goddess.ui.mine.composite.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;

public class CompositeExplainDetailActivity_ViewBinding implements Unbinder {
  private CompositeExplainDetailActivity target;

  /**
   * The back view has no activity field; this reference exists only so unbind() can remove its
   * listener.
   */
  private View iconBackView;

  @UiThread
  public CompositeExplainDetailActivity_ViewBinding(final CompositeExplainDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.layout_back_title_toolbar = Utils.findRequiredViewAsType(source, R.id.layout_back_title_toolbar, "field 'layout_back_title_toolbar'", Toolbar.class);
    target.icon_title = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'icon_title'", TextView.class);
    target.icon_image = Utils.findRequiredViewAsType(source, R.id.icon_image, "field 'icon_image'", ImageButton.class);
    target.layout_composite_detail_headview = Utils.findRequiredViewAsType(source, R.id.layout_composite_detail_headview, "field 'layout_composite_detail_headview'", LinearLayout.class);
    target.relation_detail_title = Utils.findRequiredViewAsType(source, R.id.relation_detail_title, "field 'relation_detail_title'", TextView.class);
    target.relation_detail_hint = Utils.findRequiredViewAsType(source, R.id.relation_detail_hint, "field 'relation_detail_hint'", TextView.class);
    target.explain_detail_layout = Utils.findRequiredViewAsType(source, R.id.explain_detail_layout, "field 'explain_detail_layout'", LinearLayout.class);
    target.explain_detail_recyclerView1 = Utils.findRequiredViewAsType(source, R.id.explain_detail_recyclerView1, "field 'explain_detail_recyclerView1'", RecyclerView.class);
    target.explain_detail_recyclerView2 = Utils.findRequiredViewAsType(source, R.id.explain_detail_recyclerView2, "field 'explain_detail_recyclerView2'", RecyclerView.class);
    target.advInfo_layout = Utils.findRequiredViewAsType(source, R.id.advInfo_layout, "field 'advInfo_layout'", LinearLayout.class);
    // Looked up only for its click handler, so the message names the method and no field.
    // findRequiredView throws when icon_back is missing from source.
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'onBackClick'");
    iconBackView = view;
    // Further clicks are dropped until the main thread has handled the current one, so a quick
    // double tap calls finish only once.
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
    CompositeExplainDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_back_title_toolbar = null;
    target.icon_title = null;
    target.icon_image = null;
    target.layout_composite_detail_headview = null;
    target.relation_detail_title = null;
    target.relation_detail_hint = null;
    target.explain_detail_layout = null;
    target.explain_detail_recyclerView1 = null;
    target.explain_detail_recyclerView2 = null;
    target.advInfo_layout = null;

    // Removes the listener last. This relies on the constructor having set iconBackView, otherwise
    // it throws NullPointerException.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
