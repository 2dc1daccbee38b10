/*
 * Declares the typed view fields of a privacy-agreement dialog layout on top of ViewDataBinding,
 * and a concrete subclass supplies the views.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLoginPrivacyAgreementDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView descText;

  @NonNull
  public final View divider;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView titleText;

  /**
   * Subclasses must pass the views in this parameter order, which differs from the field order
   * above. Swapping two TextViews still compiles but wires the wrong widgets.
   */
  protected LayoutLoginPrivacyAgreementDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelButton, TextView descText, TextView positiveButton,
      View lineView, TextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.descText = descText;
    this.divider = divider;
    this.lineView = lineView;
    this.positiveButton = positiveButton;
    this.titleText = titleText;
  }
}
