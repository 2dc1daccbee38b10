/*
 * Holds typed references to the views of a screen whose root is a ConstraintLayout, so callers
 * read fields instead of searching by id. The static bind method is the only way to build an
 * instance. It resolves eight required child views from an already inflated root, always in the
 * same order. It then either returns a binding with every field set, or throws and names the first
 * view it could not find.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.view.CustomSwipeRefreshLayout;

public final class FragmentConstellationDiscussBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final ImageView ivAddDiscuss;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView filterRecyclerView;

  @NonNull
  public final CustomSwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView timeFilter;

  @NonNull
  public final TextView tvFilter;

  /**
   * Private, so bind is the only caller; it only stores each view bind has already resolved.
   */
  private FragmentConstellationDiscussBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterLayout, @NonNull ImageView ivAddDiscuss,
      @NonNull ImageView bottomImage, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView filterRecyclerView, @NonNull CustomSwipeRefreshLayout refreshLayout,
      @NonNull TextView timeFilter, @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.filterLayout = filterLayout;
    this.ivAddDiscuss = ivAddDiscuss;
    this.bottomImage = bottomImage;
    this.recyclerView = recyclerView;
    this.filterRecyclerView = filterRecyclerView;
    this.refreshLayout = refreshLayout;
    this.timeFilter = timeFilter;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The caller must pass the inflated layout root. If that root is not a ConstraintLayout, the
   * cast in the return throws ClassCastException even when every child was found.
   */
  @NonNull
  public static FragmentConstellationDiscussBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and falling through to
    // the exception below with id still set to the view that was missing.
    missingId: {
      id = 2131363541;
      ConstraintLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = 2131364182;
      ImageView ivAddDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDiscuss == null) {
        break missingId;
      }

      id = 2131364388;
      ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = 2131366871;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131366877;
      RecyclerView filterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filterRecyclerView == null) {
        break missingId;
      }

      id = 2131367338;
      CustomSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131367775;
      TextView timeFilter = ViewBindings.findChildViewById(rootView, id);
      if (timeFilter == null) {
        break missingId;
      }

      id = 2131368064;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      return new FragmentConstellationDiscussBinding((ConstraintLayout) rootView, filterLayout,
          ivAddDiscuss, bottomImage, recyclerView, filterRecyclerView, refreshLayout, timeFilter, tvFilter);
    }
    // Because the search stops at the first null, the message names only that view; a missing
    // ivAddDiscuss, for example, is reported before bottomImage is ever checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
