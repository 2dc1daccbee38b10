/*
 * Binds CompositeRelationDetailActivity's title text, image button and relation list to views
 * looked up in a source view, and sends clicks on the back layout to the activity's onBackClick
 * through a debouncing listener. The constructor has to run before the activity uses those fields.
 * unbind undoes the binding a single time, clearing the fields and removing the click listener.
 */
package com.talletra.goddess.ui.mine.composite.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;

public class CompositeRelationDetailActivity_ViewBinding implements Unbinder {
  private CompositeRelationDetailActivity target;

  /**
   * Kept so unbind can detach the click listener that the constructor installed.
   */
  private View backView;

  @UiThread
  public CompositeRelationDetailActivity_ViewBinding(final CompositeRelationDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.icon_title = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'icon_title'", TextView.class);
    target.icon_image = Utils.findRequiredViewAsType(source, R.id.icon_image, "field 'icon_image'", ImageButton.class);
    target.relation_detail_recyclerView = Utils.findRequiredViewAsType(source, R.id.relation_detail_recyclerView, "field 'relation_detail_recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_click_layout, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onBackClick(p);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompositeRelationDetailActivity target = this.target;
    // target is cleared on the first call, so a second unbind finds it null and throws; callers
    // must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon_title = null;
    target.icon_image = null;
    target.relation_detail_recyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
