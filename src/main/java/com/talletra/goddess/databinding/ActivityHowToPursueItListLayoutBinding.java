/*
 * Resolves the views of a refreshable list layout whose root is a FrameLayout and keeps them as
 * final fields. bind looks up the empty-state include, the RecyclerView and the SwipeRefreshLayout
 * under the given root and wraps the include in its own binding. The root itself serves as both
 * rootView and listFrameLayout. The first lookup that returns null stops the sequence and is
 * reported as a NullPointerException naming that view's resource.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHowToPursueItListLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  @NonNull
  public final FrameLayout listFrameLayout;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private ActivityHowToPursueItListLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutEmptyBinding emptyLayout, @NonNull RecyclerView listRecyclerView,
      @NonNull FrameLayout listFrameLayout, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.listFrameLayout = listFrameLayout;
    this.listRecyclerView = listRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowToPursueItListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131363378;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The include is exposed as its own binding object rather than as a View.
      LayoutEmptyBinding binding_emptyLayout = LayoutEmptyBinding.bind(emptyLayout);

      id = 2131366656;
      RecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      // No lookup here: the root doubles as listFrameLayout, and the cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout listFrameLayout = (FrameLayout) rootView;

      id = 2131367338;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityHowToPursueItListLayoutBinding((FrameLayout) rootView, binding_emptyLayout,
          listRecyclerView, listFrameLayout, refreshLayout);
    }
    // id still holds the value set just before the failing lookup; getResourceName throws
    // Resources.NotFoundException instead if that id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
