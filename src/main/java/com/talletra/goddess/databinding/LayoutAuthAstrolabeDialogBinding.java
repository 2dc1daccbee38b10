/*
 * Declares the view handles for a dialog layout with a title, a subtitle, a content area, cancel
 * and confirm texts, and an included toolbar. A generated subclass finds these views and passes
 * them up through the protected constructor. The constructor stores each one once, so the handles
 * stay fixed for the life of the binding.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutAuthAstrolabeDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout astrolabeContentLayout;

  @NonNull
  public final TextView astrolabeSubtitleText;

  @NonNull
  public final TextView astrolabeTitleText;

  @NonNull
  public final TextView astrolabeCancelText;

  @NonNull
  public final TextView astrolabeConfirmText;

  /**
   * Binding of the included toolbar layout, so its views are reached through this object rather
   * than looked up directly.
   */
  @NonNull
  public final LayoutDialogToolbarBinding toolbarBinding;

  protected LayoutAuthAstrolabeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView astrolabeSubtitleText, TextView astrolabeTitleText,
      LinearLayout astrolabeContentLayout, TextView astrolabeCancelText,
      TextView astrolabeConfirmText, LayoutDialogToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.astrolabeContentLayout = astrolabeContentLayout;
    this.astrolabeSubtitleText = astrolabeSubtitleText;
    this.astrolabeTitleText = astrolabeTitleText;
    this.astrolabeCancelText = astrolabeCancelText;
    this.astrolabeConfirmText = astrolabeConfirmText;
    this.toolbarBinding = toolbarBinding;
  }
}
