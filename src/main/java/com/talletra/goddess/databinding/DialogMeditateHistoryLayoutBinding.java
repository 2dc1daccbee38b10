/*
 * Wraps an inflated dialog layout whose root is a ConstraintLayout. It holds typed references to
 * the count, date, empty, list, footer, slogan, tag, share-card and title views, plus a nested
 * share-bar binding. The static bind method is the only way to build one. It looks up each child
 * by resource id in a fixed order, stops at the first one that is absent, and throws with that
 * id's resource name. Once built, every field is final and non-null, and getRoot returns the same
 * ConstraintLayout that bind received.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.libbase.view.image.RCRelativeLayout;

public final class DialogMeditateHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final BottomShareLayoutBinding bottomShareLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView emptyText;

  /**
   * Holds the same object as rootView, because bind casts the root itself into this field instead
   * of looking up a child.
   */
  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView sloganText;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final RCRelativeLayout shareCard;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this constructor, so the non-null annotations hold: bind has checked every
   * lookup before reaching it.
   */
  private DialogMeditateHistoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countText, @NonNull BottomShareLayoutBinding bottomShareLayout,
      @NonNull TextView dateText, @NonNull TextView emptyText,
      @NonNull ConstraintLayout cardLayout, @NonNull LinearLayout listContainer,
      @NonNull TextView footerText, @NonNull TextView sloganText,
      @NonNull LinearLayout tagContainer, @NonNull RCRelativeLayout shareCard,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.countText = countText;
    this.bottomShareLayout = bottomShareLayout;
    this.dateText = dateText;
    this.emptyText = emptyText;
    this.cardLayout = cardLayout;
    this.listContainer = listContainer;
    this.footerText = footerText;
    this.sloganText = sloganText;
    this.tagContainer = tagContainer;
    this.shareCard = shareCard;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogMeditateHistoryLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below with its id.
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it still holds the id
    // whose view was not found, and the views already found are dropped.
    missingId: {
      id = 2131361884;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131362446;
      // The share bar is fetched as a plain View and then passed to BottomShareLayoutBinding.bind,
      // so the nested binding is created only after its container has been found.
      View bottomShareView = ViewBindings.findChildViewById(rootView, id);
      if (bottomShareView == null) {
        break missingId;
      }
      BottomShareLayoutBinding bottomShareLayout = BottomShareLayoutBinding.bind(bottomShareView);

      id = 2131362990;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = 2131365681;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // No lookup is done here: the root is cast directly, so a root that is not a
      // ConstraintLayout fails with a ClassCastException rather than the missing-view error.
      ConstraintLayout cardLayout = (ConstraintLayout) rootView;

      id = 2131366861;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = 2131367161;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = 2131367846;
      TextView sloganText = ViewBindings.findChildViewById(rootView, id);
      if (sloganText == null) {
        break missingId;
      }

      id = 2131367869;
      LinearLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = 2131367870;
      RCRelativeLayout shareCard = ViewBindings.findChildViewById(rootView, id);
      if (shareCard == null) {
        break missingId;
      }

      id = 2131368768;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // cardLayout is passed twice, once as the binding root and once as the cardLayout field.
      return new DialogMeditateHistoryLayoutBinding(cardLayout, countText, bottomShareLayout,
          dateText, emptyText, cardLayout, listContainer, footerText, sloganText, tagContainer,
          shareCard, titleText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name string so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
