/*
 * Binds a ConstraintLayout root to thirteen children found by id, plus the root itself reused as
 * containerLayout, including a nested binding for an included item layout. bind resolves the
 * children in ascending id order and passes the included view to
 * LayoutItemFragmentCommunityPlazaBinding.bind. It returns a holder only when every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first missing id. Callers attach
 * the hierarchy through getRoot and reach its views through the public final fields.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import win.regin.view.widget.ExpandButtonLayout;

public final class ActivityCommunityPlazaDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ExpandButtonLayout expandButton;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LayoutItemFragmentCommunityPlazaBinding itemFragmentBinding;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final RecyclerView postList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View dividerView;

  private ActivityCommunityPlazaDetailsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull ImageView coverImage,
      @NonNull TextView titleText, @NonNull ConstraintLayout infoLayout,
      @NonNull ExpandButtonLayout expandButton, @NonNull FrameLayout frameContainer,
      @NonNull LayoutItemFragmentCommunityPlazaBinding itemFragmentBinding,
      @NonNull LinearLayout footerLayout, @NonNull ConstraintLayout containerLayout,
      @NonNull RecyclerView postList, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView emptyText, @NonNull TextView countText, @NonNull View dividerView) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.infoLayout = infoLayout;
    this.expandButton = expandButton;
    this.frameContainer = frameContainer;
    this.itemFragmentBinding = itemFragmentBinding;
    this.footerLayout = footerLayout;
    this.containerLayout = containerLayout;
    this.postList = postList;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
    this.countText = countText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityPlazaDetailsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // All thirteen lookups share one exit: whichever check fails first breaks out with id naming
    // that view, and every later lookup is skipped.
    missingId: {
      id = 2131362018;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131362409;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = 2131362416;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362746;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = 2131363474;
      ExpandButtonLayout expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = 2131363475;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = 2131363875;
      // Only the include's root is found here. It is typed as a plain View because it goes to the
      // nested binding rather than into a field.
      View itemFragment = ViewBindings.findChildViewById(rootView, id);
      if (itemFragment == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it raises comes ahead
      // of a missing footer or list.
      LayoutItemFragmentCommunityPlazaBinding itemFragmentBinding = LayoutItemFragmentCommunityPlazaBinding.bind(itemFragment);

      id = 2131365468;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The container needs no lookup: the root is reused, so containerLayout and getRoot return
      // the same object.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // ActivityBlackListBinding searches for its RecyclerView under this same id. Sharing it is
      // harmless because each lookup is limited to the views under its own rootView.
      id = 2131366871;
      RecyclerView postList = ViewBindings.findChildViewById(rootView, id);
      if (postList == null) {
        break missingId;
      }

      id = 2131367338;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131368006;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = 2131368209;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131368590;
      // dividerView is kept as a plain View, so a view of any type under this id passes the
      // lookup.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The argument order must match the private constructor's parameter order; several arguments
      // share a type, so a swap would still compile.
      return new ActivityCommunityPlazaDetailsLayoutBinding((ConstraintLayout) rootView,
          headerLayout, coverImage, titleText, infoLayout, expandButton, frameContainer,
          itemFragmentBinding, footerLayout, containerLayout, postList, refreshLayout, emptyText,
          countText, dividerView);
    }
    // Reached only through a break, so id holds the first unresolved child, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
