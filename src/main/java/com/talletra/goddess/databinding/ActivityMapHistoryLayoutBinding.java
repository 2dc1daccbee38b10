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
  public final View loadingBar;

  @NonNull
  public final RelativeLayout locationCardLayout;

  /**
   * Three ImageButtons sit among plain ImageViews here. The subclass casts each binding slot to
   * exactly the type declared in this class, so changing a view's type in the layout means
   * updating both the field and that cast.
   */
  @NonNull
  public final ImageButton myLocationButton;

  @NonNull
  public final ImageButton btnOpenGps;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final ImageButton btnMenu;

  @NonNull
  public final ImageView iconAcgmapVideo;

  @NonNull
  public final View iconAcgmapVideoDelete;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView searchBackButton;

  /**
   * One of four separate list views (top, option, suggest, result). Each comes from its own
   * binding slot, so an adapter set on one does not affect the others.
   */
  @NonNull
  public final RecyclerView lineRecyclerview;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView locationDetailFailed;

  @NonNull
  public final RelativeLayout locationDetailLayout;

  @NonNull
  public final ProgressBar locationDetailLoading;

  @NonNull
  public final RecyclerView locationDetailRecyclerview;

  @NonNull
  public final TextView locationDistance;

  @NonNull
  public final TextView locationHint;

  @NonNull
  public final ImageView ivSpeed;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final LinearLayout layoutStartTime;

  @NonNull
  public final ImageView helpButton;

  /**
   * The only field typed from the AMap SDK; every other field is a platform or AndroidX view.
   */
  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final ImageView markerIcon;

  @NonNull
  public final RelativeLayout searchInputLayout;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView searchHistoryRecyclerview;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final View searchDivider;

  @NonNull
  public final View searchLine;

  @NonNull
  public final LinearLayout searchResultLayout;

  @NonNull
  public final RelativeLayout searchContentLayout;

  @NonNull
  public final RecyclerView searchResultRecyclerview;

  @NonNull
  public final TextView searchText;

  /**
   * Protected and called only by a subclass. The first three parameters go to ViewDataBinding, and
   * the remaining views are stored exactly as given, in declaration order.
   */
  protected ActivityMapHistoryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View loadingBar, RelativeLayout locationCardLayout, ImageButton myLocationButton,
      ImageButton btnOpenGps, ImageView searchButton, ImageButton btnMenu, ImageView iconAcgmapVideo,
      View iconAcgmapVideoDelete, ImageView backButton, ImageView searchBackButton, RecyclerView lineRecyclerview,
      TextView startTimeText, TextView locationDetailFailed, RelativeLayout locationDetailLayout,
      ProgressBar locationDetailLoading, RecyclerView locationDetailRecyclerview, TextView locationDistance,
      TextView locationHint, ImageView ivSpeed, TextView speedText, LinearLayout layoutStartTime,
      ImageView helpButton, TextureMapView mapView, ImageView markerIcon, RelativeLayout searchInputLayout,
      EditText searchInput, RecyclerView searchHistoryRecyclerview, RelativeLayout searchLayout,
      View searchDivider, View searchLine, LinearLayout searchResultLayout,
      RelativeLayout searchContentLayout, RecyclerView searchResultRecyclerview, TextView searchText) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will watch;
    // the subclass shown passes 0 because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingBar = loadingBar;
    this.locationCardLayout = locationCardLayout;
    this.myLocationButton = myLocationButton;
    this.btnOpenGps = btnOpenGps;
    this.searchButton = searchButton;
    this.btnMenu = btnMenu;
    this.iconAcgmapVideo = iconAcgmapVideo;
    this.iconAcgmapVideoDelete = iconAcgmapVideoDelete;
    this.backButton = backButton;
    this.searchBackButton = searchBackButton;
    this.lineRecyclerview = lineRecyclerview;
    this.startTimeText = startTimeText;
    this.locationDetailFailed = locationDetailFailed;
    this.locationDetailLayout = locationDetailLayout;
    this.locationDetailLoading = locationDetailLoading;
    this.locationDetailRecyclerview = locationDetailRecyclerview;
    this.locationDistance = locationDistance;
    this.locationHint = locationHint;
    this.ivSpeed = ivSpeed;
    this.speedText = speedText;
    this.layoutStartTime = layoutStartTime;
    this.helpButton = helpButton;
    this.mapView = mapView;
    this.markerIcon = markerIcon;
    this.searchInputLayout = searchInputLayout;
    this.searchInput = searchInput;
    this.searchHistoryRecyclerview = searchHistoryRecyclerview;
    this.searchLayout = searchLayout;
    this.searchDivider = searchDivider;
    this.searchLine = searchLine;
    this.searchResultLayout = searchResultLayout;
    this.searchContentLayout = searchContentLayout;
    this.searchResultRecyclerview = searchResultRecyclerview;
    this.searchText = searchText;
  }
}
