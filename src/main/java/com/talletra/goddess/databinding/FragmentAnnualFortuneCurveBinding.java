/*
 * Wraps a fragment layout whose root is a NestedScrollableHost. It exposes the yearly chart view,
 * a left-side text, a horizontal scroll view, prev and next image buttons around
 * a period label, legend and year rows, unit, right and tip texts, and title and content
 * containers, then the score row, its marker, hint and layouts. bind resolves twenty-two children
 * by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Only after every child is present is
 * the root cast to NestedScrollableHost, and that one object fills both rootView and
 * curveTrendHost, so getRoot and the field return the same instance.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.R;

import com.talletra.goddess.ui.home.fortune.fortunekotlin.YearFortuneChartView;
import com.talletra.goddess.ui.home.fortune.fortunekotlin.view.NestedScrollableHost;

public final class FragmentAnnualFortuneCurveBinding implements ViewBinding {
  @NonNull
  private final NestedScrollableHost rootView;

  @NonNull
  public final ImageView prevButton;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Typed as a TextView even though the name ends in Img, so code using it gets TextView methods
   * only.
   */
  @NonNull
  public final TextView curveTrendQuestionImg;

  /**
   * YearFortuneChartView is the app's own chart view class; the binding only holds the reference
   * and adds no behaviour.
   */
  @NonNull
  public final YearFortuneChartView chartView;

  @NonNull
  public final LinearLayout legendLayout;

  @NonNull
  public final TextView legendText;

  @NonNull
  public final LinearLayout yearLayout;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView yearContent;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final ImageView curveTrendTriangle;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView tipText;

  /**
   * Same instance as rootView, because bind passes the cast root for both, so it is never a
   * separate child.
   */
  @NonNull
  public final NestedScrollableHost curveTrendHost;

  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final ImageView fortuneYearScoreRectImg;

  @NonNull
  public final TextView fortuneYearScoreChatHinttext;

  @NonNull
  public final View fortuneYearScoreLayout;

  @NonNull
  public final View fortuneYearBottomLayout;

  /**
   * Parameters follow the field order, and rootView and curveTrendHost receive the same argument
   * from bind.
   */
  private FragmentAnnualFortuneCurveBinding(@NonNull NestedScrollableHost rootView,
      @NonNull ImageView prevButton, @NonNull TextView periodText,
      @NonNull ImageView nextButton, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView curveTrendQuestionImg, @NonNull YearFortuneChartView chartView,
      @NonNull LinearLayout legendLayout, @NonNull TextView legendText,
      @NonNull LinearLayout yearLayout, @NonNull TextView unitText, @NonNull TextView yearContent,
      @NonNull HorizontalScrollView scrollView, @NonNull ConstraintLayout titleLayout,
      @NonNull TextView leftText, @NonNull ImageView curveTrendTriangle,
      @NonNull TextView rightText, @NonNull TextView tipText,
      @NonNull NestedScrollableHost curveTrendHost, @NonNull LinearLayout rowLayout,
      @NonNull ImageView fortuneYearScoreRectImg, @NonNull TextView fortuneYearScoreChatHinttext,
      @NonNull View fortuneYearScoreLayout, @NonNull View fortuneYearBottomLayout) {
    this.rootView = rootView;
    this.prevButton = prevButton;
    this.periodText = periodText;
    this.nextButton = nextButton;
    this.contentLayout = contentLayout;
    this.curveTrendQuestionImg = curveTrendQuestionImg;
    this.chartView = chartView;
    this.legendLayout = legendLayout;
    this.legendText = legendText;
    this.yearLayout = yearLayout;
    this.unitText = unitText;
    this.yearContent = yearContent;
    this.scrollView = scrollView;
    this.titleLayout = titleLayout;
    this.leftText = leftText;
    this.curveTrendTriangle = curveTrendTriangle;
    this.rightText = rightText;
    this.tipText = tipText;
    this.curveTrendHost = curveTrendHost;
    this.rowLayout = rowLayout;
    this.fortuneYearScoreRectImg = fortuneYearScoreRectImg;
    this.fortuneYearScoreChatHinttext = fortuneYearScoreChatHinttext;
    this.fortuneYearScoreLayout = fortuneYearScoreLayout;
    this.fortuneYearBottomLayout = fortuneYearBottomLayout;
  }

  @NonNull
  public static FragmentAnnualFortuneCurveBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below with its id.
    int id;
    // id keeps the value of the lookup in progress, so a break reports exactly the absent view;
    // references already found are discarded and no partial binding escapes.
    missingId: {
      id = 2131362725;
      ImageView prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = 2131362726;
      TextView periodText = ViewBindings.findChildViewById(rootView, id);
      if (periodText == null) {
        break missingId;
      }

      id = 2131362727;
      ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = 2131363690;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131363691;
      TextView curveTrendQuestionImg = ViewBindings.findChildViewById(rootView, id);
      if (curveTrendQuestionImg == null) {
        break missingId;
      }

      id = 2131363697;
      // findChildViewById is generic in its return type, so the view is cast to
      // YearFortuneChartView at assignment, and a view with this id of another class would raise
      // ClassCastException here.
      YearFortuneChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = 2131363713;
      LinearLayout legendLayout = ViewBindings.findChildViewById(rootView, id);
      if (legendLayout == null) {
        break missingId;
      }

      id = 2131363714;
      TextView legendText = ViewBindings.findChildViewById(rootView, id);
      if (legendText == null) {
        break missingId;
      }

      id = 2131363715;
      LinearLayout yearLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearLayout == null) {
        break missingId;
      }

      id = 2131363716;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = 2131363717;
      TextView yearContent = ViewBindings.findChildViewById(rootView, id);
      if (yearContent == null) {
        break missingId;
      }

      id = 2131363718;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131363719;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = 2131363720;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = 2131363723;
      ImageView curveTrendTriangle = ViewBindings.findChildViewById(rootView, id);
      if (curveTrendTriangle == null) {
        break missingId;
      }

      id = 2131363724;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = 2131363725;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // Not a lookup: the root view itself becomes curveTrendHost, and a root of another class
      // throws ClassCastException here, after all children have passed.
      id = R.id.rowLayout;
      LinearLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      id = R.id.fortuneYearScoreRectImg;
      ImageView fortuneYearScoreRectImg = ViewBindings.findChildViewById(rootView, id);
      if (fortuneYearScoreRectImg == null) {
        break missingId;
      }

      id = R.id.fortuneYearScoreChatHinttext;
      TextView fortuneYearScoreChatHinttext = ViewBindings.findChildViewById(rootView, id);
      if (fortuneYearScoreChatHinttext == null) {
        break missingId;
      }

      id = R.id.fortuneYearScoreLayout;
      View fortuneYearScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (fortuneYearScoreLayout == null) {
        break missingId;
      }

      id = R.id.fortuneYearBottomLayout;
      View fortuneYearBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (fortuneYearBottomLayout == null) {
        break missingId;
      }

      NestedScrollableHost curveTrendHost = (NestedScrollableHost) rootView;

      return new FragmentAnnualFortuneCurveBinding(curveTrendHost, prevButton, periodText,
          nextButton, contentLayout, curveTrendQuestionImg, chartView, legendLayout,
          legendText, yearLayout, unitText, yearContent, scrollView, titleLayout, leftText,
          curveTrendTriangle, rightText, tipText, curveTrendHost, rowLayout, fortuneYearScoreRectImg,
          fortuneYearScoreChatHinttext, fortuneYearScoreLayout, fortuneYearBottomLayout);
    }
    // Reached only by a break; the numeric id is turned into its resource name so the exception
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the root typed as NestedScrollableHost, so callers need no cast to use host-specific
   * methods.
   */
  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }
}
