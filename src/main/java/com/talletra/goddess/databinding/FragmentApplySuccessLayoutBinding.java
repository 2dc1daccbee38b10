/*
 * Abstract base for a data-binding layout that exposes a button, text views, a constraint Group
 * and three included layout bindings as public final fields. A subclass resolves the views and
 * passes them to the protected constructor. That constructor hands the component, root and
 * observed-field count to ViewDataBinding before storing each view.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentApplySuccessLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView actionTextView;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final LayoutProgressKanPanStudusBinding progressLayout;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final LayoutDialogToolbarBinding toolbarLayout;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final LayoutUserTopStatusBinding topStatusLayout;

  /**
   * The parameter order differs from the field order, with actionTextView passed last. A subclass
   * must pass views in exactly this order or they land in the wrong fields.
   */
  protected FragmentApplySuccessLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmButton, TextView titleTextView, Group contentGroup,
      LayoutProgressKanPanStudusBinding progressLayout, TextView descTextView,
      TextView hintTextView, LayoutDialogToolbarBinding toolbarLayout, TextView statusTextView,
      LayoutUserTopStatusBinding topStatusLayout, TextView actionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.titleTextView = titleTextView;
    this.actionTextView = actionTextView;
    this.contentGroup = contentGroup;
    this.progressLayout = progressLayout;
    this.descTextView = descTextView;
    this.hintTextView = hintTextView;
    this.toolbarLayout = toolbarLayout;
    this.statusTextView = statusTextView;
    this.topStatusLayout = topStatusLayout;
  }
}
