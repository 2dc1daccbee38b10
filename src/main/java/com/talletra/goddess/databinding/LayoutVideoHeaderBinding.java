/*
 * Binds a ConstraintLayout-rooted header to typed references for fifteen views, including a
 * LiveAnswerLayout. bind looks up fourteen children by ID in a fixed order, reuses the root itself
 * for one field, and builds the binding only when every lookup succeeds. The first missing child
 * aborts with a NullPointerException naming its resource. An instance therefore always carries
 * non-null references, and getRoot returns the same root passed to bind.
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

import com.talletra.goddess.ui.live.video.view.LiveAnswerLayout;

public final class LayoutVideoHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final ConstraintLayout constraintHolder1;

  @NonNull
  public final ConstraintLayout constraintHolder2;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final LiveAnswerLayout liveAnswer;

  @NonNull
  public final LinearLayout linearHolder2;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  /**
   * Reached only from bind. Neighbouring parameters share types such as ImageView and TextView, so
   * keeping this order in step with bind's call is what keeps each view in its intended field.
   */
  private LayoutVideoHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintContainer, @NonNull LinearLayout linearContainer,
      @NonNull ConstraintLayout constraintHolder1, @NonNull ConstraintLayout constraintHolder2,
      @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull ImageView icon3,
      @NonNull ImageView icon4, @NonNull ImageView icon5, @NonNull LiveAnswerLayout liveAnswer,
      @NonNull LinearLayout linearHolder2, @NonNull TextView label1, @NonNull TextView label2,
      @NonNull TextView label3, @NonNull TextView label4) {
    this.rootView = rootView;
    this.constraintContainer = constraintContainer;
    this.linearContainer = linearContainer;
    this.constraintHolder1 = constraintHolder1;
    this.constraintHolder2 = constraintHolder2;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.liveAnswer = liveAnswer;
    this.linearHolder2 = linearHolder2;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Stops at the first ID that cannot be found. For example, if icon1 with ID 2131364183 is found
   * but icon2 with ID 2131364417 is not, the break leaves id at 2131364417 and that resource's
   * name goes into the message.
   */
  @NonNull
  public static LayoutVideoHeaderBinding bind(@NonNull View rootView) {
    // The ID of the last looked-up view, reported if it is missing.
    int id;
    // Every failed check breaks out of this block to the shared throw below; the success path
    // returns from inside it.
    missingId: {
      id = 2131362772;
      ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      id = 2131362776;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = 2131362799;
      ConstraintLayout constraintHolder1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintHolder1 == null) {
        break missingId;
      }

      // There is no lookup here: this field is the root view itself, so it can never be missing
      // and is the same object getRoot returns. The cast runs before the remaining lookups, so a
      // root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout constraintHolder2 = (ConstraintLayout) rootView;

      id = 2131364183;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = 2131364417;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = 2131364446;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = 2131364521;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = 2131364527;
      ImageView icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = 2131365398;
      // The LiveAnswerLayout type is applied on assignment, so a view with this ID but of another
      // class fails with ClassCastException rather than reaching the null check.
      LiveAnswerLayout liveAnswer = ViewBindings.findChildViewById(rootView, id);
      if (liveAnswer == null) {
        break missingId;
      }

      id = 2131365543;
      LinearLayout linearHolder2 = ViewBindings.findChildViewById(rootView, id);
      if (linearHolder2 == null) {
        break missingId;
      }

      id = 2131368077;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = 2131368116;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = 2131368124;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = 2131368146;
      TextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      return new LayoutVideoHeaderBinding((ConstraintLayout) rootView, constraintContainer,
          linearContainer, constraintHolder1, constraintHolder2, icon1, icon2, icon3, icon4, icon5,
          liveAnswer, linearHolder2, label1, label2, label3, label4);
    }
    // Only reached through a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
