/*
 * Data binding class of the layout activity_question_supplement_layout: the toolbar, the question's name, the
 * rows of supplementary questions and the submit button; the layout declares no variables.
 * inflate and bind go through ViewDataBinding, which asks the app's DataBinderMapperImpl for the
 * ActivityQuestionSupplementLayoutBindingImpl that matches the root tag.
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
 * Holds the included toolbar's binding and three views. The generated Impl takes them from slots 1
 * to 4 of its bindings array.
 */
public abstract class ActivityQuestionSupplementLayoutBinding extends ViewDataBinding {
  /**
   * The binding of the included layout_base_toolbar_view. The Impl registers it as a contained
   * binding so its passes run inside this binding's passes.
   */
  @NonNull
  public final com.talletra.goddess.databinding.LayoutBaseToolbarViewBinding toolbar;

  @NonNull
  public final android.widget.TextView questionNameText;

  @NonNull
  public final android.widget.LinearLayout itemsLayout;

  @NonNull
  public final android.widget.TextView submitButton;

  /**
   * The arguments must arrive in slot order: the toolbar from slot 1, then the three views from
   * slots 2 to 4.
   */
  protected ActivityQuestionSupplementLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.talletra.goddess.databinding.LayoutBaseToolbarViewBinding toolbar,
      android.widget.TextView questionNameText,
      android.widget.LinearLayout itemsLayout,
      android.widget.TextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.questionNameText = questionNameText;
    this.itemsLayout = itemsLayout;
    this.submitButton = submitButton;
  }

  /**
   * Uses DataBindingUtil's current default component. With attachToRoot false, root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityQuestionSupplementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionSupplementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_question_supplement_layout, and DataBindingUtil
    // picks the binding from the root's tag.
    return ViewDataBinding.<ActivityQuestionSupplementLayoutBinding>inflateInternal(inflater,
        R.layout.activity_question_supplement_layout, root, attachToRoot,
        component);
  }

  /**
   * Inflates with no parent, so no layout params come from a container.
   */
  @NonNull
  public static ActivityQuestionSupplementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionSupplementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the three-argument path, with null as parent and false as attach.
    return ViewDataBinding.<ActivityQuestionSupplementLayoutBinding>inflateInternal(inflater,
        R.layout.activity_question_supplement_layout, null, false,
        component);
  }

  /**
   * Wraps a view tree that was already inflated, using the current default component.
   */
  public static ActivityQuestionSupplementLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionSupplementLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind returns the binding registered for this layout id.
    return (ActivityQuestionSupplementLayoutBinding) ViewDataBinding.bind(component, view,
        R.layout.activity_question_supplement_layout);
  }
}
