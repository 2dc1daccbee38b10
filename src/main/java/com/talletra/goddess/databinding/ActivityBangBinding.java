/*
 * Builds a view binding for a ConstraintLayout screen with a check box, a refresh layout with a
 * classic footer, a RecyclerView and a title. bind looks the children up one at a time: check box,
 * footer, linear layout, recycler, refresh layout, then title. The first null aborts the remaining
 * lookups and raises a NullPointerException naming that ID's resource. When all are found, the
 * private constructor stores them unchanged in public final fields.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBangBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Set from the root view itself, so this is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleView;
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
  private ActivityBangBinding ( 
      @NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox,
      @NonNull ClassicsFooter footer,
      @NonNull LinearLayout linearLayout,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.footer = footer;
    this.linearLayout = linearLayout;
    this.constraintLayout = constraintLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityBangBinding  bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, after a break, it names the view that failed.
    // For example, a missing RecyclerView leaves id at that view's value, and the refresh layout
    // and title are never searched.
    missingId: {
      id = 2131362658;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }
      id = 2131362673;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      id = 2131365370;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }
      // No lookup happens here because the root is cast directly, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
      id = 2131366871;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = 2131367252;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = 2131368187;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      return new ActivityBangBinding((ConstraintLayout) rootView, checkBox, footer, linearLayout, constraintLayout, recyclerView, refreshLayout, titleView);
    }
    // Reached only through a break; getResourceName turns the failing ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
