/*
 * Holds direct references to the views of a ConstraintLayout-rooted layout and builds itself only
 * through bind. bind checks six child ids in order inside a labeled block and uses the root itself
 * as contentLayout. The first absent view breaks out and is reported by resource name in a
 * NullPointerException. When every lookup succeeds, the values go to a private constructor that
 * only stores them.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.google.android.material.R;

public final class FragmentRelationResearchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final GlideImageView coverImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView descriptionText;

  private FragmentRelationResearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull GlideImageView coverImage,
      @NonNull CardView cardView, @NonNull LinearLayout infoLayout, @NonNull TextView titleText,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.coverImage = coverImage;
    this.cardView = cardView;
    this.infoLayout = infoLayout;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout, or the casts for contentLayout and the return throw
   * ClassCastException. Lookup order decides which missing view is named when several are absent.
   */
  @NonNull
  public static FragmentRelationResearchLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    missingId: {
      id = 2131362088;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131362296;
      GlideImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = 2131362302;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Uses R.id.layout from the Material library's R class imported here. The lookup succeeds
      // only if the LinearLayout in the layout carries that same int id.
      id = R.id.layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = 2131365912;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // No lookup: the root doubles as contentLayout and as rootView, so it cannot be reported
      // missing.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = 2131367332;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // Reached only when all six lookups found their view.
      return new FragmentRelationResearchLayoutBinding((ConstraintLayout) rootView, headerLayout,
          coverImage, cardView, infoLayout, titleText, contentLayout, descriptionText);
    }
    // Reached only through a break. id still holds the id assigned just before the failed lookup,
    // so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
