/*
 * Resolves the view tree of a tarot-and-dice question screen into typed references, including one
 * nested binding for an included question list. bind walks twenty-eight required ids in a fixed
 * order with ViewBindings.findChildViewById, which searches below the root, and stops at the first
 * id that yields null. The included list is found as a plain View and wrapped by
 * SelectRewardQaListLayoutBinding.bind before the remaining lookups continue. The root is cast to
 * LinearLayout and stored as both rootView and contentLayout, and every reference is final once
 * built.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import butterknife.R;

import com.talletra.goddess.libbase.view.image.GlideImageView;

public final class FragmentTaroAndDiceAqLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView answerIcon;

  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final TextView answerTextView;

  @NonNull
  public final GlideImageView avatarImageView;

  @NonNull
  public final GlideImageView bannerImageView;

  @NonNull
  public final Button beginOrAllocationSegmentButton1;

  @NonNull
  public final ImageView cardCoverImageView;

  @NonNull
  public final LinearLayout cardCoverLayout;

  @NonNull
  public final ImageView cardGeneralImageView;

  @NonNull
  public final LinearLayout cardGeneralLayout;

  @NonNull
  public final GlideImageView cardImageView;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView packageLabelTextView;

  @NonNull
  public final ConstraintLayout packageLayout;

  @NonNull
  public final TextView packageTextView;

  @NonNull
  public final ConstraintLayout qaAnswerLayout;

  @NonNull
  public final TextView qaHintTextView;

  @NonNull
  public final TextView qaTextView;

  /**
   * Holds the nested binding, not the included view itself, so the list's children are reached
   * through this object.
   */
  @NonNull
  public final SelectRewardQaListLayoutBinding selectQaListLayout;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView tagLabelTextView;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView tagTextView;

  @NonNull
  public final TextView toolbarTitleTextView;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Parameter order follows bind's lookup order, not field order. Among the parameters are eleven
   * TextViews, eight LinearLayouts and three each of GlideImageView, ImageView and
   * ConstraintLayout, so a swapped argument still compiles and wires the wrong view. rootView and
   * contentLayout receive the same object.
   */
  private FragmentTaroAndDiceAqLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button beginOrAllocationSegmentButton1, @NonNull ConstraintLayout packageLayout,
      @NonNull GlideImageView avatarImageView, @NonNull LinearLayout infoLayout,
      @NonNull TextView nameTextView, @NonNull TextView subtitleTextView,
      @NonNull GlideImageView bannerImageView, @NonNull LinearLayout cardLayout,
      @NonNull TextView packageLabelTextView, @NonNull TextView packageTextView,
      @NonNull ImageView answerIcon, @NonNull LinearLayout answerLayout,
      @NonNull TextView answerTextView, @NonNull GlideImageView cardImageView,
      @NonNull LinearLayout tagLayout, @NonNull TextView tagLabelTextView,
      @NonNull TextView tagTextView, @NonNull ImageView cardCoverImageView,
      @NonNull LinearLayout cardCoverLayout, @NonNull TextView qaHintTextView,
      @NonNull SelectRewardQaListLayoutBinding selectQaListLayout,
      @NonNull LinearLayout contentLayout, @NonNull ImageView cardGeneralImageView,
      @NonNull LinearLayout cardGeneralLayout, @NonNull TextView qaTextView,
      @NonNull ConstraintLayout qaAnswerLayout, @NonNull TextView toolbarTitleTextView,
      @NonNull TextView descTextView, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.answerIcon = answerIcon;
    this.answerLayout = answerLayout;
    this.answerTextView = answerTextView;
    this.avatarImageView = avatarImageView;
    this.bannerImageView = bannerImageView;
    this.beginOrAllocationSegmentButton1 = beginOrAllocationSegmentButton1;
    this.cardCoverImageView = cardCoverImageView;
    this.cardCoverLayout = cardCoverLayout;
    this.cardGeneralImageView = cardGeneralImageView;
    this.cardGeneralLayout = cardGeneralLayout;
    this.cardImageView = cardImageView;
    this.cardLayout = cardLayout;
    this.contentLayout = contentLayout;
    this.descTextView = descTextView;
    this.infoLayout = infoLayout;
    this.nameTextView = nameTextView;
    this.packageLabelTextView = packageLabelTextView;
    this.packageLayout = packageLayout;
    this.packageTextView = packageTextView;
    this.qaAnswerLayout = qaAnswerLayout;
    this.qaHintTextView = qaHintTextView;
    this.qaTextView = qaTextView;
    this.selectQaListLayout = selectQaListLayout;
    this.subtitleTextView = subtitleTextView;
    this.tagLabelTextView = tagLabelTextView;
    this.tagLayout = tagLayout;
    this.tagTextView = tagTextView;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.topLayout = topLayout;
  }

  /**
   * Returns the same LinearLayout as contentLayout, since bind passes the root for both.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaroAndDiceAqLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Any null lookup breaks out to the error path below. Because id is set just before each
    // lookup, it names the missing view at the moment of the break.
    missingId: {
      // Reordering these steps changes only which view is reported when several are absent; a
      // complete tree binds the same way regardless of order.
      id = 2131362462;
      Button beginOrAllocationSegmentButton1 = ViewBindings.findChildViewById(rootView, id);
      if (beginOrAllocationSegmentButton1 == null) {
        break missingId;
      }

      id = 2131363235;
      ConstraintLayout packageLayout = ViewBindings.findChildViewById(rootView, id);
      if (packageLayout == null) {
        break missingId;
      }

      id = 2131363596;
      GlideImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = 2131363597;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = 2131363598;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = 2131363599;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = 2131363753;
      GlideImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = 2131363754;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = 2131363755;
      TextView packageLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (packageLabelTextView == null) {
        break missingId;
      }

      id = 2131363756;
      TextView packageTextView = ViewBindings.findChildViewById(rootView, id);
      if (packageTextView == null) {
        break missingId;
      }

      id = 2131364027;
      ImageView answerIcon = ViewBindings.findChildViewById(rootView, id);
      if (answerIcon == null) {
        break missingId;
      }

      id = 2131364028;
      LinearLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = 2131364029;
      TextView answerTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerTextView == null) {
        break missingId;
      }

      id = 2131365997;
      GlideImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      id = 2131365998;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = 2131366000;
      TextView tagLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagLabelTextView == null) {
        break missingId;
      }

      id = 2131366003;
      TextView tagTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagTextView == null) {
        break missingId;
      }

      id = 2131366375;
      ImageView cardCoverImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardCoverImageView == null) {
        break missingId;
      }

      id = 2131366376;
      LinearLayout cardCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardCoverLayout == null) {
        break missingId;
      }

      id = 2131366377;
      TextView qaHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (qaHintTextView == null) {
        break missingId;
      }

      id = 2131366800;
      // Typed as View because only its presence is checked here; its typed form comes from the
      // nested binding built next.
      View selectQaListLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectQaListLayout == null) {
        break missingId;
      }
      // Unlike the other steps, this call has no null check, so whatever
      // SelectRewardQaListLayoutBinding.bind throws for the included layout propagates out of this
      // bind unchanged.
      SelectRewardQaListLayoutBinding binding_selectQaListLayout = SelectRewardQaListLayoutBinding.bind(selectQaListLayout);

      // The root is cast here, not looked up: it must itself be a LinearLayout, or
      // ClassCastException is thrown after the twenty-one lookups before it have succeeded.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = 2131367164;
      ImageView cardGeneralImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardGeneralImageView == null) {
        break missingId;
      }

      id = 2131367165;
      LinearLayout cardGeneralLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardGeneralLayout == null) {
        break missingId;
      }

      id = 2131367166;
      TextView qaTextView = ViewBindings.findChildViewById(rootView, id);
      if (qaTextView == null) {
        break missingId;
      }

      id = 2131367422;
      ConstraintLayout qaAnswerLayout = ViewBindings.findChildViewById(rootView, id);
      if (qaAnswerLayout == null) {
        break missingId;
      }

      // This id comes from butterknife.R rather than the app's own resources, so the toolbar title
      // view must carry that id in the layout.
      id = R.id.title;
      TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      id = 2131367815;
      TextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = 2131367866;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Argument order mirrors the constructor. contentLayout is passed first as the root and
      // again as the content layout, and the nested binding replaces the raw included view.
      return new FragmentTaroAndDiceAqLayoutBinding(contentLayout,
          beginOrAllocationSegmentButton1, packageLayout, avatarImageView, infoLayout,
          nameTextView, subtitleTextView, bannerImageView, cardLayout, packageLabelTextView,
          packageTextView, answerIcon, answerLayout, answerTextView, cardImageView, tagLayout,
          tagLabelTextView, tagTextView, cardCoverImageView, cardCoverLayout, qaHintTextView,
          binding_selectQaListLayout, contentLayout, cardGeneralImageView, cardGeneralLayout,
          qaTextView, qaAnswerLayout, toolbarTitleTextView, descTextView, topLayout);
    }
    // Reached only through a break. The failing id becomes a resource name for the message, and
    // getResourceName throws Resources.NotFoundException instead if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
