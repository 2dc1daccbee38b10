/*
 * Declares the view references and the view-model slot for the home report screen layout, shared
 * by every concrete binding of it. A subclass constructor resolves each view and passes it up, so
 * every public field is set once and never reassigned. The view model lives in mViewModel and
 * changes only through setViewModel, which the subclass implements to mark state dirty and ask for
 * a rebind. The toolbar is held as a nested binding object rather than a plain view, so its views
 * are reached through baseToolbarLayout.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.ui.mine.reports.vm.HomeReportViewModel;

public abstract class ActivityHomeReportLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final GlideImageView bannerImage;

  /**
   * Binding of an included layout, not a View; the subclass forwards invalidation, pending-state
   * checks and the lifecycle owner to it so both refresh together.
   */
  @NonNull
  public final LayoutBaseToolbarViewBinding baseToolbarLayout;

  @NonNull
  public final View line1;

  @NonNull
  public final View separatorView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ViewFlipper contentFlipper;

  @NonNull
  public final RecyclerView emptyListRecyclerView;

  @NonNull
  public final TextView emptyListText;

  @NonNull
  public final GlideImageView avatarImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentDescriptionText;

  @NonNull
  public final TextView headerText;

  @Bindable
  protected HomeReportViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views arrive
   * already cast and are stored as given.
   */
  protected ActivityHomeReportLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerLayout, TextView statusText,
      RecyclerView listRecyclerView, TextView dateText, ImageView iconImage, View dividerView,
      GlideImageView bannerImage, LayoutBaseToolbarViewBinding baseToolbarLayout, View line1,
      View separatorView, SwipeRefreshLayout refreshLayout, ViewFlipper contentFlipper,
      RecyclerView emptyListRecyclerView, TextView emptyListText, GlideImageView avatarImage,
      TextView titleText, TextView contentDescriptionText, TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.statusText = statusText;
    this.listRecyclerView = listRecyclerView;
    this.dateText = dateText;
    this.iconImage = iconImage;
    this.dividerView = dividerView;
    this.bannerImage = bannerImage;
    this.baseToolbarLayout = baseToolbarLayout;
    this.line1 = line1;
    this.separatorView = separatorView;
    this.refreshLayout = refreshLayout;
    this.contentFlipper = contentFlipper;
    this.emptyListRecyclerView = emptyListRecyclerView;
    this.emptyListText = emptyListText;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.contentDescriptionText = contentDescriptionText;
    this.headerText = headerText;
  }

  public abstract void setViewModel(@Nullable HomeReportViewModel viewModel);
}
