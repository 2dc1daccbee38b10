/*
 * Wraps a ConstraintLayout root and the views it holds, found by id. Two Groups, a RecyclerView
 * and four TextViews are looked up by bind, which either returns a fully populated instance or
 * throws. contentLayout is the root itself, so it and getRoot refer to the same view.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLiveVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Group groupOne;

  @NonNull
  public final Group groupTwo;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView videoList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  private FragmentLiveVideoBinding(@NonNull ConstraintLayout rootLayout, @NonNull Group groupOne,
      @NonNull Group groupTwo, @NonNull ConstraintLayout contentLayout,
      @NonNull RecyclerView videoList, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView countText, @NonNull TextView statusText) {
    this.rootLayout = rootLayout;
    this.groupOne = groupOne;
    this.groupTwo = groupTwo;
    this.contentLayout = contentLayout;
    this.videoList = videoList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Each required id is looked up in a fixed order; the first null breaks out of the labelled
   * block with id still holding that lookup's value. The root must be a ConstraintLayout, or the
   * casts throw ClassCastException.
   */
  @NonNull
  public static FragmentLiveVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131363850;
      Group groupOne = ViewBindings.findChildViewById(rootView, id);
      if (groupOne == null) {
        break missingId;
      }

      id = 2131363852;
      Group groupTwo = ViewBindings.findChildViewById(rootView, id);
      if (groupTwo == null) {
        break missingId;
      }

      // There is no lookup here: the root view itself serves as contentLayout, so this step cannot
      // fail with a missing id.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = 2131366871;
      RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      id = 2131367545;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131368056;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131368107;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131368159;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root is passed twice, once as rootLayout and once as contentLayout.
      return new FragmentLiveVideoBinding((ConstraintLayout) rootView, groupOne, groupTwo,
          contentLayout, videoList, titleText, subtitleText, countText, statusText);
    }
    // Reached only through a break. For example, if videoList is missing, id still holds its id,
    // and the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
