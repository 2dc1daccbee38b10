/*
 * Wraps an inflated dialog layout rooted at a ConstraintLayout, exposing typed references to its
 * description, icon, details list, title, share container and card views plus a nested share-bar
 * binding. bind resolves each child by id in turn and fails at the first missing one with a
 * NullPointerException that names it. It passes the root, cast to ConstraintLayout, as both the
 * binding root and the actionsLayout field, and getRoot returns that same root.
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

import com.talletra.goddess.libbase.view.image.RCRelativeLayout;
import com.talletra.goddess.model_bean.R;

public final class DialogMeditateListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomShareLayoutBinding bottomShareLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView iconImage;

  /**
   * Same object as rootView; it is the cast root, not a separately looked-up child.
   */
  @NonNull
  public final ConstraintLayout actionsLayout;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout shareContainer;

  @NonNull
  public final RCRelativeLayout cardLayout;

  private DialogMeditateListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomShareLayoutBinding bottomShareLayout, @NonNull TextView descriptionText,
      @NonNull ImageView iconImage, @NonNull ConstraintLayout actionsLayout,
      @NonNull LinearLayout detailsLayout, @NonNull TextView titleText,
      @NonNull LinearLayout shareContainer, @NonNull RCRelativeLayout cardLayout) {
    this.rootView = rootView;
    this.bottomShareLayout = bottomShareLayout;
    this.descriptionText = descriptionText;
    this.iconImage = iconImage;
    this.actionsLayout = actionsLayout;
    this.detailsLayout = detailsLayout;
    this.titleText = titleText;
    this.shareContainer = shareContainer;
    this.cardLayout = cardLayout;
  }

  @NonNull
  public static DialogMeditateListLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below with its id.
    int id;
    missingId: {
      id = 2131362446;
      // Fetched as a generic View because it is handed straight to BottomShareLayoutBinding.bind
      // to build the nested binding.
      View bottomShareView = ViewBindings.findChildViewById(rootView, id);
      if (bottomShareView == null) {
        break missingId;
      }
      BottomShareLayoutBinding bottomShareLayout = BottomShareLayoutBinding.bind(bottomShareView);

      id = 2131363136;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // Unlike the neighbouring lookups, this id comes from the imported R class instead of an
      // inline constant; a failure is still reported through the same id variable.
      id = R.id.imageView;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // Cast, not searched for: a root of another type throws ClassCastException before the
      // remaining children are checked.
      ConstraintLayout actionsLayout = (ConstraintLayout) rootView;

      id = 2131366861;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = 2131367820;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131367869;
      LinearLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      id = 2131367870;
      // Here cardLayout names the RCRelativeLayout child, not the root.
      RCRelativeLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      return new DialogMeditateListLayoutBinding(actionsLayout, bottomShareLayout,
          descriptionText, iconImage, actionsLayout, detailsLayout, titleText, shareContainer,
          cardLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
