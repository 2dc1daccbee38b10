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
  public final TextView checkSum;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ConstraintLayout rankCsLayout;

  @NonNull
  public final TextView text2;

  @NonNull
  public final ConstraintLayout reportCsLayout;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final Banner rankTipsBanner;

  @NonNull
  public final TextView rankTips;

  @NonNull
  public final ConstraintLayout posterLayout;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final TextView text4;

  /**
   * Reached only from bind, and only after every view was found; that is what makes the NonNull
   * markings on the fields hold.
   */
  private LayoutMoodRankReportPosterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkSum, @NonNull ImageView img, @NonNull ConstraintLayout rankCsLayout,
      @NonNull TextView text2, @NonNull ConstraintLayout reportCsLayout, @NonNull ImageView img2,
      @NonNull TextView text3, @NonNull Banner rankTipsBanner, @NonNull TextView rankTips,
      @NonNull ConstraintLayout posterLayout, @NonNull ImageView img3, @NonNull TextView text4) {
    this.rootView = rootView;
    this.checkSum = checkSum;
    this.img = img;
    this.rankCsLayout = rankCsLayout;
    this.text2 = text2;
    this.reportCsLayout = reportCsLayout;
    this.img2 = img2;
    this.text3 = text3;
    this.rankTipsBanner = rankTipsBanner;
    this.rankTips = rankTips;
    this.posterLayout = posterLayout;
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
      TextView checkSum = ViewBindings.findChildViewById(rootView, id);
      if (checkSum == null) {
        break missingId;
      }

      id = 2131366405;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = 2131366406;
      ConstraintLayout rankCsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankCsLayout == null) {
        break missingId;
      }

      id = 2131366407;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = 2131366521;
      ConstraintLayout reportCsLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportCsLayout == null) {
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
      Banner rankTipsBanner = ViewBindings.findChildViewById(rootView, id);
      if (rankTipsBanner == null) {
        break missingId;
      }

      id = 2131366526;
      TextView rankTips = ViewBindings.findChildViewById(rootView, id);
      if (rankTips == null) {
        break missingId;
      }

      id = 2131366735;
      ConstraintLayout posterLayout = ViewBindings.findChildViewById(rootView, id);
      if (posterLayout == null) {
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
      return new LayoutMoodRankReportPosterItemBinding((LinearLayout) rootView, checkSum, img, rankCsLayout,
          text2, reportCsLayout, img2, text3, rankTipsBanner, rankTips, posterLayout, img3, text4);
    }
    // Turns the numeric id into its resource name for a readable message; for example, if only the
    // Banner lookup failed, id still holds the Banner's id and the message names that resource.
    // The local variable reuses the label's spelling, which Java allows because labels and
    // variables are separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
