/*
 * Binds a NestedScrollableHost root to three TextViews and two included layouts, each wrapped in
 * its own binding. bind checks each required child in order. A missing view breaks out of the
 * labelled block with id still holding that view's id, and the method then throws
 * NullPointerException naming it. The root fills both rootView and scrollableHost, so getRoot and
 * scrollableHost return the same object.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.ui.home.fortune.fortunekotlin.view.NestedScrollableHost;

public final class FragmentYearFortuneFeedbackBinding implements ViewBinding {
  @NonNull
  private final NestedScrollableHost rootView;

  @NonNull
  public final TextView fortuneYearFeedbackHint;

  @NonNull
  public final TextView fortuneYearFeedbackTitle;

  @NonNull
  public final TextView fortuneYearFeedbackTitleen;

  @NonNull
  public final LayoutFortuneYearFeedbackBinding layoutFortuneYearFeedback;

  @NonNull
  public final LayoutFortuneYearFeedbackCompleteBinding layoutFortuneYearFeedbackComplete;

  @NonNull
  public final NestedScrollableHost scrollableHost;

  private FragmentYearFortuneFeedbackBinding(@NonNull NestedScrollableHost rootView,
      @NonNull TextView fortuneYearFeedbackHint, @NonNull TextView fortuneYearFeedbackTitle,
      @NonNull TextView fortuneYearFeedbackTitleen, @NonNull LayoutFortuneYearFeedbackBinding layoutFortuneYearFeedback,
      @NonNull LayoutFortuneYearFeedbackCompleteBinding layoutFortuneYearFeedbackComplete,
      @NonNull NestedScrollableHost scrollableHost) {
    this.rootView = rootView;
    this.fortuneYearFeedbackHint = fortuneYearFeedbackHint;
    this.fortuneYearFeedbackTitle = fortuneYearFeedbackTitle;
    this.fortuneYearFeedbackTitleen = fortuneYearFeedbackTitleen;
    this.layoutFortuneYearFeedback = layoutFortuneYearFeedback;
    this.layoutFortuneYearFeedbackComplete = layoutFortuneYearFeedbackComplete;
    this.scrollableHost = scrollableHost;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYearFortuneFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131363700;
      // Lookups run in field order, so when several views are missing only the first failing id is
      // reported.
      TextView fortuneYearFeedbackHint = ViewBindings.findChildViewById(rootView, id);
      if (fortuneYearFeedbackHint == null) {
        break missingId;
      }

      id = 2131363702;
      TextView fortuneYearFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (fortuneYearFeedbackTitle == null) {
        break missingId;
      }

      id = 2131363703;
      TextView fortuneYearFeedbackTitleen = ViewBindings.findChildViewById(rootView, id);
      if (fortuneYearFeedbackTitleen == null) {
        break missingId;
      }

      id = 2131365306;
      // Found as a plain View and then wrapped with its own bind. A missing child inside the
      // included layout surfaces from that nested call, not from this method.
      View layoutFortuneYearFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutFortuneYearFeedback == null) {
        break missingId;
      }
      // Runs before the layoutFortuneYearFeedbackComplete lookup, so a problem in the first included layout is
      // reported before a missing second one.
      LayoutFortuneYearFeedbackBinding binding_layoutFortuneYearFeedback = LayoutFortuneYearFeedbackBinding.bind(layoutFortuneYearFeedback);

      id = 2131365307;
      View layoutFortuneYearFeedbackComplete = ViewBindings.findChildViewById(rootView, id);
      if (layoutFortuneYearFeedbackComplete == null) {
        break missingId;
      }
      LayoutFortuneYearFeedbackCompleteBinding binding_layoutFortuneYearFeedbackComplete = LayoutFortuneYearFeedbackCompleteBinding.bind(layoutFortuneYearFeedbackComplete);

      // The root is cast twice to NestedScrollableHost. A root of another type throws
      // ClassCastException only here, after every child lookup has passed.
      return new FragmentYearFortuneFeedbackBinding((NestedScrollableHost) rootView,
          fortuneYearFeedbackHint, fortuneYearFeedbackTitle, fortuneYearFeedbackTitleen,
          binding_layoutFortuneYearFeedback, binding_layoutFortuneYearFeedbackComplete, (NestedScrollableHost) rootView);
    }
    // getResourceName turns the failing int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
