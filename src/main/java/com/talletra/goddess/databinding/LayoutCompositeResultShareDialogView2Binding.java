/*
 * Binds a share-dialog layout whose root is a RelativeLayout. bind looks up each required child
 * view by resource ID, wraps one included child in a nested BottomShareLayoutBinding, and passes
 * everything to the private constructor, which stores each reference once in a final field.
 * Callers reach the views through these public fields and reach the root through getRoot.
 * Instances come only from bind, so a built binding always has every view present; if any lookup
 * comes back null, bind throws instead of returning a partial binding.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import win.regin.view.widget.CircleImageView;

/**
 * Immutable holder: every field is assigned once in the constructor and never reassigned
 * afterwards.
 */
public final class LayoutCompositeResultShareDialogView2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * A nested binding rather than a plain View, built from the included child so that its own views
   * are reachable as fields of bottomShare.
   */
  @NonNull
  public final BottomShareLayoutBinding bottomShare;

  @NonNull
  public final RelativeLayout dialogLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final LinearLayout dialogContentResultLayout;

  @NonNull
  public final TextView footerTextA;

  @NonNull
  public final TextView footerTextB;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final RelativeLayout itemLayoutA;

  @NonNull
  public final TextView itemTextA;

  @NonNull
  public final RelativeLayout itemLayoutB;

  @NonNull
  public final TextView itemTextB;

  @NonNull
  public final CircleImageView avatarA;

  @NonNull
  public final CircleImageView avatarB;

  @NonNull
  public final ImageView iconA;

  @NonNull
  public final ImageView iconB;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final TextView qrTextA;

  @NonNull
  public final TextView qrTextB;

  @NonNull
  public final RelativeLayout qrLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView qrIcon;

  /**
   * Private, so every instance is produced by bind, which has already checked that none of these
   * arguments is null.
   */
  private LayoutCompositeResultShareDialogView2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull BottomShareLayoutBinding bottomShare,
      @NonNull RelativeLayout dialogLayout, @NonNull RelativeLayout topLayout,
      @NonNull LinearLayout dialogContentResultLayout, @NonNull TextView footerTextA,
      @NonNull TextView footerTextB, @NonNull View divider1, @NonNull View divider2,
      @NonNull RelativeLayout itemLayoutA, @NonNull TextView itemTextA,
      @NonNull RelativeLayout itemLayoutB, @NonNull TextView itemTextB,
      @NonNull CircleImageView avatarA, @NonNull CircleImageView avatarB,
      @NonNull ImageView iconA, @NonNull ImageView iconB, @NonNull LinearLayout linearContainer,
      @NonNull TextView qrTextA, @NonNull TextView qrTextB, @NonNull RelativeLayout qrLayout,
      @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull ImageView qrIcon) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bottomShare = bottomShare;
    this.dialogLayout = dialogLayout;
    this.topLayout = topLayout;
    this.dialogContentResultLayout = dialogContentResultLayout;
    this.footerTextA = footerTextA;
    this.footerTextB = footerTextB;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.itemLayoutA = itemLayoutA;
    this.itemTextA = itemTextA;
    this.itemLayoutB = itemLayoutB;
    this.itemTextB = itemTextB;
    this.avatarA = avatarA;
    this.avatarB = avatarB;
    this.iconA = iconA;
    this.iconB = iconB;
    this.linearContainer = linearContainer;
    this.qrTextA = qrTextA;
    this.qrTextB = qrTextB;
    this.qrLayout = qrLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.qrIcon = qrIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object as dialogLayout, because bind passes the root view for both
    // parameters.
    return rootView;
  }

  /**
   * Resolves every required child of rootView in a fixed order and returns a fully populated
   * binding, or throws NullPointerException naming the first ID that could not be found; rootView
   * must be a RelativeLayout, or the casts below fail with ClassCastException.
   */
  @NonNull
  public static LayoutCompositeResultShareDialogView2Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup currently being attempted, so after a break it still names
    // exactly the view that was missing.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the constructor call and
    // falling through to the exception below; only a pass in which every lookup succeeds reaches
    // the return.
    missingId: {
      id = 2131362401;
      // findChildViewById searches the children of rootView and returns null when no view carries
      // the ID; the result is cast to the local's declared type, so a view of a different class
      // would fail with ClassCastException here.
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131362446;
      // Fetched as a plain View because it is the root of an included layout, which is then handed
      // to BottomShareLayoutBinding.bind.
      View bottomShare = ViewBindings.findChildViewById(rootView, id);
      if (bottomShare == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so whatever the nested bind does with bottomShare
      // happens even if a later ID turns out to be missing.
      BottomShareLayoutBinding binding_bottomShare = BottomShareLayoutBinding.bind(bottomShare);

      // The root view itself is exposed as the dialog layout.
      RelativeLayout dialogLayout = (RelativeLayout) rootView;

      id = 2131363168;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = 2131363169;
      LinearLayout dialogContentResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentResultLayout == null) {
        break missingId;
      }

      id = 2131366222;
      TextView footerTextA = ViewBindings.findChildViewById(rootView, id);
      if (footerTextA == null) {
        break missingId;
      }

      id = 2131366223;
      TextView footerTextB = ViewBindings.findChildViewById(rootView, id);
      if (footerTextB == null) {
        break missingId;
      }

      id = 2131366224;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = 2131366225;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = 2131366250;
      RelativeLayout itemLayoutA = ViewBindings.findChildViewById(rootView, id);
      if (itemLayoutA == null) {
        break missingId;
      }

      id = 2131366251;
      TextView itemTextA = ViewBindings.findChildViewById(rootView, id);
      if (itemTextA == null) {
        break missingId;
      }

      id = 2131366254;
      RelativeLayout itemLayoutB = ViewBindings.findChildViewById(rootView, id);
      if (itemLayoutB == null) {
        break missingId;
      }

      id = 2131366255;
      TextView itemTextB = ViewBindings.findChildViewById(rootView, id);
      if (itemTextB == null) {
        break missingId;
      }

      id = 2131366285;
      CircleImageView avatarA = ViewBindings.findChildViewById(rootView, id);
      if (avatarA == null) {
        break missingId;
      }

      id = 2131366286;
      CircleImageView avatarB = ViewBindings.findChildViewById(rootView, id);
      if (avatarB == null) {
        break missingId;
      }

      id = 2131366287;
      ImageView iconA = ViewBindings.findChildViewById(rootView, id);
      if (iconA == null) {
        break missingId;
      }

      id = 2131366288;
      ImageView iconB = ViewBindings.findChildViewById(rootView, id);
      if (iconB == null) {
        break missingId;
      }

      id = 2131366666;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = 2131366695;
      TextView qrTextA = ViewBindings.findChildViewById(rootView, id);
      if (qrTextA == null) {
        break missingId;
      }

      id = 2131366697;
      TextView qrTextB = ViewBindings.findChildViewById(rootView, id);
      if (qrTextB == null) {
        break missingId;
      }

      id = 2131366917;
      RelativeLayout qrLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrLayout == null) {
        break missingId;
      }

      id = 2131367979;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131368004;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131368660;
      ImageView qrIcon = ViewBindings.findChildViewById(rootView, id);
      if (qrIcon == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as dialogLayout, so both fields point
      // at the same view.
      return new LayoutCompositeResultShareDialogView2Binding((RelativeLayout) rootView, bottomLayout,
          binding_bottomShare, dialogLayout, topLayout, dialogContentResultLayout, footerTextA, footerTextB,
          divider1, divider2, itemLayoutA, itemTextA, itemLayoutB, itemTextB, avatarA, avatarB,
          iconA, iconB, linearContainer, qrTextA, qrTextB, qrLayout, subtitleText, titleText,
          qrIcon);
    }
    // Turns the ID left in id into its resource name for the message; for example, if topLayout is
    // missing, id still holds the value set just before that lookup, and that view's name is what
    // gets reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
