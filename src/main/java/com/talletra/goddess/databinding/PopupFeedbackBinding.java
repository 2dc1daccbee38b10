/*
 * Gives typed access to a popup view tree containing feedback and contact input fields, an icon,
 * containers and three text views. The static bind looks up each required child by id and only
 * reaches the private constructor when all are found, so no public field is null. getRoot returns
 * the same LinearLayout that was passed to bind.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.model_bean.R;

public final class PopupFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText feedbackInput;

  @NonNull
  public final EditText contactInput;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances only come from bind's checked lookups.
   */
  private PopupFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText feedbackInput,
      @NonNull EditText contactInput, @NonNull ImageView iconImage,
      @NonNull LinearLayout imageContainer, @NonNull LinearLayout contentContainer,
      @NonNull LinearLayout rootLayout, @NonNull ConstraintLayout constraintContainer,
      @NonNull TextView labelText, @NonNull TextView hintText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.feedbackInput = feedbackInput;
    this.contactInput = contactInput;
    this.iconImage = iconImage;
    this.imageContainer = imageContainer;
    this.contentContainer = contentContainer;
    this.rootLayout = rootLayout;
    this.constraintContainer = constraintContainer;
    this.labelText = labelText;
    this.hintText = hintText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFeedbackBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which is what the error message reports.
    int id;
    // Any missing view breaks out of this labeled block to the throw below; reaching the return
    // means all nine child lookups succeeded.
    missingId: {
      id = R.id.feedbackInput;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when no view carries the id.
      EditText feedbackInput = ViewBindings.findChildViewById(rootView, id);
      if (feedbackInput == null) {
        break missingId;
      }

      id = R.id.contactInput;
      EditText contactInput = ViewBindings.findChildViewById(rootView, id);
      if (contactInput == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      LinearLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // The root is cast instead of looked up, since the child search skips the root; a root that
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.constraintContainer;
      ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The titleText field is filled from the view whose id is tvTitle.
      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new PopupFeedbackBinding((LinearLayout) rootView, feedbackInput, contactInput,
          iconImage, imageContainer, contentContainer, rootLayout, constraintContainer, labelText,
          hintText, titleText);
    }
    // For example, if hintText is absent, id still holds R.id.hintText and getResourceName yields
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
