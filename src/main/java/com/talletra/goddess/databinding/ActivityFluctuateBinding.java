/*
 * Binds a ConstraintLayout screen to typed fields: a back button, several ImageViews and
 * TextViews, a plain View, a SlidingTabLayout and a NoSwipeViewPager. bind resolves twelve
 * children by id in field order. At the first absent one it leaves the labeled block, so the
 * thrown message names that view. fluctuatingContent is the root itself rather than a child, and
 * getRoot returns the same object. The tab layout and the pager are only exposed here; nothing in
 * this class connects them.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.ui.live.video.widget.NoSwipeViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityFluctuateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomTopLayout;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView tvQuestionText;

  @NonNull
  public final ImageView canvas;

  @NonNull
  public final ImageView canvasTitle;

  @NonNull
  public final ImageView imageView;

  /**
   * Holds the root, not a child. It is the same object as rootView and the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout fluctuatingContent;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id, and only its absence
   * can fail.
   */
  @NonNull
  public final View canvasMantle;

  @NonNull
  public final NoSwipeViewPager flowStarDetailViewPager;

  /**
   * Parameters are positional and several share a type: three TextViews in a row, three ImageViews
   * and two ConstraintLayouts. A swap here or in bind would compile but bind the wrong views.
   */
  private ActivityFluctuateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomTopLayout, @NonNull ImageButton backButton,
      @NonNull TextView tvQuestionText, @NonNull ImageView canvas, @NonNull ImageView canvasTitle,
      @NonNull ImageView imageView, @NonNull ConstraintLayout fluctuatingContent,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull View canvasMantle,
      @NonNull NoSwipeViewPager flowStarDetailViewPager) {
    this.rootView = rootView;
    this.bottomTopLayout = bottomTopLayout;
    this.backButton = backButton;
    this.tvQuestionText = tvQuestionText;
    this.canvas = canvas;
    this.canvasTitle = canvasTitle;
    this.imageView = imageView;
    this.fluctuatingContent = fluctuatingContent;
    this.tabLayout = tabLayout;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.canvasMantle = canvasMantle;
    this.flowStarDetailViewPager = flowStarDetailViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFluctuateBinding bind(@NonNull View rootView) {
    // Always equals the id of the most recent lookup, which is what the error path reports.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters, and the first null decides
      // which id is reported. For example, if both textView4 and textView5 were absent, only
      // textView4's id would appear.
      id = 2131362749;
      ConstraintLayout bottomTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTopLayout == null) {
        break missingId;
      }

      id = 2131364056;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = 2131364065;
      TextView tvQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionText == null) {
        break missingId;
      }

      id = 2131364402;
      ImageView canvas = ViewBindings.findChildViewById(rootView, id);
      if (canvas == null) {
        break missingId;
      }

      id = 2131364412;
      ImageView canvasTitle = ViewBindings.findChildViewById(rootView, id);
      if (canvasTitle == null) {
        break missingId;
      }

      id = 2131364523;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Taken without a lookup and before tabLayout is checked. A root of another class therefore
      // throws ClassCastException even if a later child is also missing.
      ConstraintLayout fluctuatingContent = (ConstraintLayout) rootView;

      id = 2131367358;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131368010;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131368039;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131368040;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131368590;
      View canvasMantle = ViewBindings.findChildViewById(rootView, id);
      if (canvasMantle == null) {
        break missingId;
      }

      id = 2131368600;
      // The result is cast to NoSwipeViewPager. A view of another class under this id throws
      // ClassCastException instead of reaching the null check.
      NoSwipeViewPager flowStarDetailViewPager = ViewBindings.findChildViewById(rootView, id);
      if (flowStarDetailViewPager == null) {
        break missingId;
      }

      return new ActivityFluctuateBinding((ConstraintLayout) rootView, bottomTopLayout, backButton,
          tvQuestionText, canvas, canvasTitle, imageView, fluctuatingContent, tabLayout,
          textView3, textView4, textView5, canvasMantle, flowStarDetailViewPager);
    }
    // getResourceName turns the numeric id left by the break into a resource name, so the
    // NullPointerException identifies which required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
