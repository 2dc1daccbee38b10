/*
 * Binds a layout whose root is a SwipeRefreshLayout to typed references for its text views, image
 * view, RecyclerView and CommonTabLayout. The static bind method looks up each child by resource
 * id in a fixed order. The first child it cannot find aborts the whole bind with a
 * NullPointerException naming that id. Otherwise it hands every view to the private constructor,
 * which only stores them, and getRoot later returns that same root.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.libbase.view.tablayout.CommonTabLayout;
import com.talletra.goddess.model_bean.R;

public final class ActivityLuckyStarRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView tabLayout;

  @NonNull
  public final GlideImageView imageView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CommonTabLayout tlLayout;

  @NonNull
  public final TextView totalText;

  /**
   * Private, so instances come only from bind, which has already checked every child for null
   * before calling here.
   */
  private ActivityLuckyStarRecordLayoutBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView balanceText, @NonNull TextView emptyText, @NonNull TextView tabLayout,
      @NonNull GlideImageView imageView, @NonNull TextView timeText,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull CommonTabLayout tlLayout, @NonNull TextView totalText) {
    this.rootView = rootView;
    this.balanceText = balanceText;
    this.emptyText = emptyText;
    this.tabLayout = tabLayout;
    this.imageView = imageView;
    this.timeText = timeText;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tlLayout = tlLayout;
    this.totalText = totalText;
  }

  @NonNull
  public static ActivityLuckyStarRecordLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the code after the block can still read the id whose
    // lookup failed.
    int id;
    // Leaves the block with id set to the first required view that is missing.
    missingId: {
      id = 2131362992;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = 2131363497;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = 2131363872;
      TextView tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.img;
      GlideImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131365983;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = 2131366651;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is taken as the refresh layout. A root of any
      // other type fails this cast with a ClassCastException rather than the missing-view message.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = 2131367358;
      CommonTabLayout tlLayout = ViewBindings.findChildViewById(rootView, id);
      if (tlLayout == null) {
        break missingId;
      }

      id = 2131367934;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so every argument is non-null.
      return new ActivityLuckyStarRecordLayoutBinding((SwipeRefreshLayout) rootView, balanceText,
          emptyText, tabLayout, imageView, timeText, recyclerView, swipeRefreshLayout, tlLayout,
          totalText);
    }
    // Reached only through one of the breaks. getResourceName turns the numeric id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the exact view that was passed to bind.
    return rootView;
  }
}
