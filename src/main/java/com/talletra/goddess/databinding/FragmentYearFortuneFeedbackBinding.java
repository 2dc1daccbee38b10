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
  public final TextView bodyTextHeigh;

  @NonNull
  public final TextView bodyTextHeight;

  @NonNull
  public final TextView bottomBarHeight;

  @NonNull
  public final LayoutFortuneYearFeedbackBinding feedBackLayout;

  @NonNull
  public final LayoutFortuneYearFeedbackCompleteBinding feedCompleteLayout;

  @NonNull
  public final NestedScrollableHost scrollableHost;

  private FragmentYearFortuneFeedbackBinding(@NonNull NestedScrollableHost rootView,
      @NonNull TextView bodyTextHeigh, @NonNull TextView bodyTextHeight,
      @NonNull TextView bottomBarHeight, @NonNull LayoutFortuneYearFeedbackBinding feedBackLayout,
      @NonNull LayoutFortuneYearFeedbackCompleteBinding feedCompleteLayout,
      @NonNull NestedScrollableHost scrollableHost) {
    this.rootView = rootView;
    this.bodyTextHeigh = bodyTextHeigh;
    this.bodyTextHeight = bodyTextHeight;
    this.bottomBarHeight = bottomBarHeight;
    this.feedBackLayout = feedBackLayout;
    this.feedCompleteLayout = feedCompleteLayout;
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
      TextView bodyTextHeigh = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextHeigh == null) {
        break missingId;
      }

      id = 2131363702;
      TextView bodyTextHeight = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextHeight == null) {
        break missingId;
      }

      id = 2131363703;
      TextView bottomBarHeight = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarHeight == null) {
        break missingId;
      }

      id = 2131365306;
      // Found as a plain View and then wrapped with its own bind. A missing child inside the
      // included layout surfaces from that nested call, not from this method.
      View feedBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedBackLayout == null) {
        break missingId;
      }
      // Runs before the feedCompleteLayout lookup, so a problem in the first included layout is
      // reported before a missing second one.
      LayoutFortuneYearFeedbackBinding binding_feedBackLayout = LayoutFortuneYearFeedbackBinding.bind(feedBackLayout);

      id = 2131365307;
      View feedCompleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedCompleteLayout == null) {
        break missingId;
      }
      LayoutFortuneYearFeedbackCompleteBinding binding_feedCompleteLayout = LayoutFortuneYearFeedbackCompleteBinding.bind(feedCompleteLayout);

      // The root is cast twice to NestedScrollableHost. A root of another type throws
      // ClassCastException only here, after every child lookup has passed.
      return new FragmentYearFortuneFeedbackBinding((NestedScrollableHost) rootView,
          bodyTextHeigh, bodyTextHeight, bottomBarHeight,
          binding_feedBackLayout, binding_feedCompleteLayout, (NestedScrollableHost) rootView);
    }
    // getResourceName turns the failing int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
