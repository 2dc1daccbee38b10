/*
 * Declares the abstract data-binding type for the week-fortune screen as public final references
 * to each view, plus a nested FragmentWeekFortuneContentLayoutBinding for an included layout. A
 * concrete subclass resolves the views from the inflated tree and passes them all into the
 * protected constructor. That constructor hands the binding component, root and local field count
 * to ViewDataBinding before storing each reference.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityWeekFortuneLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView subtitleText;

  /**
   * This is a binding object rather than a View, so its own binding pass runs from this one's;
   * ActivityWeekFortuneLayoutBindingImpl registers it as a contained binding and observes it as
   * local field 0.
   */
  @NonNull
  public final FragmentWeekFortuneContentLayoutBinding contentLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView noteText;

  /**
   * The subclass supplies arguments positionally from its bindings array, so this parameter order
   * must stay in step with the indices it casts. _localFieldCount tells ViewDataBinding how many
   * observable local fields this binding tracks; the subclass passes 1.
   */
  protected ActivityWeekFortuneLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView titleText, RelativeLayout contentContainer,
      CollapsingToolbarLayout collapsingToolbar, ImageView headerImage, TextView subtitleText,
      FragmentWeekFortuneContentLayoutBinding contentLayout, TextView dateText, ImageView iconImage,
      NestedScrollView scrollView, TextView infoText, LinearLayout infoContainer, TextView tipText,
      TabLayout tabLayout, Toolbar toolbar, TextView hintText, TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.titleText = titleText;
    this.contentContainer = contentContainer;
    this.collapsingToolbar = collapsingToolbar;
    this.headerImage = headerImage;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.dateText = dateText;
    this.iconImage = iconImage;
    this.scrollView = scrollView;
    this.infoText = infoText;
    this.infoContainer = infoContainer;
    this.tipText = tipText;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.hintText = hintText;
    this.noteText = noteText;
  }
}
