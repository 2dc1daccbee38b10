/*
 * Binds CourseListActivity's title, title image, refresh layout and list fields by view ID, and
 * forwards debounced clicks on the back view to onBackClick. unbind nulls those fields and
 * detaches the back listener, and it throws if called a second time.
 */
package com.talletra.goddess.ui.mine.course.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CourseListActivity_ViewBinding implements Unbinder {
  private CourseListActivity target;

  /**
   * Held only so unbind can remove its listener; the activity has no field for this view.
   */
  private View backView;

  @UiThread
  public CourseListActivity_ViewBinding(CourseListActivity target, View source) {
    this.target = target;

    target.icon_title = Utils.findRequiredViewAsType(source, 2131364147, "field 'icon_title'", TextView.class);
    target.icon_image = Utils.findRequiredViewAsType(source, 2131364103, "field 'icon_image'", ImageButton.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, 2131366668, "field 'refresh_layout'", SwipeRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, 2131366664, "field 'recyclerview'", RecyclerView.class);
    View view = Utils.findRequiredView(source, 2131364075, "method 'onBackClick'");
    backView = view;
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
    // Nulling target before clearing means a repeated call fails at the null check.
    CourseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon_title = null;
    target.icon_image = null;
    target.refresh_layout = null;
    target.recyclerview = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
