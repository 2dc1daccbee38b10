/*
 * Abstract data-binding base for a header that exposes a title TextView and a SlidingTabLayout as
 * public final fields.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class AdapterHomeTabThreeHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView titleView;

  /**
   * Subclasses pass in the views they have mapped; the local field count goes straight to
   * ViewDataBinding before the fields are set.
   */
  protected AdapterHomeTabThreeHeaderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, SlidingTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.tabLayout = tabLayout;
  }
}
