/*
 * Declares the views of a layout with a frame, an action button and an included toolbar binding. A
 * concrete subclass fills them once through the protected constructor, which forwards the local
 * field count to ViewDataBinding.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLiveArchivesChoiceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LayoutDialogToolbarBinding dialogToolbar;

  protected FragmentLiveArchivesChoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, Button actionButton,
      LayoutDialogToolbarBinding dialogToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.actionButton = actionButton;
    this.dialogToolbar = dialogToolbar;
  }
}
