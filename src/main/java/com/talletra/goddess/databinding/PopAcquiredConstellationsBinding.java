/*
 * Binds a ConstraintLayout root to twenty children: ten text views, four Glide image views, rows,
 * inner constraint layouts, a close image, and a nested BottomShareLayoutBinding for an included
 * share section. bind checks each child in a fixed order, binds the nested section as soon as its
 * view is found, and only then builds the instance, so every field is non-null. Two IDs come from
 * R.id.screen and butterknife.R.id.title rather than numeric literals. getRoot returns the root as
 * a ConstraintLayout, relying on the cast done in bind.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.kwad.sdk.R;

public final class PopAcquiredConstellationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view; the share section's own children are reached
   * through it.
   */
  @NonNull
  public final BottomShareLayoutBinding shareLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final GlideImageView firstImage;

  @NonNull
  public final GlideImageView secondImage;

  @NonNull
  public final GlideImageView thirdImage;

  @NonNull
  public final GlideImageView fourthImage;

  @NonNull
  public final LinearLayout row;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView eighthText;

  @NonNull
  public final LinearLayout footerRow;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView ninthText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView tenthText;

  /**
   * Private; instances come only from bind, after every child has been found.
   */
  private PopAcquiredConstellationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomShareLayoutBinding shareLayout, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText,
      @NonNull GlideImageView firstImage, @NonNull GlideImageView secondImage,
      @NonNull GlideImageView thirdImage, @NonNull GlideImageView fourthImage,
      @NonNull LinearLayout row, @NonNull TextView fifthText, @NonNull TextView sixthText,
      @NonNull TextView seventhText, @NonNull TextView eighthText,
      @NonNull LinearLayout footerRow, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView ninthText, @NonNull ImageView closeImage,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView tenthText) {
    this.rootView = rootView;
    this.shareLayout = shareLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.row = row;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.footerRow = footerRow;
    this.contentLayout = contentLayout;
    this.ninthText = ninthText;
    this.closeImage = closeImage;
    this.bottomLayout = bottomLayout;
    this.tenthText = tenthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root already cast in bind, typed as ConstraintLayout, so callers need no cast.
    return rootView;
  }

  /**
   * Throws NullPointerException rather than returning null when a required child is absent, and
   * throws ClassCastException if the root is not a ConstraintLayout.
   */
  @NonNull
  public static PopAcquiredConstellationsBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Every break below lands after this block, at the throw, with id naming the child that
    // failed.
    missingId: {
      id = 2131362415;
      // Looked up as a plain View because it is passed on to BottomShareLayoutBinding.bind instead
      // of being stored directly.
      View shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown by the nested bind leaves this
      // method before the later IDs are checked.
      BottomShareLayoutBinding binding_shareLayout = BottomShareLayoutBinding.bind(shareLayout);

      id = 2131363132;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131363133;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131363134;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = 2131363135;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = 2131364187;
      GlideImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131364188;
      GlideImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131364189;
      GlideImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = 2131364190;
      GlideImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = 2131364275;
      LinearLayout row = ViewBindings.findChildViewById(rootView, id);
      if (row == null) {
        break missingId;
      }

      id = 2131365913;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = 2131365915;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = 2131365917;
      TextView seventhText = ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      id = 2131365918;
      TextView eighthText = ViewBindings.findChildViewById(rootView, id);
      if (eighthText == null) {
        break missingId;
      }

      id = 2131366861;
      LinearLayout footerRow = ViewBindings.findChildViewById(rootView, id);
      if (footerRow == null) {
        break missingId;
      }

      // The ID comes from the imported R.id.screen, but it is still stored in id first, so a
      // failed lookup reports it by resource name.
      id = R.id.screen;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Follows the same pattern with butterknife.R.id.title; the name in any error message is
      // whatever that constant resolves to in resources.
      id = butterknife.R.id.title;
      TextView ninthText = ViewBindings.findChildViewById(rootView, id);
      if (ninthText == null) {
        break missingId;
      }

      id = 2131367817;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = 2131367818;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131367865;
      TextView tenthText = ViewBindings.findChildViewById(rootView, id);
      if (tenthText == null) {
        break missingId;
      }

      // The cast happens only after all children are found, so a root of the wrong type fails with
      // ClassCastException, not with a missing-view error.
      return new PopAcquiredConstellationsBinding((ConstraintLayout) rootView, binding_shareLayout,
          firstText, secondText, thirdText, fourthText, firstImage, secondImage, thirdImage,
          fourthImage, row, fifthText, sixthText, seventhText, eighthText, footerRow, contentLayout,
          ninthText, closeImage, bottomLayout, tenthText);
    }
    // If, say, the fourth Glide image is missing, id holds 2131364190 here and only that ID's name
    // is reported; the later children are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
