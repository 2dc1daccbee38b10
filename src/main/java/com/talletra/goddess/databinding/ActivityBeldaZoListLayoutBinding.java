/*
 * Resolves the views of a list screen with an empty-state container, an action button, a
 * RecyclerView and a SwipeRefreshLayout under a RelativeLayout root. bind finds the four children
 * in order, stops at the first one missing and reports it by resource name in a
 * NullPointerException. The root is cast only after all four are found, and then serves as both
 * rootView and layout.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBeldaZoListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The root arrives twice, first as rootView and last as layout, so both fields point at one
   * view.
   */
  private ActivityBeldaZoListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutEmpty, @NonNull Button actionButton,
      @NonNull RecyclerView listRecyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RelativeLayout layout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.layout = layout;
    this.layoutEmpty = layoutEmpty;
    this.listRecyclerView = listRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeldaZoListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131361937;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = 2131361938;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131366656;
      RecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      id = 2131366667;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Because the cast follows the lookups, a missing child is reported before a wrong root type
      // can raise ClassCastException.
      RelativeLayout layout = (RelativeLayout) rootView;

      return new ActivityBeldaZoListLayoutBinding(layout, layoutEmpty, actionButton,
          listRecyclerView, refreshLayout, layout);
    }
    // getResourceName throws Resources.NotFoundException instead if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
