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
  public final View bottomLine;

  @NonNull
  public final ImageView btnCloseOrBack;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView title;

  /**
   * The order of the view arguments matters, since subclasses pass array slots in positionally, so
   * reordering them here silently swaps the fields.
   */
  protected LayoutDialogToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, ImageView btnCloseOrBack, TextView textView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.btnCloseOrBack = btnCloseOrBack;
    this.textView = textView;
    this.title = title;
  }
}
