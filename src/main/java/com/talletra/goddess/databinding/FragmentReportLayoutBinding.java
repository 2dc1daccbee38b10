/*
 * Binds a report screen's view tree once, resolving each required child by id under a LinearLayout
 * root and keeping them as final fields. bind is the only entry point: it looks up every child,
 * casts the root itself to LinearLayout, and hands all of them to the private constructor. If a
 * lookup fails, it throws instead, naming the first id it could not find. The root is stored
 * twice, as rootView for getRoot and as containerLayout.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentReportLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LinearLayout llStatusList;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView reportList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvRemainingAmount;

  @NonNull
  public final TextView hotQuestionNumStr;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Parameters follow bind's lookup order, not the field order. Several share a type
   * (LinearLayout, TextView), so swapping two of them still compiles and silently wires the wrong
   * view.
   */
  private FragmentReportLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull TextView hotQuestionNumStr,
      @NonNull RecyclerView reportList, @NonNull TextView emptyText,
      @NonNull LinearLayout llStatusList, @NonNull LinearLayout footerLayout,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ViewFlipper viewFlipper,
      @NonNull LinearLayout containerLayout, @NonNull TextView tvRemainingAmount) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.llStatusList = llStatusList;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.emptyText = emptyText;
    this.reportList = reportList;
    this.refreshLayout = refreshLayout;
    this.tvRemainingAmount = tvRemainingAmount;
    this.hotQuestionNumStr = hotQuestionNumStr;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Any null lookup jumps straight to the error path below. Because id is reassigned just before
    // each lookup, after a break it still holds the id that failed.
    missingId: {
      id = 2131362027;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131364018;
      TextView hotQuestionNumStr = ViewBindings.findChildViewById(rootView, id);
      if (hotQuestionNumStr == null) {
        break missingId;
      }

      id = 2131364019;
      RecyclerView reportList = ViewBindings.findChildViewById(rootView, id);
      if (reportList == null) {
        break missingId;
      }

      id = 2131364020;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = 2131365523;
      LinearLayout llStatusList = ViewBindings.findChildViewById(rootView, id);
      if (llStatusList == null) {
        break missingId;
      }

      id = 2131365536;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131366668;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131366769;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The root itself serves as containerLayout. A root that is not a LinearLayout throws
      // ClassCastException here, not the missing-view error, and only after the eight earlier
      // lookups have succeeded.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = 2131368381;
      TextView tvRemainingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingAmount == null) {
        break missingId;
      }

      // containerLayout is passed both as the root and as containerLayout, so getRoot and the
      // public field return the same view.
      return new FragmentReportLayoutBinding(containerLayout, headerLayout, hotQuestionNumStr,
          reportList, emptyText, llStatusList, footerLayout, refreshLayout, viewFlipper,
          containerLayout, tvRemainingAmount);
    }
    // Reached only through a break. getResourceName turns the failing id into its resource name
    // for the message, and throws Resources.NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
