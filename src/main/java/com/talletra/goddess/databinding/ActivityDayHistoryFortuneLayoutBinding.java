/*
 * Holds the views of a screen in public final fields for the code that drives it: a scroll view,
 * five RecyclerViews, a SwipeRefreshLayout, a MultiStateLayout and many text, image and layout
 * views. Being abstract, it does no binding itself. A subclass finds each view and passes them all
 * to the protected constructor in one fixed order, and the constructor stores each exactly once.
 * Two members, improveTextLayout and unlockInfoLayout, are bindings of included layouts rather
 * than views.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.view.ObservableScrollView;
import com.mivizo.project.mvvm.core.widget.status.MultiStateLayout;

/**
 * Only stores references. The binding work, such as executeBindings and setVariable, is left
 * abstract by ViewDataBinding for a subclass to implement.
 */
public abstract class ActivityDayHistoryFortuneLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Typed as ObservableScrollView rather than a plain ScrollView, so holders of this binding get
   * that class's members without a cast.
   */
  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * dividerView, separatorView and topDivider are typed only as View, so only base View members
   * are available on them without a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView emptyText;

  /**
   * firstList, secondList, thirdList, fourthList and historyList share the RecyclerView type, so
   * only their position in the constructor tells them apart.
   */
  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final RelativeLayout detailLayout;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final RecyclerView thirdList;

  @NonNull
  public final RecyclerView fourthList;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View separatorView;

  @NonNull
  public final GlideImageView iconImage;

  @NonNull
  public final RelativeLayout iconPanel;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final RelativeLayout topPanel;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final GlideImageView backgroundImage;

  /**
   * This is the binding of an included layout, not a View; its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final LayoutHomeFortuneImproveTextBinding improveTextLayout;

  @NonNull
  public final View topDivider;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Like improveTextLayout, this is an included layout's binding rather than a view.
   */
  @NonNull
  public final LayoutUnlockRecodeInfoViewBinding unlockInfoLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final MultiStateLayout stateLayout;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  protected ActivityDayHistoryFortuneLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, TextView actionText, LinearLayout bottomLayout,
      ObservableScrollView scrollView, LinearLayout contentLayout, RelativeLayout dateLayout,
      TextView dateText, RelativeLayout headerLayout, View dividerView, TextView emptyText,
      RecyclerView firstList, LinearLayout listLayout, TextView contentText, TextView detailText,
      RelativeLayout detailLayout, RecyclerView secondList, RecyclerView thirdList,
      RecyclerView fourthList, TextView hintText, View separatorView, GlideImageView iconImage,
      RelativeLayout iconPanel, TextView nameText, TextView scoreText, TextView summaryText,
      ImageView arrowImage, RelativeLayout topPanel, ImageButton imageButton,
      GlideImageView backgroundImage, LayoutHomeFortuneImproveTextBinding improveTextLayout,
      View topDivider, LinearLayout titleLayout, LayoutUnlockRecodeInfoViewBinding unlockInfoLayout,
      SwipeRefreshLayout refreshLayout, MultiStateLayout stateLayout, RecyclerView historyList,
      TextView subtitleText, TextView footerText) {
    // _bindingComponent and _root go straight to ViewDataBinding. _localFieldCount sizes the table
    // of local fields whose changes a subclass receives through onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.actionText = actionText;
    this.bottomLayout = bottomLayout;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.dateLayout = dateLayout;
    this.dateText = dateText;
    this.headerLayout = headerLayout;
    this.dividerView = dividerView;
    this.emptyText = emptyText;
    this.firstList = firstList;
    this.listLayout = listLayout;
    this.contentText = contentText;
    this.detailText = detailText;
    this.detailLayout = detailLayout;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.fourthList = fourthList;
    this.hintText = hintText;
    this.separatorView = separatorView;
    this.iconImage = iconImage;
    this.iconPanel = iconPanel;
    this.nameText = nameText;
    this.scoreText = scoreText;
    this.summaryText = summaryText;
    this.arrowImage = arrowImage;
    this.topPanel = topPanel;
    this.imageButton = imageButton;
    this.backgroundImage = backgroundImage;
    this.improveTextLayout = improveTextLayout;
    this.topDivider = topDivider;
    this.titleLayout = titleLayout;
    this.unlockInfoLayout = unlockInfoLayout;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.historyList = historyList;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }
}
