/*
 * Data binding class of the layout layout_mine_answer_item: the views that LayoutMineAnswerItemBindingImpl binds, each under the name its
 * callers use, and the variables it declares. inflate and bind go through ViewDataBinding, which asks the
 * app's DataBinderMapperImpl for the LayoutMineAnswerItemBindingImpl that matches the root tag.
 */
package com.talletra.goddess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talletra.goddess.R;

/**
 * Holds nineteen references: eighteen views and one nested binding. Each is a public final field
 * set once in the constructor.
 */
public abstract class LayoutMineAnswerItemBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so a member's own
   * visibility can be overridden by the group.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group cancelGroup;

  @NonNull
  public final android.widget.TextView tvCancel;

  /**
   * layoutContainer and content are the two ConstraintLayouts, passed third and fourth.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout content;

  @NonNull
  public final android.widget.TextView id7f0a0496;

  /**
   * Typed as plain View, as is the last field, view.
   */
  @NonNull
  public final android.view.View id7f0a0def;

  @NonNull
  public final android.widget.TextView id7f0a109e;

  @NonNull
  public final android.widget.TextView id7f0a10a0;

  /**
   * Not a View but the binding of an included layout. Its views are reached through its own
   * fields, and its root through progressLayout.getRoot().
   */
  @NonNull
  public final com.talletra.goddess.databinding.LayoutProgressAqstudusBinding progressLayout;

  @NonNull
  public final android.widget.TextView seventhTextView;

  @NonNull
  public final android.widget.ImageView id7f0a1331;

  @NonNull
  public final android.widget.RelativeLayout layoutAnswerOrder;

  @NonNull
  public final android.widget.TextView id7f0a157b;

  /**
   * sml has the type EasySwipeMenuLayout.
   */
  @NonNull
  public final com.talletra.goddess.libbase.view.swipemenu.EasySwipeMenuLayout sml;

  @NonNull
  public final android.widget.TextView viewNumView;

  @NonNull
  public final android.widget.TextView id7f0a184b;

  @NonNull
  public final android.widget.TextView id7f0a197d;

  @NonNull
  public final android.widget.TextView replyTipView;

  @NonNull
  public final android.view.View view;

  /**
   * Ten of the nineteen arguments are TextViews, so swapping two of them still compiles and puts
   * text in the wrong view. progressLayout goes ninth.
   */
  protected LayoutMineAnswerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Group cancelGroup,
      android.widget.TextView tvCancel,
      androidx.constraintlayout.widget.ConstraintLayout layoutContainer,
      androidx.constraintlayout.widget.ConstraintLayout content,
      android.widget.TextView id7f0a0496,
      android.view.View id7f0a0def,
      android.widget.TextView id7f0a109e,
      android.widget.TextView id7f0a10a0,
      com.talletra.goddess.databinding.LayoutProgressAqstudusBinding progressLayout,
      android.widget.TextView seventhTextView,
      android.widget.ImageView id7f0a1331,
      android.widget.RelativeLayout layoutAnswerOrder,
      android.widget.TextView id7f0a157b,
      com.talletra.goddess.libbase.view.swipemenu.EasySwipeMenuLayout sml,
      android.widget.TextView viewNumView,
      android.widget.TextView id7f0a184b,
      android.widget.TextView id7f0a197d,
      android.widget.TextView replyTipView,
      android.view.View view) {
    // Registers the root and the local field count with ViewDataBinding first.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelGroup = cancelGroup;
    this.tvCancel = tvCancel;
    this.layoutContainer = layoutContainer;
    this.content = content;
    this.id7f0a0496 = id7f0a0496;
    this.id7f0a0def = id7f0a0def;
    this.id7f0a109e = id7f0a109e;
    this.id7f0a10a0 = id7f0a10a0;
    this.progressLayout = progressLayout;
    this.seventhTextView = seventhTextView;
    this.id7f0a1331 = id7f0a1331;
    this.layoutAnswerOrder = layoutAnswerOrder;
    this.id7f0a157b = id7f0a157b;
    this.sml = sml;
    this.viewNumView = viewNumView;
    this.id7f0a184b = id7f0a184b;
    this.id7f0a197d = id7f0a197d;
    this.replyTipView = replyTipView;
    this.view = view;
  }

  @NonNull
  public static LayoutMineAnswerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMineAnswerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the item gets the parent's layout params without being
    // added to it.
    return ViewDataBinding.<LayoutMineAnswerItemBinding>inflateInternal(inflater, R.layout.layout_mine_answer_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMineAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMineAnswerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutMineAnswerItemBinding>inflateInternal(inflater, R.layout.layout_mine_answer_item, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout.
   */
  public static LayoutMineAnswerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMineAnswerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast returns it as the abstract type.
    return (LayoutMineAnswerItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_mine_answer_item);
  }
}
