/*
 * Binds a fragment layout whose root is a ConstraintLayout to typed references for its text views,
 * icon, containers, refresh layout and two lists. bind looks up thirteen children by id in a fixed
 * order. It leaves the labeled block at the first missing one and reports that view's resource
 * name in a NullPointerException. The root view is cast rather than looked up, and it becomes both
 * rootView, which getRoot returns, and the public contentLayout field. Only bind creates
 * instances, so every field of a returned binding is non-null.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentArchivesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView dataFailed2;

  @NonNull
  public final TextView deleteHint;

  @NonNull
  public final TextView filterArchivesConfig;

  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final LinearLayout llDataFailed;

  @NonNull
  public final RelativeLayout rltop;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final TextView tvAddFriend;

  /**
   * Private, because bind is the only caller and has already checked each argument.
   */
  private FragmentArchivesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView thirdTextView,
      @NonNull TextView dataFailed2, @NonNull TextView deleteHint,
      @NonNull TextView filterArchivesConfig, @NonNull ImageView ivHide,
      @NonNull LinearLayout llDataFailed, @NonNull RelativeLayout rltop,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView firstRecyclerView,
      @NonNull RecyclerView secondRecyclerView, @NonNull TextView tvAddFriend) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.refreshLayout = refreshLayout;
    this.thirdTextView = thirdTextView;
    this.dataFailed2 = dataFailed2;
    this.deleteHint = deleteHint;
    this.filterArchivesConfig = filterArchivesConfig;
    this.ivHide = ivHide;
    this.llDataFailed = llDataFailed;
    this.rltop = rltop;
    this.contentLayout = contentLayout;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.tvAddFriend = tvAddFriend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each step stores the id before the lookup, so on failure the code after the block can name the
   * exact view.
   */
  @NonNull
  public static FragmentArchivesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Breaking out of this block skips the return. The block cannot end any other way, because its
    // last statement returns.
    missingId: {
      id = 2131362091;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131362092;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131362094;
      // The lookup is generic, so a view that has this id but a different class fails with
      // ClassCastException at this assignment rather than with the missing-view error.
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131363082;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = 2131363083;
      TextView dataFailed2 = ViewBindings.findChildViewById(rootView, id);
      if (dataFailed2 == null) {
        break missingId;
      }

      id = 2131363124;
      TextView deleteHint = ViewBindings.findChildViewById(rootView, id);
      if (deleteHint == null) {
        break missingId;
      }

      id = 2131363540;
      TextView filterArchivesConfig = ViewBindings.findChildViewById(rootView, id);
      if (filterArchivesConfig == null) {
        break missingId;
      }

      id = 2131364547;
      ImageView ivHide = ViewBindings.findChildViewById(rootView, id);
      if (ivHide == null) {
        break missingId;
      }

      id = 2131365460;
      LinearLayout llDataFailed = ViewBindings.findChildViewById(rootView, id);
      if (llDataFailed == null) {
        break missingId;
      }

      id = 2131366850;
      RelativeLayout rltop = ViewBindings.findChildViewById(rootView, id);
      if (rltop == null) {
        break missingId;
      }

      // The root is cast in the middle of the sequence, so a root of the wrong type fails before
      // the later lookups run.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // If both list ids were absent, only this first one would be reported.
      id = 2131366871;
      RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = 2131366874;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = 2131367948;
      TextView tvAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriend == null) {
        break missingId;
      }

      // contentLayout is passed twice, so rootView and the public contentLayout field hold the
      // same view.
      return new FragmentArchivesBinding(contentLayout, firstTextView, secondTextView,
          refreshLayout, thirdTextView, dataFailed2, deleteHint, filterArchivesConfig,
          ivHide, llDataFailed, rltop, contentLayout, firstRecyclerView,
          secondRecyclerView, tvAddFriend);
    }
    // For example, if the first lookup succeeded and the second returned null, id still holds the
    // second id and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
