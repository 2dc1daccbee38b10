/*
 * Defines the data-binding base for a toolbar layout, exposing its separator, icon, text and title
 * views as final fields. Subclasses supply these views through the protected constructor, which
 * forwards the component, root and local field count to ViewDataBinding.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutDialogToolbarBinding extends ViewDataBinding {
  @NonNull
  public final View separatorView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titleView;

  /**
   * The order of the view arguments matters, since subclasses pass array slots in positionally, so
   * reordering them here silently swaps the fields.
   */
  protected LayoutDialogToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View separatorView, ImageView iconView, TextView textView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separatorView = separatorView;
    this.iconView = iconView;
    this.textView = textView;
    this.titleView = titleView;
  }
}
