/*
 * Binds a layout whose root is a LinearLayout to its two lists and its refresh layout. bind finds
 * the three children by id, in order, and returns a binding only when all three are present.
 * Otherwise it throws a NullPointerException naming the first missing view.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentArticleChildLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView secondRecyclerView;

  /**
   * Private, so only bind can build an instance, and only after its null checks.
   */
  private FragmentArticleChildLayout2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView firstRecyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView secondRecyclerView) {
    this.rootView = rootView;
    this.firstRecyclerView = firstRecyclerView;
    this.refreshLayout = refreshLayout;
    this.secondRecyclerView = secondRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleChildLayout2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Any break leaves id at the failed lookup's value, which the error message below uses.
    missingId: {
      id = 2131366658;
      RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = 2131366667;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131366877;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups, so a wrong root type surfaces as
      // ClassCastException once every child has been found.
      return new FragmentArticleChildLayout2Binding((LinearLayout) rootView, firstRecyclerView,
          refreshLayout, secondRecyclerView);
    }
    // getResourceName itself throws if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
