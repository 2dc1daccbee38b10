/*
 * Holds direct references to the views of a FrameLayout-rooted layout and builds itself only
 * through bind. bind looks up each child id in a fixed order inside a labeled block. The first
 * missing view breaks out with id still holding that view's id, which is turned into a resource
 * name for the exception. When every lookup succeeds, the root is cast and passed twice, as
 * rootView and as contentFrame, to the private constructor, which only stores the values.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.model_bean.R;
import com.mivizo.project.mvvm.core.widget.RoundImageView;
import com.mivizo.project.mvvm.core.widget.status.MultiStateLayout;

public final class FragmentRelationDetailsLayoutBinding implements ViewBinding {
  /**
   * The same object as contentFrame, because bind passes the root view for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final RecyclerView primaryList;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final MultiStateLayout stateLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView relationText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final View dividerView;

  /**
   * Private, so instances come only from bind, where every argument has already been null-checked.
   * Ten parameters are TextViews, so reordering the arguments swaps views without a compile error.
   */
  private FragmentRelationDetailsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView headerText, @NonNull CardView cardView,
      @NonNull LinearLayout containerLayout, @NonNull RoundImageView avatarImage,
      @NonNull RoundImageView coverImage, @NonNull ImageView badgeImage,
      @NonNull LinearLayout listLayout, @NonNull LinearLayout infoLayout,
      @NonNull NestedScrollView scrollView, @NonNull FrameLayout contentFrame,
      @NonNull RecyclerView primaryList, @NonNull RecyclerView secondaryList,
      @NonNull TextView emptyText, @NonNull MultiStateLayout stateLayout,
      @NonNull TextView nameText, @NonNull TextView ageText, @NonNull TextView relationText,
      @NonNull TextView statusText, @NonNull TextView timeText, @NonNull TextView countText,
      @NonNull TextView summaryText, @NonNull TextView detailText, @NonNull View dividerView) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.cardView = cardView;
    this.containerLayout = containerLayout;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.badgeImage = badgeImage;
    this.listLayout = listLayout;
    this.infoLayout = infoLayout;
    this.scrollView = scrollView;
    this.contentFrame = contentFrame;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.emptyText = emptyText;
    this.stateLayout = stateLayout;
    this.nameText = nameText;
    this.ageText = ageText;
    this.relationText = relationText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.countText = countText;
    this.summaryText = summaryText;
    this.detailText = detailText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a FrameLayout, or the casts for contentFrame and the return throw
   * ClassCastException instead of the NullPointerException below. Lookups run in a fixed order, so
   * an earlier missing view is the one reported even when later ones are missing too.
   */
  @NonNull
  public static FragmentRelationDetailsLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // break missingId skips the return and lands on the throw after the block, so each null check
    // needs only a break.
    missingId: {
      id = 2131362462;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = 2131362753;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131363084;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = 2131364530;
      RoundImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131364531;
      RoundImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = 2131364574;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = 2131365914;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = 2131365916;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = 2131366014;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as contentFrame, so it cannot be missing, and id is
      // left at the previous value.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = 2131366892;
      RecyclerView primaryList = ViewBindings.findChildViewById(rootView, id);
      if (primaryList == null) {
        break missingId;
      }

      id = 2131366893;
      RecyclerView secondaryList = ViewBindings.findChildViewById(rootView, id);
      if (secondaryList == null) {
        break missingId;
      }

      id = 2131366920;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The only id taken from an R class, from the model_bean module. A missing view here is
      // reported under that resource's name.
      id = R.id.state_layout;
      MultiStateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = 2131368323;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131368340;
      TextView ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      id = 2131368360;
      TextView relationText = ViewBindings.findChildViewById(rootView, id);
      if (relationText == null) {
        break missingId;
      }

      id = 2131368383;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131368385;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = 2131368393;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131368397;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = 2131368403;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = 2131368620;
      // Typed as plain View, so any view carrying this id passes the check.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; the root is passed both as rootView and as
      // contentFrame.
      return new FragmentRelationDetailsLayoutBinding((FrameLayout) rootView, headerText, cardView,
          containerLayout, avatarImage, coverImage, badgeImage, listLayout, infoLayout, scrollView,
          contentFrame, primaryList, secondaryList, emptyText, stateLayout, nameText, ageText,
          relationText, statusText, timeText, countText, summaryText, detailText, dividerView);
    }
    // Reached only through a break, so id holds the id set just before the failed lookup. For
    // example, if only cardView is absent, the header check passes, the second check breaks, and
    // the message names the second id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with the resource name surfaces a layout that lacks a view at bind time, not
    // later at first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
