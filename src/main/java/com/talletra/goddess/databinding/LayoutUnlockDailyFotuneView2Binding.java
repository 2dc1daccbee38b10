/*
 * Binds a LinearLayout-rooted layout to typed references for 28 child views. bind looks up each
 * child by ID under the given root and stops at the first one it cannot find. Otherwise it passes
 * all of them, plus the cast root, to the private constructor. A binding instance therefore always
 * holds a complete set of non-null views and is never built partially. A missing child shows up at
 * bind time as a NullPointerException naming the resource, not as a null field later.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.model_bean.R;

public final class LayoutUnlockDailyFotuneView2Binding implements ViewBinding {
  /**
   * This is the same object bind received as its argument, narrowed to LinearLayout, and it is
   * reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final RelativeLayout relativeHolder1;

  @NonNull
  public final TextView label5;

  @NonNull
  public final RelativeLayout relativeHolder2;

  @NonNull
  public final TextView label6;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final TextView label7;

  @NonNull
  public final TextView label8;

  @NonNull
  public final TextView label9;

  @NonNull
  public final TextView label10;

  @NonNull
  public final TextView label11;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final LinearLayout layoutHolder3;

  @NonNull
  public final RelativeLayout relativeHolder3;

  @NonNull
  public final ImageView icon6;

  @NonNull
  public final TextView label12;

  @NonNull
  public final TextView label13;

  @NonNull
  public final TextView label14;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView label15;

  /**
   * Only bind calls this, after confirming every view exists, so each argument is non-null. The
   * parameter order must match the argument order in bind's return statement: many parameters
   * share a type, so a swap would still compile and silently put views into the wrong fields.
   */
  private LayoutUnlockDailyFotuneView2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView label1, @NonNull TextView label2,
      @NonNull TextView label3, @NonNull TextView label4, @NonNull ConstraintLayout constraintRoot,
      @NonNull RelativeLayout relativeHolder1, @NonNull TextView label5,
      @NonNull RelativeLayout relativeHolder2, @NonNull TextView label6, @NonNull ImageView icon1,
      @NonNull TextView label7, @NonNull TextView label8, @NonNull TextView label9,
      @NonNull TextView label10, @NonNull TextView label11, @NonNull ImageView icon2,
      @NonNull ImageView icon3, @NonNull ImageView icon4, @NonNull ImageView icon5,
      @NonNull LinearLayout layoutHolder3, @NonNull RelativeLayout relativeHolder3,
      @NonNull ImageView icon6, @NonNull TextView label12, @NonNull TextView label13,
      @NonNull TextView label14, @NonNull TextView tvTitle, @NonNull TextView label15) {
    this.rootView = rootView;
    this.container = container;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.constraintRoot = constraintRoot;
    this.relativeHolder1 = relativeHolder1;
    this.label5 = label5;
    this.relativeHolder2 = relativeHolder2;
    this.label6 = label6;
    this.icon1 = icon1;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.label10 = label10;
    this.label11 = label11;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.layoutHolder3 = layoutHolder3;
    this.relativeHolder3 = relativeHolder3;
    this.icon6 = icon6;
    this.label12 = label12;
    this.label13 = label13;
    this.label14 = label14;
    this.tvTitle = tvTitle;
    this.label15 = label15;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in a fixed order and the first absent view wins. For example, if the view with ID
   * 2131362463 is found but 2131362464 is not, id still holds 2131362464 at the break and that is
   * the name reported. No later views are searched once one is missing.
   */
  @NonNull
  public static LayoutUnlockDailyFotuneView2Binding bind(@NonNull View rootView) {
    // The ID of the last looked-up view, reported if it is missing.
    int id;
    // A labelled block lets every failed lookup jump to the shared error path below with a single
    // break, while the success path returns from inside the block and never reaches the throw.
    missingId: {
      id = 2131362463;
      // findChildViewById searches beneath rootView and returns null when nothing matches, which
      // is why each result is checked before moving on. The target type comes from the variable,
      // so a view of another class with this ID fails on assignment with a ClassCastException.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362464;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = 2131362466;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = 2131362472;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = 2131362476;
      TextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = 2131362773;
      ConstraintLayout constraintRoot = ViewBindings.findChildViewById(rootView, id);
      if (constraintRoot == null) {
        break missingId;
      }

      id = 2131363078;
      RelativeLayout relativeHolder1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeHolder1 == null) {
        break missingId;
      }

      id = 2131363031;
      TextView label5 = ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = 2131363167;
      RelativeLayout relativeHolder2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeHolder2 == null) {
        break missingId;
      }

      id = 2131363207;
      TextView label6 = ViewBindings.findChildViewById(rootView, id);
      if (label6 == null) {
        break missingId;
      }

      id = 2131363208;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = 2131363209;
      TextView label7 = ViewBindings.findChildViewById(rootView, id);
      if (label7 == null) {
        break missingId;
      }

      id = 2131363210;
      TextView label8 = ViewBindings.findChildViewById(rootView, id);
      if (label8 == null) {
        break missingId;
      }

      id = 2131363211;
      TextView label9 = ViewBindings.findChildViewById(rootView, id);
      if (label9 == null) {
        break missingId;
      }

      id = 2131363212;
      TextView label10 = ViewBindings.findChildViewById(rootView, id);
      if (label10 == null) {
        break missingId;
      }

      id = 2131363213;
      TextView label11 = ViewBindings.findChildViewById(rootView, id);
      if (label11 == null) {
        break missingId;
      }

      id = 2131364084;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = 2131364085;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = 2131364086;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = 2131364087;
      ImageView icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = 2131365450;
      LinearLayout layoutHolder3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutHolder3 == null) {
        break missingId;
      }

      id = 2131365461;
      RelativeLayout relativeHolder3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeHolder3 == null) {
        break missingId;
      }

      id = 2131366370;
      ImageView icon6 = ViewBindings.findChildViewById(rootView, id);
      if (icon6 == null) {
        break missingId;
      }

      id = 2131368111;
      TextView label12 = ViewBindings.findChildViewById(rootView, id);
      if (label12 == null) {
        break missingId;
      }

      id = 2131368121;
      TextView label13 = ViewBindings.findChildViewById(rootView, id);
      if (label13 == null) {
        break missingId;
      }

      id = 2131368122;
      TextView label14 = ViewBindings.findChildViewById(rootView, id);
      if (label14 == null) {
        break missingId;
      }

      // Unlike the other lookups, this ID comes from the R.id_2 constant rather than a literal, so
      // it follows that resource class.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = 2131368286;
      TextView label15 = ViewBindings.findChildViewById(rootView, id);
      if (label15 == null) {
        break missingId;
      }

      // This is reached only when all 28 lookups succeeded. rootView itself is cast to
      // LinearLayout here, so a root of any other type fails with ClassCastException even though
      // every child was found.
      return new LayoutUnlockDailyFotuneView2Binding((LinearLayout) rootView, container, label1,
          label2, label3, label4, constraintRoot, relativeHolder1, label5, relativeHolder2, label6,
          icon1, label7, label8, label9, label10, label11, icon2, icon3, icon4, icon5, layoutHolder3,
          relativeHolder3, icon6, label12, label13, label14, tvTitle, label15);
    }
    // Turns the id left by the failed lookup into its resource name, so the message names the
    // missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path; the caller sees the failure at bind time instead of
    // holding a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
