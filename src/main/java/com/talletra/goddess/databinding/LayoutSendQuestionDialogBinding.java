/*
 * Data binding class of the layout layout_send_question_dialog: the notice popup's views that
 * SendQuestionDialog reads, named after their ids; the layout declares no variables.
 * inflate and bind go through ViewDataBinding, which asks the app's DataBinderMapperImpl for the
 * LayoutSendQuestionDialogBindingImpl that matches the root tag.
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
 * Exposes eight views of the notice popup as final fields and offers static factories that produce
 * the binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_send_question_dialog. Every bind overload ends in ViewDataBinding.bind with that
 * same layout id, so the object returned is the generated Impl, not this abstract class. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent().
 */
public abstract class LayoutSendQuestionDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View closeIcon;

  @NonNull
  public final android.view.View contentLayout;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView descriptionText;

  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.widget.TextView attention;

  @NonNull
  public final android.widget.TextView counterText;

  @NonNull
  public final android.widget.TextView sendText;

  protected LayoutSendQuestionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.view.View closeIcon, android.view.View contentLayout, android.widget.TextView titleText, android.widget.TextView descriptionText, android.view.View line, android.widget.TextView attention, android.widget.TextView counterText, android.widget.TextView sendText) {
    // The views arrive already found, in the order closeIcon through sendText; this class looks up
    // nothing itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.line = line;
    this.attention = attention;
    this.counterText = counterText;
    this.sendText = sendText;
  }

  @NonNull
  public static LayoutSendQuestionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot true the inflated root is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSendQuestionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Keeps the caller's parent and attach choice, unlike the parentless overload below.
    return ViewDataBinding.<LayoutSendQuestionDialogBinding>inflateInternal(inflater,
        R.layout.layout_send_question_dialog, root, attachToRoot,
        component);
  }

  @NonNull
  public static LayoutSendQuestionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSendQuestionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is inflated detached, so no parent's layout
    // parameters apply until the caller adds it somewhere.
    return ViewDataBinding.<LayoutSendQuestionDialogBinding>inflateInternal(inflater,
        R.layout.layout_send_question_dialog, null, false,
        component);
  }

  public static LayoutSendQuestionDialogBinding bind(@NonNull View view) {
    // view must be the root of an inflated layout_send_question_dialog; the default component is
    // filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSendQuestionDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding generated for
    // R.layout.layout_send_question_dialog.
    return (LayoutSendQuestionDialogBinding) ViewDataBinding.bind(component, view,
        R.layout.layout_send_question_dialog);
  }
}
