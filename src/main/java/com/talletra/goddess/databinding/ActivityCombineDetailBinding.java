/*
 * Binds a ConstraintLayout root with an avatar, a nested header layout, two RecyclerViews and five
 * text views. bind looks up each required child by id in a fixed order and, if all are found,
 * builds an immutable holder with public final references; getRoot returns the root. The first
 * absent child stops the lookup with a NullPointerException carrying that child's resource name,
 * so callers never receive a partly filled binding.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.R;

import win.regin.view.widget.CircleImageView;

public final class ActivityCombineDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tvPageNo;

  private ActivityCombineDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarImage, @NonNull ConstraintLayout headerLayout,
      @NonNull ConstraintLayout containerLayout, @NonNull RecyclerView contentList,
      @NonNull RecyclerView tagList, @NonNull TextView nameText, @NonNull TextView infoText,
      @NonNull TextView timeText, @NonNull TextView countText, @NonNull TextView statusText,
      @NonNull TextView tvPageNo) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.headerLayout = headerLayout;
    this.containerLayout = containerLayout;
    this.contentList = contentList;
    this.tagList = tagList;
    this.nameText = nameText;
    this.infoText = infoText;
    this.timeText = timeText;
    this.countText = countText;
    this.statusText = statusText;
    this.tvPageNo = tvPageNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCombineDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for all nine lookups: a break leaves id set to the lookup
    // that failed, and the code after the block turns that id into a name.
    missingId: {
      id = 2131362730;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131362774;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The root doubles as containerLayout. This cast, like the one in the constructor call,
      // needs the root to be a ConstraintLayout or throws ClassCastException.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = 2131366870;
      // findChildViewById returns null when no view under the root has this id, while a view of
      // another class fails at the assignment cast instead.
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = 2131366889;
      RecyclerView tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      id = 2131368079;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131368129;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = 2131368143;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = 2131368155;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131368171;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_page_no;
      TextView tvPageNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNo == null) {
        break missingId;
      }

      return new ActivityCombineDetailBinding((ConstraintLayout) rootView, avatarImage,
          headerLayout, containerLayout, contentList, tagList, nameText, infoText, timeText,
          countText, statusText, tvPageNo);
    }
    // getResourceName turns the stored id into its package:type/name form for the message; for
    // example, a missing tag list reports the name registered for the id assigned just before that
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
