/*
 * Wraps a layout whose root is a LinearLayout and exposes twelve of its descendant views as final
 * fields: text views, image views, three ConstraintLayout groups and a Banner. The constructor is
 * private, so the static bind method is the only way to get an instance. bind looks up each child
 * by resource id and builds the object only when every lookup succeeds. The references never
 * change after that, so callers can keep them for as long as the view tree lives.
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

import com.youth.banner.Banner;

public final class LayoutMoodRankReportPosterItemBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which gives callers the root typed as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final Banner vp;

  @NonNull
  public final TextView vpText;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final TextView text4;

  /**
   * Reached only from bind, and only after every view was found; that is what makes the NonNull
   * markings on the fields hold.
   */
  private LayoutMoodRankReportPosterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView text1, @NonNull ImageView img, @NonNull ConstraintLayout cl1,
      @NonNull TextView text2, @NonNull ConstraintLayout cl2, @NonNull ImageView img2,
      @NonNull TextView text3, @NonNull Banner vp, @NonNull TextView vpText,
      @NonNull ConstraintLayout cl3, @NonNull ImageView img3, @NonNull TextView text4) {
    this.rootView = rootView;
    this.text1 = text1;
    this.img = img;
    this.cl1 = cl1;
    this.text2 = text2;
    this.cl2 = cl2;
    this.img2 = img2;
    this.text3 = text3;
    this.vp = vp;
    this.vpText = vpText;
    this.cl3 = cl3;
    this.img3 = img3;
    this.text4 = text4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoodRankReportPosterItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is declared outside the labeled block so the
    // error path after the block can still read the id that failed.
    int id;
    // Each break leaves this block at the first missing child, skipping every later lookup and the
    // return. Falling out of the block therefore always means failure.
    missingId: {
      // The id is stored before the lookup, not after, so that on a break it names exactly the
      // view that was not found.
      id = 2131365875;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = 2131366405;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = 2131366406;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = 2131366407;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = 2131366521;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = 2131366523;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = 2131366524;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = 2131366525;
      Banner vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      id = 2131366526;
      TextView vpText = ViewBindings.findChildViewById(rootView, id);
      if (vpText == null) {
        break missingId;
      }

      id = 2131366735;
      ConstraintLayout cl3 = ViewBindings.findChildViewById(rootView, id);
      if (cl3 == null) {
        break missingId;
      }

      id = 2131366738;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = 2131366739;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed view is not a LinearLayout, even when all
      // twelve children exist.
      return new LayoutMoodRankReportPosterItemBinding((LinearLayout) rootView, text1, img, cl1,
          text2, cl2, img2, text3, vp, vpText, cl3, img3, text4);
    }
    // Turns the numeric id into its resource name for a readable message; for example, if only the
    // Banner lookup failed, id still holds the Banner's id and the message names that resource.
    // The local variable reuses the label's spelling, which Java allows because labels and
    // variables are separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
