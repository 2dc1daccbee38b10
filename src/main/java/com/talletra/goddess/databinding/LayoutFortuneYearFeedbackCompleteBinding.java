/*
 * Data binding class of the layout layout_fortune_year_feedback_complete: the answered feedback's
 * layout, list, content and date, and no variables.
 * inflate and bind go through ViewDataBinding, which asks the app's DataBinderMapperImpl for the
 * LayoutFortuneYearFeedbackCompleteBindingImpl that matches the root tag.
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
 * Four views, each a public final field set once. No variables are bound, so callers fill the
 * views directly.
 */
public abstract class LayoutFortuneYearFeedbackCompleteBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout feedbackCompleteLayout;

  /**
   * Nothing in this class sets an adapter or a layout manager on this RecyclerView.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView feedbackRecycler;

  /**
   * completeContent and completeDate are both TextViews, passed to the constructor in that order.
   */
  @NonNull
  public final android.widget.TextView completeContent;

  @NonNull
  public final android.widget.TextView completeDate;

  /**
   * The views arrive by position. completeContent and completeDate share a type, so swapping them
   * still compiles and puts the content where the date belongs.
   */
  protected LayoutFortuneYearFeedbackCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.LinearLayout feedbackCompleteLayout,
      androidx.recyclerview.widget.RecyclerView feedbackRecycler,
      android.widget.TextView completeContent,
      android.widget.TextView completeDate) {
    // Passes the root and the local field count to ViewDataBinding first.
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackCompleteLayout = feedbackCompleteLayout;
    this.feedbackRecycler = feedbackRecycler;
    this.completeContent = completeContent;
    this.completeDate = completeDate;
  }

  @NonNull
  public static LayoutFortuneYearFeedbackCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFortuneYearFeedbackCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates through inflateInternal. With attachToRoot true the view is added to root.
    return ViewDataBinding.<LayoutFortuneYearFeedbackCompleteBinding>inflateInternal(inflater,
        R.layout.layout_fortune_year_feedback_complete, root, attachToRoot,
        component);
  }

  @NonNull
  public static LayoutFortuneYearFeedbackCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFortuneYearFeedbackCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFortuneYearFeedbackCompleteBinding>inflateInternal(inflater,
        R.layout.layout_fortune_year_feedback_complete, null, false,
        component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static LayoutFortuneYearFeedbackCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFortuneYearFeedbackCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, and the cast returns it as the abstract type.
    return (LayoutFortuneYearFeedbackCompleteBinding) ViewDataBinding.bind(component, view,
        R.layout.layout_fortune_year_feedback_complete);
  }
}
