/*
 * Abstract data binding for the layout_collect_bottom_view layout that holds its two TextViews and
 * offers static bind entry points. A concrete subclass does the actual view mapping and rebinding.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talletra.goddess.R;

public abstract class LayoutCollectBottomViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  protected LayoutCollectBottomViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }

  /**
   * Uses the default DataBindingComponent, so callers that need no custom component can bind with
   * only the inflated view.
   */
  public static LayoutCollectBottomViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCollectBottomViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the data binding machinery pick the generated class to build, and the
    // result is cast to this abstract type.
    return (LayoutCollectBottomViewBinding)bind(component, view, R.layout.layout_collect_bottom_view);
  }
}
