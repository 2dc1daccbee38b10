/*
 * Declares the views of a tarot result fragment on a data-binding base class, two of them as
 * nested bindings for included layouts; a subclass fills them in and drives rebinding.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTaroResultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton1;

  /**
   * This is a nested binding, so its views and pending work are reached through it, not through
   * this class's own fields.
   */
  @NonNull
  public final ActivityTarotResultLayoutBinding contentLayout;

  @NonNull
  public final ConstraintLayout resultConstraintLayout;

  @NonNull
  public final TextView sourceTextView;

  @NonNull
  public final TextView timestampTextView;

  @NonNull
  public final LayoutDialogToolbarBinding toolbar;

  /**
   * The subclass passes views by position. sourceTextView and timestampTextView share a type, so
   * swapping them would still compile.
   */
  protected FragmentTaroResultLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton1, ActivityTarotResultLayoutBinding contentLayout,
      TextView sourceTextView, TextView timestampTextView,
      ConstraintLayout resultConstraintLayout, LayoutDialogToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton1 = actionButton1;
    this.contentLayout = contentLayout;
    this.sourceTextView = sourceTextView;
    this.timestampTextView = timestampTextView;
    this.resultConstraintLayout = resultConstraintLayout;
    this.toolbar = toolbar;
  }
}
