/*
 * View binding of the layout activity_relation_research_layout: the views that the relation-research
 * home screen reads, under the names its callers use. bind looks each one up by id below the root.
 */
package com.talletra.goddess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talletra.goddess.R;
import com.talletra.goddess.libbase.view.image.GlideImageView;

/**
 * Wraps the inflated activity_relation_research_layout tree and keeps typed references to six of
 * its views, so callers reach them without lookups of their own. inflate builds the view tree and
 * hands it to bind. bind constructs the binding only after every required view has been found. The
 * references are final, fixed at construction, and getRoot returns the root for setContentView or
 * for adding to a parent.
 */
public final class ActivityRelationResearchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout archivesCsLayout;

  @NonNull
  public final GlideImageView avatarImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView sunMoonRise;

  @NonNull
  public final TextView titleText;

  private ActivityRelationResearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout archivesCsLayout, @NonNull GlideImageView avatarImage,
      @NonNull ImageView imageView, @NonNull LinearLayout linearLayout,
      @NonNull TextView sunMoonRise, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.archivesCsLayout = archivesCsLayout;
    this.avatarImage = avatarImage;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.sunMoonRise = sunMoonRise;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelationResearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelationResearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params for the root, and attaching is done by hand below. When attachToParent is
    // true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_relation_research_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelationResearchLayoutBinding bind(@NonNull View rootView) {
    ConstraintLayout archivesCsLayout = ViewBindings.findChildViewById(rootView, R.id.archivesCsLayout);
    GlideImageView avatarImage = ViewBindings.findChildViewById(rootView, R.id.avatarImage);
    ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
    LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.linearLayout);
    TextView sunMoonRise = ViewBindings.findChildViewById(rootView, R.id.sunMoonRise);
    TextView titleText = ViewBindings.findChildViewById(rootView, R.id.titleText);
    // All six views are checked before any binding exists. A layout edit that drops or renames one
    // of these ids therefore fails here, at bind time, with the NullPointerException below rather
    // than later at first use.
    if (archivesCsLayout == null || avatarImage == null || imageView == null || linearLayout == null
        || sunMoonRise == null || titleText == null) {
      throw new NullPointerException("Missing a required view in activity_relation_research_layout");
    }
    // The cast assumes the layout's top element is a ConstraintLayout; any other root type ends in
    // a ClassCastException.
    return new ActivityRelationResearchLayoutBinding((ConstraintLayout) rootView, archivesCsLayout,
        avatarImage, imageView, linearLayout, sunMoonRise, titleText);
  }
}
