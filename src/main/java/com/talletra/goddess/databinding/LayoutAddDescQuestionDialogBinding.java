/*
 * Data binding class of the layout layout_add_desc_question_dialog: the views that LayoutAddDescQuestionDialogBindingImpl binds, each under the name its
 * callers use, and the variables it declares. inflate and bind go through ViewDataBinding, which asks the
 * app's DataBinderMapperImpl for the LayoutAddDescQuestionDialogBindingImpl that matches the root tag.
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

public abstract class LayoutAddDescQuestionDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button confirm;

  /**
   * cmdContentView is typed as the app's RCRelativeLayout rather than a framework layout, so
   * callers get that class's methods directly.
   */
  @NonNull
  public final com.talletra.goddess.libbase.view.image.RCRelativeLayout cmdContentView;

  @NonNull
  public final android.widget.TextView id7f0a04b2;

  @NonNull
  public final android.widget.TextView id7f0a0543;

  @NonNull
  public final android.widget.RelativeLayout id7f0a0624;

  @NonNull
  public final android.widget.TextView descText;

  @NonNull
  public final android.widget.TextView wordCount;

  /**
   * toolbar holds the binding of a nested layout; the toolbar's own views are its fields.
   */
  @NonNull
  public final com.talletra.goddess.databinding.LayoutDialogToolbarBinding toolbar;

  /**
   * The eight arguments are stored in the order they are declared, and the subclass must pass them
   * in that order. Four of them are TextViews, so two swapped TextView arguments still compile but
   * attach the wrong views to descText or wordCount.
   */
  protected LayoutAddDescQuestionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button confirm,
      com.talletra.goddess.libbase.view.image.RCRelativeLayout cmdContentView,
      android.widget.TextView id7f0a04b2,
      android.widget.TextView id7f0a0543,
      android.widget.RelativeLayout id7f0a0624,
      android.widget.TextView descText,
      android.widget.TextView wordCount,
      com.talletra.goddess.databinding.LayoutDialogToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.cmdContentView = cmdContentView;
    this.id7f0a04b2 = id7f0a04b2;
    this.id7f0a0543 = id7f0a0543;
    this.id7f0a0624 = id7f0a0624;
    this.descText = descText;
    this.wordCount = wordCount;
    this.toolbar = toolbar;
  }

  @NonNull
  public static LayoutAddDescQuestionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddDescQuestionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated dialog layout is added to root; with false root only
    // shapes its layout parameters.
    return ViewDataBinding.<LayoutAddDescQuestionDialogBinding>inflateInternal(inflater, R.layout.layout_add_desc_question_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddDescQuestionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddDescQuestionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the root without layout parameters from a container.
    return ViewDataBinding.<LayoutAddDescQuestionDialogBinding>inflateInternal(inflater, R.layout.layout_add_desc_question_dialog, null, false, component);
  }

  public static LayoutAddDescQuestionDialogBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddDescQuestionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed must be the root of layout_add_desc_question_dialog, since the layout id
    // selects the binding class.
    return (LayoutAddDescQuestionDialogBinding) ViewDataBinding.bind(component, view, R.layout.layout_add_desc_question_dialog);
  }
}
