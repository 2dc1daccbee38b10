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
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final RecyclerView discussList;

  @NonNull
  public final RecyclerView replyList;

  @NonNull
  public final CustomSwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView emptyText;

  /**
   * Private, so bind is the only caller; it only stores each view bind has already resolved.
   */
  private FragmentConstellationDiscussBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView topImage,
      @NonNull ImageView bottomImage, @NonNull RecyclerView discussList,
      @NonNull RecyclerView replyList, @NonNull CustomSwipeRefreshLayout refreshLayout,
      @NonNull TextView titleText, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.topImage = topImage;
    this.bottomImage = bottomImage;
    this.discussList = discussList;
    this.replyList = replyList;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.emptyText = emptyText;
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
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = 2131364182;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = 2131364388;
      ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = 2131366871;
      RecyclerView discussList = ViewBindings.findChildViewById(rootView, id);
      if (discussList == null) {
        break missingId;
      }

      id = 2131366877;
      RecyclerView replyList = ViewBindings.findChildViewById(rootView, id);
      if (replyList == null) {
        break missingId;
      }

      id = 2131367338;
      CustomSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131367775;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131368064;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      return new FragmentConstellationDiscussBinding((ConstraintLayout) rootView, containerLayout,
          topImage, bottomImage, discussList, replyList, refreshLayout, titleText, emptyText);
    }
    // Because the search stops at the first null, the message names only that view; a missing
    // topImage, for example, is reported before bottomImage is ever checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
