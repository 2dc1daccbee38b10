/*
 * Binds a screen whose root is a LinearLayout, holding an avatar, a rating bar, a comment
 * EditText, a RecyclerView and several TextViews, to typed fields. The only way to build an
 * instance is bind. It looks up each required child by resource id in a fixed order and stops at
 * the first one that is absent. Otherwise it passes all of them to the private constructor. The
 * object only holds references, and getRoot returns the same LinearLayout that was passed to bind.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.ratingbar.ScaleRatingBar;

import win.regin.view.widget.CircleImageView;

public final class ActivityEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatarImageView;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final EditText commentInputEditText;

  /**
   * Not a separate child: bind stores the root itself here, so this field and getRoot refer to the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView lablesRv;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final TextView skipTv;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView tvTalentName;

  @NonNull
  public final TextView tvTallentNumber;

  /**
   * Private so that bind is the only caller, which means every argument has already been checked
   * for null before it arrives.
   */
  private ActivityEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarImageView, @NonNull ConstraintLayout centerLayout,
      @NonNull EditText commentInputEditText, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView lablesRv, @NonNull ScaleRatingBar ratingBar, @NonNull TextView skipTv,
      @NonNull TextView subtitleTextView, @NonNull TextView tvTalentName,
      @NonNull TextView tvTallentNumber) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.centerLayout = centerLayout;
    this.commentInputEditText = commentInputEditText;
    this.contentLayout = contentLayout;
    this.lablesRv = lablesRv;
    this.ratingBar = ratingBar;
    this.skipTv = skipTv;
    this.subtitleTextView = subtitleTextView;
    this.tvTalentName = tvTalentName;
    this.tvTallentNumber = tvTallentNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateBinding bind(@NonNull View rootView) {
    // id always holds the last id tried. When a lookup fails, the block is left with it still set,
    // so the error below names exactly the first missing view.
    int id;
    // Every break jumps past the return to the error path. The block itself always ends in a
    // return, so the error path is reached only through a break.
    missingId: {
      id = 2131362735;
      // findChildViewById searches the root's descendants and returns null when none has this id.
      // Its generic result is cast to the declared type, so a view of another class fails with
      // ClassCastException rather than null.
      CircleImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = 2131362784;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = 2131363399;
      EditText commentInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentInputEditText == null) {
        break missingId;
      }

      // The root is reused as contentLayout with no lookup. If the root is not a LinearLayout,
      // this cast throws ClassCastException before the remaining children are checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = 2131366883;
      RecyclerView lablesRv = ViewBindings.findChildViewById(rootView, id);
      if (lablesRv == null) {
        break missingId;
      }

      id = 2131367253;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = 2131368156;
      TextView skipTv = ViewBindings.findChildViewById(rootView, id);
      if (skipTv == null) {
        break missingId;
      }

      id = 2131368202;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = 2131368205;
      TextView tvTalentName = ViewBindings.findChildViewById(rootView, id);
      if (tvTalentName == null) {
        break missingId;
      }

      id = 2131368209;
      TextView tvTallentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTallentNumber == null) {
        break missingId;
      }

      return new ActivityEvaluateBinding((LinearLayout) rootView, avatarImageView, centerLayout,
          commentInputEditText, contentLayout, lablesRv, ratingBar, skipTv, subtitleTextView,
          tvTalentName, tvTallentNumber);
    }
    // Reached only after a break. For example, if skipTv is absent, id still holds the value set
    // just before its lookup, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
