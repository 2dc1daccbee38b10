/*
 * Binds a screen whose root is itself a SwipeRefreshLayout, giving typed references to a TextView,
 * a RecyclerView and a CommonTabLayout. The static bind method finds each child by ID, reuses the
 * root as swipeRefresh, and passes all of them to the private constructor. Any absent child makes
 * it throw instead of returning.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.libbase.view.tablayout.CommonTabLayout;

public final class ActivityMineAnswerLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CommonTabLayout tabLayout;

  /**
   * Private, so instances come only from bind; rootView and swipeRefresh receive the same object.
   */
  private ActivityMineAnswerLayoutBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView titleText, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull CommonTabLayout tabLayout) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a SwipeRefreshLayout containing the two looked-up children before the cast
   * and the tab layout after it. The first lookup that returns null ends the labeled block with id
   * naming it.
   */
  @NonNull
  public static ActivityMineAnswerLayoutBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so a missing view can be named in the error
    int id;
    missingId: {
      id = 2131363379;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131366651;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casts instead of looking up, so a root of another class throws ClassCastException here,
      // after titleText and recyclerView were already found.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = 2131367358;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ActivityMineAnswerLayoutBinding((SwipeRefreshLayout) rootView, titleText,
          recyclerView, swipeRefresh, tabLayout);
    }
    // getResourceName turns the failing id into its resource name so the exception message says
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
