/*
 * Declares the four views that a data-binding implementation must supply, typed as two TextViews,
 * a LinearLayout and a plain View. The superclass keeps the component, the root and the count of
 * observed local fields.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogArchivrsInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentLayout;
  @NonNull
  public final LinearLayout contentLayout2;
  @NonNull
  public final View textView10;

  @NonNull
  public final TextView modificationDateView;

  /**
   * Subclasses pass views already cast from their bindings array; the order here fixes which slot
   * feeds which field.
   */
  protected DialogArchivrsInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentLayout, LinearLayout contentLayout2, View textView10, TextView modificationDateView) {
    super(_bindingComponent, _root, _localFieldCount);
      this.contentLayout = contentLayout;
      this.contentLayout2 = contentLayout2;
      this.textView10 = textView10;
      this.modificationDateView = modificationDateView;
  }
}
