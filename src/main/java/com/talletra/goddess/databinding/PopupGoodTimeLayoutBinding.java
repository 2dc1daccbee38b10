/*
 * Gives typed access to a popup view tree with an icon, a left container and several text views.
 * bind looks up each required child by id, stops at the first one missing and throws, and
 * otherwise builds the binding through the private constructor, so every public field is non-null.
 * getRoot and rootLayout both return the LinearLayout passed to bind.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.model_bean.R;

public final class PopupGoodTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  /**
   * Only bind calls this, after confirming each view exists.
   */
  private PopupGoodTimeLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
      @NonNull LinearLayout leftContainer, @NonNull LinearLayout rootLayout,
      @NonNull TextView labelText, @NonNull TextView subtitleText, @NonNull TextView priceText,
      @NonNull TextView timeText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.leftContainer = leftContainer;
    this.rootLayout = rootLayout;
    this.labelText = labelText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.timeText = timeText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGoodTimeLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the thrown message can name the first missing view.
    int id;
    // A failed lookup breaks out of this block, skipping the return and landing on the throw.
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.leftContainer;
      LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      // Taken from the root directly because findChildViewById searches only below the root;
      // throws ClassCastException if the root is another view type.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // subtitleText is read from the view with id tvTitle.
      id = R.id.tvTitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new PopupGoodTimeLayoutBinding((LinearLayout) rootView, iconImage, leftContainer,
          rootLayout, labelText, subtitleText, priceText, timeText, statusText);
    }
    // Example: with statusText absent, id is R.id.statusText here, so the message ends with that
    // id's package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
