/*
 * Finds the views of a screen that has a list, a refresh layout and an input popup, and bundles
 * them as typed final fields. bind looks up each required id under the root and wraps the popup
 * view in its own nested binding. On the first missing view it throws with that view's resource
 * name. The root itself doubles as rootContainer.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDiscussBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Holds the nested binding built from the popup view, not the view itself.
   */
  @NonNull
  public final PopupUnInputKeyBinding popupInputKey;

  /**
   * Same object as rootView, because bind passes the root twice.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  private ActivityDiscussBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull PopupUnInputKeyBinding popupInputKey, @NonNull RelativeLayout rootContainer) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.popupInputKey = popupInputKey;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscussBinding bind(@NonNull View rootView) {
    @IdRes int id;
    // Each failed lookup breaks out of this block with id still holding the id that was searched
    // for, so the message after the block names the missing view. When several views are missing,
    // the lookup order decides which one is reported.
    missingId: {
      id = 2131364214;
      View popupInputKey = ViewBindings.findChildViewById(rootView, id);
      PopupUnInputKeyBinding popupInputKeyBinding = null;
      // The popup is required as well: when it is absent, the block is left before any nested
      // binding is created.
      if (popupInputKey != null) {
        popupInputKeyBinding = PopupUnInputKeyBinding.bind(popupInputKey);
      }
      else {
        break missingId;
      }
      id = 2131365468;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131366829;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // No lookup is needed here, but the root must be a RelativeLayout; any other root type makes
      // this cast throw ClassCastException rather than the missing-view error.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = 2131366871;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131367338;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityDiscussBinding((RelativeLayout) rootView, bottomLayout, contentLayout,
          recyclerView, refreshLayout, popupInputKeyBinding, rootContainer);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
