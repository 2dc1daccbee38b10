/*
 * Builds a typed holder for a layout rooted at a LinearLayout by finding each child view by
 * resource id. The views include a ConstraintLayout header and three RecyclerViews. bind checks
 * the ids one by one in a fixed order and throws on the first that cannot be found, so every field
 * of a returned binding is a real view.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.model_bean.R;

public final class ActivitySendConstellationDiscussLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final GlideImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RecyclerView topList;

  @NonNull
  public final RecyclerView bottomList;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final TextView rightText;

  /**
   * Only bind calls this, after confirming that no argument is null.
   */
  private ActivitySendConstellationDiscussLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull ConstraintLayout headerLayout,
      @NonNull GlideImageView avatarImage, @NonNull TextView nameText, @NonNull TextView dateText,
      @NonNull TextView contentText, @NonNull RecyclerView listView,
      @NonNull LinearLayout footerLayout, @NonNull RecyclerView topList,
      @NonNull RecyclerView bottomList, @NonNull TextView leftText, @NonNull TextView centerText,
      @NonNull TextView rightText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.dateText = dateText;
    this.contentText = contentText;
    this.listView = listView;
    this.footerLayout = footerLayout;
    this.topList = topList;
    this.bottomList = bottomList;
    this.leftText = leftText;
    this.centerText = centerText;
    this.rightText = rightText;
  }

  /**
   * The value returned is the same object as footerLayout, since bind uses the root for both.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * id is updated before every lookup so that a failed lookup leaves it naming the view that was
   * not found. If a view exists under the expected id but has another class, the assignment throws
   * a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivitySendConstellationDiscussLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362635;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362794;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // This id is read from the model_bean R class rather than written as a number.
      id = R.id.img;
      GlideImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131366496;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131366497;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = 2131366498;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = 2131366652;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // footerLayout is not looked up but is the root itself, so passing a root of any other class
      // fails here with a ClassCastException.
      LinearLayout footerLayout = (LinearLayout) rootView;

      id = 2131366872;
      RecyclerView topList = ViewBindings.findChildViewById(rootView, id);
      if (topList == null) {
        break missingId;
      }

      id = 2131366873;
      RecyclerView bottomList = ViewBindings.findChildViewById(rootView, id);
      if (bottomList == null) {
        break missingId;
      }

      id = 2131366991;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = 2131367544;
      TextView centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }

      id = 2131367546;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // footerLayout fills both the root argument and the footerLayout field.
      return new ActivitySendConstellationDiscussLayoutBinding(footerLayout, titleText, headerLayout,
          avatarImage, nameText, dateText, contentText, listView, footerLayout, topList, bottomList,
          leftText, centerText, rightText);
    }
    // Runs only after a break. The id of the missing view is converted to its resource name for
    // the exception message; if that id has no resource entry, getResourceName throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
