/*
 * Gives typed access to a dialog-style popup with a cancel image button, left and right buttons,
 * title and content text, an icon, a close icon, and button and content containers. bind looks up
 * nine children by id in declaration order and returns a binding only when all are present; the
 * first missing one ends the search and is reported in a NullPointerException. dialogContainer is
 * the root view itself, the same object getRoot returns.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.model_bean.R;

public final class PopupLayoutAcgmapCityUnlockViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton cancelButton;

  @NonNull
  public final Button btnUnlock;

  @NonNull
  public final Button btnUnlockAll;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final LinearLayout dialogContainer;

  @NonNull
  public final ScrollView contentScroll;

  /**
   * Private so every instance comes through bind's presence checks.
   */
  private PopupLayoutAcgmapCityUnlockViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton cancelButton, @NonNull Button btnUnlock, @NonNull Button btnUnlockAll,
      @NonNull TextView contentText, @NonNull ImageView iconImage, @NonNull TextView titleText,
      @NonNull ImageView closeIcon, @NonNull LinearLayout buttonContainer,
      @NonNull LinearLayout dialogContainer, @NonNull ScrollView contentScroll) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.btnUnlock = btnUnlock;
    this.btnUnlockAll = btnUnlockAll;
    this.contentText = contentText;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.closeIcon = closeIcon;
    this.buttonContainer = buttonContainer;
    this.dialogContainer = dialogContainer;
    this.contentScroll = contentScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLayoutAcgmapCityUnlockViewBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies which view was missing.
    int id;
    // Each failed lookup breaks here to the throw; lookups after it are not attempted.
    missingId: {
      // cancelButton comes from id btn_cancel, and below titleText comes from id dialog_title;
      // field names and ids differ.
      id = R.id.btn_cancel;
      ImageButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.leftButton;
      Button btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.rightButton;
      Button btnUnlockAll = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockAll == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      // Cast from the root because findChildViewById only searches the root's descendants; this
      // cast throws ClassCastException if the root is not a LinearLayout, though only after the
      // eight lookups above succeed.
      LinearLayout dialogContainer = (LinearLayout) rootView;

      id = R.id.contentScroll;
      ScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      return new PopupLayoutAcgmapCityUnlockViewBinding((LinearLayout) rootView, cancelButton,
          btnUnlock, btnUnlockAll, contentText, iconImage, titleText, closeIcon, buttonContainer,
          dialogContainer, contentScroll);
    }
    // For instance, if contentScroll is the only absent view, the eight earlier lookups succeed
    // and the message names R.id.contentScroll by its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
