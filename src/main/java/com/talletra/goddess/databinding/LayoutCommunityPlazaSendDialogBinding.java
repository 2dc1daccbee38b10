/*
 * Holds typed references to the views of a dialog layout whose root is a ConstraintLayout. The
 * static bind looks up ten child views by id in a fixed order and calls the private constructor
 * only when every one is found. The first absent id stops the search and is reported by name in a
 * NullPointerException. Callers inflate the layout, pass its root to bind, then read the public
 * final fields.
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

import com.talletra.goddess.R;
import com.talletra.goddess.libbase.view.image.GlideImageView;

public final class LayoutCommunityPlazaSendDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GlideImageView coverImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView replyButton;

  /**
   * Typed as plain View, so any widget kind carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private LayoutCommunityPlazaSendDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull GlideImageView coverImage, @NonNull LinearLayout container,
      @NonNull ImageView closeButton, @NonNull EditText inputEditText, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView replyButton, @NonNull View divider,
      @NonNull TextView cancelText, @NonNull TextView confirmText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.container = container;
    this.closeButton = closeButton;
    this.inputEditText = inputEditText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.replyButton = replyButton;
    this.divider = divider;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommunityPlazaSendDialogBinding bind(@NonNull View rootView) {
    // Holds the id being searched. After a break it still names the view that was not found, which
    // the error message relies on.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the exception.
    missingId: {
      id = R.id.cover_image;
      // findChildViewById searches the root's descendants and yields null when no view has this
      // id. A view of another class under this id fails the generic cast instead.
      GlideImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.input_field;
      EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.send_text;
      TextView replyButton = ViewBindings.findChildViewById(rootView, id);
      if (replyButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so passing a root of another type throws
      // ClassCastException.
      return new LayoutCommunityPlazaSendDialogBinding((ConstraintLayout) rootView, coverImage,
          container, closeButton, inputEditText, titleText, subtitleText, replyButton, divider,
          cancelText, confirmText);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // exact missing view, such as confirm_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
