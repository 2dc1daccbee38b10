/*
 * Declares the typed view fields of a data-bound layout: title and search bars, four
 * RecyclerViews, a progress area, time labels and an AMap TextureMapView. It extends
 * ViewDataBinding, and a concrete subclass fills every field once through the protected
 * constructor; being final, the fields never change afterwards. The class declares no bindable
 * variables, so callers only read these views, and all dirty tracking and rebinding lives in the
 * subclass.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.TextureMapView;

/**
 * Abstract, so instances come only from a subclass that resolves the inflated views and passes
 * them up.
 */
public abstract class ActivityMapHistoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View titleDivider;

  @NonNull
  public final RelativeLayout controlLayout;

  /**
   * Three ImageButtons sit among plain ImageViews here. The subclass casts each binding slot to
   * exactly the type declared in this class, so changing a view's type in the layout means
   * updating both the field and that cast.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnCurrent;

  @NonNull
  public final ImageView endPointIcon;

  @NonNull
  public final ImageButton btnMenu;

  @NonNull
  public final ImageView centerIcon;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final ImageView ivSearch;

  /**
   * One of four separate list views (top, option, suggest, result). Each comes from its own
   * binding slot, so an adapter set on one does not affect the others.
   */
  @NonNull
  public final RecyclerView topRecyclerView;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView optionRecyclerView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final ImageView ivSpeed;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final LinearLayout layoutStartTime;

  @NonNull
  public final ImageView topIcon;

  /**
   * The only field typed from the AMap SDK; every other field is a platform or AndroidX view.
   */
  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RecyclerView suggestRecyclerView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final View searchDivider;

  @NonNull
  public final View searchLine;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final RelativeLayout resultLayout;

  @NonNull
  public final RecyclerView resultRecyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Protected and called only by a subclass. The first three parameters go to ViewDataBinding, and
   * the remaining views are stored exactly as given, in declaration order.
   */
  protected ActivityMapHistoryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View titleDivider, RelativeLayout controlLayout, ImageButton btnBack,
      ImageButton btnCurrent, ImageView endPointIcon, ImageButton btnMenu, ImageView centerIcon,
      View dividerLine, ImageView titleIcon, ImageView ivSearch, RecyclerView topRecyclerView,
      TextView tipText, TextView progressText, RelativeLayout progressLayout,
      ProgressBar progressBar, RecyclerView optionRecyclerView, TextView tvInfo,
      TextView tvEndTime, ImageView ivSpeed, TextView tvStartTime, LinearLayout layoutStartTime,
      ImageView topIcon, TextureMapView mapView, ImageView clearIcon, RelativeLayout searchLayout,
      EditText searchEdit, RecyclerView suggestRecyclerView, RelativeLayout titleLayout,
      View searchDivider, View searchLine, LinearLayout searchContainer,
      RelativeLayout resultLayout, RecyclerView resultRecyclerView, TextView titleText) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will watch;
    // the subclass shown passes 0 because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleDivider = titleDivider;
    this.controlLayout = controlLayout;
    this.btnBack = btnBack;
    this.btnCurrent = btnCurrent;
    this.endPointIcon = endPointIcon;
    this.btnMenu = btnMenu;
    this.centerIcon = centerIcon;
    this.dividerLine = dividerLine;
    this.titleIcon = titleIcon;
    this.ivSearch = ivSearch;
    this.topRecyclerView = topRecyclerView;
    this.tipText = tipText;
    this.progressText = progressText;
    this.progressLayout = progressLayout;
    this.progressBar = progressBar;
    this.optionRecyclerView = optionRecyclerView;
    this.tvInfo = tvInfo;
    this.tvEndTime = tvEndTime;
    this.ivSpeed = ivSpeed;
    this.tvStartTime = tvStartTime;
    this.layoutStartTime = layoutStartTime;
    this.topIcon = topIcon;
    this.mapView = mapView;
    this.clearIcon = clearIcon;
    this.searchLayout = searchLayout;
    this.searchEdit = searchEdit;
    this.suggestRecyclerView = suggestRecyclerView;
    this.titleLayout = titleLayout;
    this.searchDivider = searchDivider;
    this.searchLine = searchLine;
    this.searchContainer = searchContainer;
    this.resultLayout = resultLayout;
    this.resultRecyclerView = resultRecyclerView;
    this.titleText = titleText;
  }
}
