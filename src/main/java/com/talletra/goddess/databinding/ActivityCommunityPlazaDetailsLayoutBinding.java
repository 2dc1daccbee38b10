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
  public final LinearLayout agreeLayout;

  @NonNull
  public final ImageView bottomIcon;

  @NonNull
  public final TextView bottomStatus;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ExpandButtonLayout expandButton;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LayoutItemFragmentCommunityPlazaBinding header;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View dividerView;

  private ActivityCommunityPlazaDetailsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout agreeLayout, @NonNull ImageView bottomIcon,
      @NonNull TextView bottomStatus, @NonNull ConstraintLayout infoLayout,
      @NonNull ExpandButtonLayout expandButton, @NonNull FrameLayout frameContainer,
      @NonNull LayoutItemFragmentCommunityPlazaBinding header,
      @NonNull LinearLayout footerLayout, @NonNull ConstraintLayout containerLayout,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView tvComment, @NonNull TextView tvSubmit, @NonNull View dividerView) {
    this.rootView = rootView;
    this.agreeLayout = agreeLayout;
    this.bottomIcon = bottomIcon;
    this.bottomStatus = bottomStatus;
    this.infoLayout = infoLayout;
    this.expandButton = expandButton;
    this.frameContainer = frameContainer;
    this.header = header;
    this.footerLayout = footerLayout;
    this.containerLayout = containerLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvComment = tvComment;
    this.tvSubmit = tvSubmit;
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
      LinearLayout agreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreeLayout == null) {
        break missingId;
      }

      id = 2131362409;
      ImageView bottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomIcon == null) {
        break missingId;
      }

      id = 2131362416;
      TextView bottomStatus = ViewBindings.findChildViewById(rootView, id);
      if (bottomStatus == null) {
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
      LayoutItemFragmentCommunityPlazaBinding header = LayoutItemFragmentCommunityPlazaBinding.bind(itemFragment);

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
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131367338;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131368006;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = 2131368209;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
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
          agreeLayout, bottomIcon, bottomStatus, infoLayout, expandButton, frameContainer,
          header, footerLayout, containerLayout, recyclerView, refreshLayout, tvComment,
          tvSubmit, dividerView);
    }
    // Reached only through a break, so id holds the first unresolved child, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
