/*
 * Binds CourseDirectoryFragment's list and unlock hint from the inflated root, and clears both
 * fields on unbind. Both views are required, so the layout must provide each with the expected
 * type.
 */
package com.talletra.goddess.ui.mine.course.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CourseDirectoryFragment_ViewBinding implements Unbinder {
  private CourseDirectoryFragment target;

  @UiThread
  public CourseDirectoryFragment_ViewBinding(CourseDirectoryFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, 2131366664, "field 'recyclerview'", RecyclerView.class);
    target.unlock_hint_view = Utils.findRequiredViewAsType(source, 2131368449, "field 'unlock_hint_view'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDirectoryFragment target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.unlock_hint_view = null;
  }
}
