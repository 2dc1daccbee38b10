/*
 * Declares the views of a layout as public final fields: three TextViews, two ImageViews and a
 * ConstraintLayout. A protected constructor, called by a concrete subclass with views it has
 * already located, sets them once. The class adds no logic of its own; rebinding and dirty
 * tracking come from ViewDataBinding and the subclass.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutNewLuckyStarFirstDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView title;

  /**
   * The binding component, root and local field count go straight to ViewDataBinding; the
   * remaining arguments are stored as given, without null checks.
   */
  protected LayoutNewLuckyStarFirstDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btn, ConstraintLayout container, TextView content,
      ImageView img, ImageView ivTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.container = container;
    this.content = content;
    this.img = img;
    this.ivTitle = ivTitle;
    this.title = title;
  }
}
