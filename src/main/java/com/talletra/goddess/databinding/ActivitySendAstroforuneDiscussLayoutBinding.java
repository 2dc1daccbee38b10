/*
 * Finds the views of a layout rooted at a LinearLayout by resource id and keeps them in final
 * public fields. bind is the only way to build an instance. It checks each required view in a
 * fixed order and stops at the first one that is absent, so a finished binding never holds a null
 * view.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.model_bean.R;

public final class ActivitySendAstroforuneDiscussLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView topText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final GlideImageView iconImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final TextView rightText;

  /** Read by AstroFortuneSendDiscussActivity, which is of another version of this layout. */
  @NonNull
  public final TextView cancelTvBtn;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final TextView sendQuestionTvBtn;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final ImageView tipIconIv;

  /**
   * Private, so every instance comes from bind, which has already verified each argument.
   */
  private ActivitySendAstroforuneDiscussLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView topText, @NonNull LinearLayout headerLayout,
      @NonNull GlideImageView iconImage, @NonNull ImageView badgeImage,
      @NonNull LinearLayout bodyLayout, @NonNull TextView summaryText, @NonNull TextView detailText,
      @NonNull TextView footerText, @NonNull RecyclerView itemList,
      @NonNull LinearLayout actionLayout, @NonNull TextView leftText, @NonNull TextView centerText,
      @NonNull TextView rightText, @NonNull TextView cancelTvBtn, @NonNull TextView commentTv, @NonNull TextView contentTv, @NonNull TextView countTv, @NonNull RecyclerView imageRecyclerView, @NonNull TextView sendQuestionTvBtn, @NonNull LinearLayout tagLayout, @NonNull TextView tagTv, @NonNull ImageView tipIconIv) {
    this.rootView = rootView;
    this.topText = topText;
    this.headerLayout = headerLayout;
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.bodyLayout = bodyLayout;
    this.summaryText = summaryText;
    this.detailText = detailText;
    this.footerText = footerText;
    this.itemList = itemList;
    this.actionLayout = actionLayout;
    this.leftText = leftText;
    this.centerText = centerText;
    this.rightText = rightText;
    this.cancelTvBtn = cancelTvBtn;
    this.commentTv = commentTv;
    this.contentTv = contentTv;
    this.countTv = countTv;
    this.imageRecyclerView = imageRecyclerView;
    this.sendQuestionTvBtn = sendQuestionTvBtn;
    this.tagLayout = tagLayout;
    this.tagTv = tagTv;
    this.tipIconIv = tipIconIv;
  }

  /**
   * Returns the same object that actionLayout holds, because bind passes the root for both.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each id is assigned before its lookup, so when a lookup returns null the break leaves id
   * pointing at exactly the missing view. A view of the wrong class at an id fails with a
   * ClassCastException on assignment, not with the missing-view error.
   */
  @NonNull
  public static ActivitySendAstroforuneDiscussLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362635;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      id = 2131363017;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // This id comes from the model_bean R class instead of from a literal.
      id = R.id.img;
      GlideImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131364501;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = 2131365480;
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = 2131366496;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = 2131366497;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = 2131366498;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = 2131366652;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      // No lookup is done here: the root itself serves as actionLayout, so a root that is not a
      // LinearLayout makes this cast throw a ClassCastException.
      LinearLayout actionLayout = (LinearLayout) rootView;

      id = 2131366991;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = 2131368013;
      TextView centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }

      id = 2131368213;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = com.talletra.goddess.R.id.cancelTvBtn;
      TextView cancelTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelTvBtn == null) {
        break missingId;
      }

      id = com.talletra.goddess.R.id.commentTv;
      TextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      id = com.talletra.goddess.R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = com.talletra.goddess.R.id.countTv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = com.talletra.goddess.R.id.imageRecyclerView;
      RecyclerView imageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imageRecyclerView == null) {
        break missingId;
      }

      id = com.talletra.goddess.R.id.sendQuestionTvBtn;
      TextView sendQuestionTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendQuestionTvBtn == null) {
        break missingId;
      }

      id = com.talletra.goddess.R.id.tagLayout;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = com.talletra.goddess.R.id.tagTv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      id = com.talletra.goddess.R.id.tipIconIv;
      ImageView tipIconIv = ViewBindings.findChildViewById(rootView, id);
      if (tipIconIv == null) {
        break missingId;
      }

      // actionLayout is passed twice, once as the root and once as the actionLayout field.
      return new ActivitySendAstroforuneDiscussLayoutBinding(actionLayout, topText, headerLayout,
          iconImage, badgeImage, bodyLayout, summaryText, detailText, footerText, itemList,
          actionLayout, leftText, centerText, rightText, cancelTvBtn, commentTv, contentTv, countTv, imageRecyclerView, sendQuestionTvBtn, tagLayout, tagTv, tipIconIv);
    }
    // Reached only through a break. The last assigned id is turned into its resource name for the
    // message, and getResourceName throws its own exception if that id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
