/*
 * Connects the history activity's title, image button and list fields to views found under the
 * given root, and hooks the back button to onBackClick. Lookups fail with the description string
 * if a required view is missing or has the wrong type. unbind releases the fields and the
 * listener.
 */
package com.talletra.goddess.ui.divination.activity;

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

public class DivinationHistoryActivity_ViewBinding implements Unbinder {
  private DivinationHistoryActivity target;

  /**
   * Kept only so unbind can clear its click listener.
   */
  private View backClickView;

  @UiThread
  public DivinationHistoryActivity_ViewBinding(final DivinationHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    target.icon_title = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'icon_title'", TextView.class);
    target.icon_image = Utils.findRequiredViewAsType(source, R.id.icon_image, "field 'icon_image'", ImageButton.class);
    target.divination_history_recyclerview = Utils.findRequiredViewAsType(source, R.id.divination_history_recyclerview, "field 'divination_history_recyclerview'", RecyclerView.class);
    // The back view is not stored on the activity; it is only used for its click handler.
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'onBackClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DivinationHistoryActivity target = this.target;
    // A second unbind throws; target is cleared before the fields are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon_title = null;
    target.icon_image = null;
    target.divination_history_recyclerview = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
