/*
 * Binds a screen whose root is a LinearLayout to ten typed fields: text views, a cover image, an
 * empty-state layout, a list inside a SwipeRefreshLayout, a toolbar layout, and the root again as
 * contentLayout. bind resolves the eight children by id in a fixed order, takes contentLayout from
 * the root, and returns a fully populated binding. If any child is missing, it throws naming that
 * child's id.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCreateArchivesBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same LinearLayout that bind casts and also stores in contentLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView deleteHint;

  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final LinearLayout llDataFailed;

  @NonNull
  public final RecyclerView archiveList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rltop;

  /**
   * Not a child lookup: bind sets this to the root view, so it aliases rootView.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Private; only bind calls it, and only after all eight lookups returned non-null views.
   */
  private FragmentCreateArchivesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull TextView dateText, @NonNull TextView deleteHint,
      @NonNull ImageView ivHide, @NonNull LinearLayout llDataFailed,
      @NonNull RecyclerView archiveList, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RelativeLayout rltop, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.dateText = dateText;
    this.deleteHint = deleteHint;
    this.ivHide = ivHide;
    this.llDataFailed = llDataFailed;
    this.archiveList = archiveList;
    this.refreshLayout = refreshLayout;
    this.rltop = rltop;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the inflated root of this layout. The eight lookups run before the root is
   * cast, so a missing child is reported before a wrong root type is detected.
   */
  @NonNull
  public static FragmentCreateArchivesBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this labeled block skips the return and lands on the exception, carrying
    // the id of the view that failed.
    missingId: {
      // Each id is written to the shared variable before its lookup, so the error message always
      // matches the view just searched for.
      id = 2131363082;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363083;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = 2131363124;
      TextView deleteHint = ViewBindings.findChildViewById(rootView, id);
      if (deleteHint == null) {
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

      id = 2131366658;
      RecyclerView archiveList = ViewBindings.findChildViewById(rootView, id);
      if (archiveList == null) {
        break missingId;
      }

      id = 2131366668;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131366850;
      RelativeLayout rltop = ViewBindings.findChildViewById(rootView, id);
      if (rltop == null) {
        break missingId;
      }

      // Cast of the root rather than a lookup; throws ClassCastException if the root is not a
      // LinearLayout, and never leads to the missing-view path.
      LinearLayout contentLayout = (LinearLayout) rootView;

      return new FragmentCreateArchivesBinding((LinearLayout) rootView, titleText, dateText,
          deleteHint, ivHide, llDataFailed, archiveList, refreshLayout, rltop,
          contentLayout);
    }
    // For example, if llDataFailed is null, the three text views and the cover image have already
    // been found, and the message names the llDataFailed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
