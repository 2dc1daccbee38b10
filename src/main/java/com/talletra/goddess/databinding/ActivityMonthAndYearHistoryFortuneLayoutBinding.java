/*
 * Declares the abstract data-binding base for a fortune history layout, holding one public final
 * reference per view with an id and four nested binding objects for included layouts. Its only
 * method is the constructor, which receives every reference positionally and stores it. The
 * generated subclass finds the views in the inflated tree and supplies them in this exact order.
 * Callers read the fields directly, while change tracking and rebinding live in the subclass.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.ui.home.fortune.fortunekotlin.YearFortuneChartView;
import com.talletra.goddess.ui.home.fortune.view.YearChartLeftTextView;
import com.talletra.goddess.ui.mine.composite.view.CustomRandarView2;
import com.google.android.material.tabs.TabLayout;
import com.mivizo.project.mvvm.core.widget.status.MultiStateLayout;

public abstract class ActivityMonthAndYearHistoryFortuneLayoutBinding extends ViewDataBinding {
  /**
   * Fields are declared in a different order from the constructor parameters; only the parameter
   * order matters to the subclass, so the field declarations can be reordered without effect.
   */
  @NonNull
  public final RecyclerView monthList;

  @NonNull
  public final TabLayout monthTabs;

  @NonNull
  public final TextView monthValueText;

  @NonNull
  public final TextView monthDescText;

  @NonNull
  public final LinearLayout monthDetailLayout;

  @NonNull
  public final View monthDetailDivider;

  @NonNull
  public final TextView monthDetailText;

  @NonNull
  public final TextView monthDetailValue;

  @NonNull
  public final View shareDivider;

  /**
   * Typed as GlideImageView rather than ImageView, so callers get that class's own methods without
   * a cast.
   */
  @NonNull
  public final GlideImageView shareBanner;

  @NonNull
  public final ImageView bannerIcon;

  @NonNull
  public final LinearLayout feedbackLayout;

  /**
   * feedbackBinding and feedbackCompleteBinding are binding objects of included layouts, not
   * views; their inner views are reached through their own fields.
   */
  @NonNull
  public final LayoutFortuneYearFeedbackBinding feedbackBinding;

  @NonNull
  public final LayoutFortuneYearFeedbackCompleteBinding feedbackCompleteBinding;

  @NonNull
  public final LinearLayout unlockLayout;

  /**
   * Another nested binding object, held the same way as the two feedback bindings.
   */
  @NonNull
  public final LayoutUnlockRecodeInfoViewBinding unlockRecordBinding;

  @NonNull
  public final RelativeLayout pagerRoot;

  /**
   * The subclass creates this one by calling bind on a view it found, and passes null when that
   * view was not found.
   */
  @NonNull
  public final LayoutNewYearFortunePagerBinding newYearPagerBinding;

  /**
   * Custom view types such as CustomRandarView2, YearFortuneChartView and YearChartLeftTextView
   * are exposed with their exact classes so callers can use their methods directly.
   */
  @NonNull
  public final CustomRandarView2 radarView;

  @NonNull
  public final TextView radarTitleText;

  /**
   * refreshLayout, scrollContainer and stateLayout are exposed directly, so callers need not
   * search the view tree for them.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final MultiStateLayout stateLayout;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final TextView historyTitleText;

  @NonNull
  public final TextView historyDateText;

  @NonNull
  public final TextView historyValueText;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView shareImage;

  /**
   * A ComposeView, which lets this view-based layout host Compose content that callers set on it.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final YearFortuneChartView yearChartView;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView luckText;

  @NonNull
  public final TextView careerText;

  @NonNull
  public final TextView loveText;

  @NonNull
  public final LinearLayout luckLayout;

  @NonNull
  public final TextView healthText;

  @NonNull
  public final LinearLayout healthLayout;

  @NonNull
  public final TextView wealthText;

  @NonNull
  public final ConstraintLayout wealthLayout;

  @NonNull
  public final LinearLayout careerLayout;

  @NonNull
  public final TextView careerValueText;

  @NonNull
  public final LinearLayout loveLayout;

  @NonNull
  public final TextView loveValueText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final HorizontalScrollView chartScroll;

  @NonNull
  public final ConstraintLayout chartLayout;

  @NonNull
  public final YearChartLeftTextView chartLeftText;

  @NonNull
  public final View chartTopDivider;

  @NonNull
  public final View chartBottomDivider;

  @NonNull
  public final ImageView chartIcon;

  @NonNull
  public final TextView chartValueText;

  @NonNull
  public final TextView chartLabelText;

  @NonNull
  public final TextView chartTipText;

  @NonNull
  public final ImageView monthIcon;

  @NonNull
  public final ConstraintLayout monthLayout;

  @NonNull
  public final TextView monthText;

  /**
   * Parameters are positional and many share a type, such as the many TextViews; swapping two in
   * the subclass call still compiles but wires the wrong views, so any change here must be
   * mirrored exactly in the subclass argument list.
   */
  protected ActivityMonthAndYearHistoryFortuneLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImage, TextView titleText, ImageView shareImage,
      ComposeView composeView, ImageButton closeButton, ConstraintLayout contentLayout,
      TextView dateText, YearFortuneChartView yearChartView, TextView scoreText, View divider,
      TextView luckText, TextView careerText, TextView loveText, LinearLayout luckLayout,
      TextView healthText, LinearLayout healthLayout, TextView wealthText,
      ConstraintLayout wealthLayout, LinearLayout careerLayout, TextView careerValueText,
      LinearLayout loveLayout, TextView loveValueText, TextView summaryText,
      HorizontalScrollView chartScroll, ConstraintLayout chartLayout, YearChartLeftTextView chartLeftText,
      View chartTopDivider, View chartBottomDivider, ImageView chartIcon, TextView chartValueText,
      TextView chartLabelText, TextView chartTipText, ImageView monthIcon,
      ConstraintLayout monthLayout, TextView monthText, RecyclerView monthList, TabLayout monthTabs,
      TextView monthValueText, TextView monthDescText, LinearLayout monthDetailLayout,
      View monthDetailDivider, TextView monthDetailText, TextView monthDetailValue,
      View shareDivider, GlideImageView shareBanner, ImageView bannerIcon,
      LinearLayout feedbackLayout, LayoutFortuneYearFeedbackBinding feedbackBinding,
      LayoutFortuneYearFeedbackCompleteBinding feedbackCompleteBinding,
      LinearLayout unlockLayout, LayoutUnlockRecodeInfoViewBinding unlockRecordBinding,
      RelativeLayout pagerRoot, LayoutNewYearFortunePagerBinding newYearPagerBinding,
      CustomRandarView2 radarView, TextView radarTitleText, SwipeRefreshLayout refreshLayout,
      NestedScrollView scrollContainer, MultiStateLayout stateLayout, RecyclerView historyList,
      TextView historyTitleText, TextView historyDateText, TextView historyValueText) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 3, one
    // for each of its contained bindings.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments; each final field is set exactly once here.
    this.backImage = backImage;
    this.titleText = titleText;
    this.shareImage = shareImage;
    this.composeView = composeView;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.dateText = dateText;
    this.yearChartView = yearChartView;
    this.scoreText = scoreText;
    this.divider = divider;
    this.luckText = luckText;
    this.careerText = careerText;
    this.loveText = loveText;
    this.luckLayout = luckLayout;
    this.healthText = healthText;
    this.healthLayout = healthLayout;
    this.wealthText = wealthText;
    this.wealthLayout = wealthLayout;
    this.careerLayout = careerLayout;
    this.careerValueText = careerValueText;
    this.loveLayout = loveLayout;
    this.loveValueText = loveValueText;
    this.summaryText = summaryText;
    this.chartScroll = chartScroll;
    this.chartLayout = chartLayout;
    this.chartLeftText = chartLeftText;
    this.chartTopDivider = chartTopDivider;
    this.chartBottomDivider = chartBottomDivider;
    this.chartIcon = chartIcon;
    this.chartValueText = chartValueText;
    this.chartLabelText = chartLabelText;
    this.chartTipText = chartTipText;
    this.monthIcon = monthIcon;
    this.monthLayout = monthLayout;
    this.monthText = monthText;
    this.monthList = monthList;
    this.monthTabs = monthTabs;
    this.monthValueText = monthValueText;
    this.monthDescText = monthDescText;
    this.monthDetailLayout = monthDetailLayout;
    this.monthDetailDivider = monthDetailDivider;
    this.monthDetailText = monthDetailText;
    this.monthDetailValue = monthDetailValue;
    this.shareDivider = shareDivider;
    this.shareBanner = shareBanner;
    this.bannerIcon = bannerIcon;
    this.feedbackLayout = feedbackLayout;
    // Nested bindings are stored as given; the subclass then registers three of them as contained
    // bindings, but not newYearPagerBinding.
    this.feedbackBinding = feedbackBinding;
    this.feedbackCompleteBinding = feedbackCompleteBinding;
    this.unlockLayout = unlockLayout;
    this.unlockRecordBinding = unlockRecordBinding;
    this.pagerRoot = pagerRoot;
    this.newYearPagerBinding = newYearPagerBinding;
    this.radarView = radarView;
    this.radarTitleText = radarTitleText;
    this.refreshLayout = refreshLayout;
    this.scrollContainer = scrollContainer;
    this.stateLayout = stateLayout;
    this.historyList = historyList;
    this.historyTitleText = historyTitleText;
    this.historyDateText = historyDateText;
    // Last assignment; no bindings run here, that starts in the subclass after this constructor
    // returns.
    this.historyValueText = historyValueText;
  }
}
