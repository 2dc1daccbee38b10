/*
 * Data binding class of the layout layout_fortune_year_feedback: the feedback form's option list,
 * comment box and send button, and no variables.
 * inflate and bind go through ViewDataBinding, which asks the app's DataBinderMapperImpl for the
 * LayoutFortuneYearFeedbackBindingImpl that matches the root tag.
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
 * Holds seven views as public final fields. Each is set once in the constructor and kept for the
 * life of the binding.
 */
public abstract class LayoutFortuneYearFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout feedbackSelectLayout;

  @NonNull
  public final android.widget.TextView feedbackOtherText;

  @NonNull
  public final android.widget.LinearLayout feedbackEditLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout feedbackCommentCl;

  /**
   * The EditText for the comment. feedbackTextCount is a separate TextView, and nothing in this
   * class links the two, so any count shown there must be set by the caller.
   */
  @NonNull
  public final android.widget.EditText feedbackCommentEt;

  @NonNull
  public final android.widget.TextView feedbackTextCount;

  /**
   * A TextView, not a Button. Any click handling is set by the caller.
   */
  @NonNull
  public final android.widget.TextView feedbackBtn;

  /**
   * The views arrive by position. Five of the seven are TextView or LinearLayout, so swapping two
   * arguments of the same type still compiles but binds the wrong view.
   */
  protected LayoutFortuneYearFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.LinearLayout feedbackSelectLayout,
      android.widget.TextView feedbackOtherText,
      android.widget.LinearLayout feedbackEditLayout,
      androidx.constraintlayout.widget.ConstraintLayout feedbackCommentCl,
      android.widget.EditText feedbackCommentEt,
      android.widget.TextView feedbackTextCount,
      android.widget.TextView feedbackBtn) {
    // Registers the root and the local field count with ViewDataBinding before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackSelectLayout = feedbackSelectLayout;
    this.feedbackOtherText = feedbackOtherText;
    this.feedbackEditLayout = feedbackEditLayout;
    this.feedbackCommentCl = feedbackCommentCl;
    this.feedbackCommentEt = feedbackCommentEt;
    this.feedbackTextCount = feedbackTextCount;
    this.feedbackBtn = feedbackBtn;
  }

  @NonNull
  public static LayoutFortuneYearFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFortuneYearFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_fortune_year_feedback through DataBindingUtil and returns
    // its binding. root may be null when attachToRoot is false.
    return ViewDataBinding.<LayoutFortuneYearFeedbackBinding>inflateInternal(inflater,
        R.layout.layout_fortune_year_feedback, root, attachToRoot,
        component);
  }

  @NonNull
  public static LayoutFortuneYearFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the view is not attached, and no parent layout params are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFortuneYearFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFortuneYearFeedbackBinding>inflateInternal(inflater,
        R.layout.layout_fortune_year_feedback, null, false,
        component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static LayoutFortuneYearFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFortuneYearFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id given here selects the binding class, which the cast expects to be
    // LayoutFortuneYearFeedbackBinding.
    return (LayoutFortuneYearFeedbackBinding) ViewDataBinding.bind(component, view,
        R.layout.layout_fortune_year_feedback);
  }
}
