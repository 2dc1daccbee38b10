/*
 * Wraps the year filter screen's ConstraintLayout root in a holder with typed references to its
 * title, banner and indicator, tab layouts, back and share icons, fortune text views and a
 * background view. bind resolves each child by ID in a fixed order inside a labeled block. The
 * first lookup that returns null jumps to the shared error path, which throws NullPointerException
 * carrying that ID's resource name. When every lookup succeeds, the private constructor stores the
 * views in final fields.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public final class ActivityYearFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actBarTitle;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RectangleIndicator bannerIndicator;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CommonTabLayout filterTabLayout;

  @NonNull
  public final HorizontalScrollView filterTabLayoutContainer;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icShare;

  @NonNull
  public final LinearLayout llTabLayout;

  /**
   * This is the same object as rootView: bind assigns the root itself here rather than looking up
   * a child.
   */
  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final TextView tvFortuneYearData;

  @NonNull
  public final TextView tvFortuneYearNav;

  @NonNull
  public final TextView tvFortuneYearStateConfirm;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewBgFortuneNav;

  private ActivityYearFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actBarTitle, @NonNull Banner banner,
      @NonNull RectangleIndicator bannerIndicator, @NonNull ConstraintLayout contentLayout,
      @NonNull CommonTabLayout filterTabLayout,
      @NonNull HorizontalScrollView filterTabLayoutContainer, @NonNull ImageView icBack,
      @NonNull ImageView icShare, @NonNull LinearLayout llTabLayout,
      @NonNull ConstraintLayout loadingLayout, @NonNull TextView tvFortuneYearData,
      @NonNull TextView tvFortuneYearNav, @NonNull TextView tvFortuneYearStateConfirm,
      @NonNull View viewBgFortuneNav) {
    this.rootView = rootView;
    this.actBarTitle = actBarTitle;
    this.banner = banner;
    this.bannerIndicator = bannerIndicator;
    this.contentLayout = contentLayout;
    this.filterTabLayout = filterTabLayout;
    this.filterTabLayoutContainer = filterTabLayoutContainer;
    this.icBack = icBack;
    this.icShare = icShare;
    this.llTabLayout = llTabLayout;
    this.loadingLayout = loadingLayout;
    this.tvFortuneYearData = tvFortuneYearData;
    this.tvFortuneYearNav = tvFortuneYearNav;
    this.tvFortuneYearStateConfirm = tvFortuneYearStateConfirm;
    this.viewBgFortuneNav = viewBgFortuneNav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * findChildViewById searches the views below rootView, so a root that carries one of these IDs
   * would not satisfy its own lookup.
   */
  @NonNull
  public static ActivityYearFilterBinding bind(@NonNull View rootView) {
    // id is declared outside the block so the error path after it can read whichever ID was last
    // being searched.
    int id;
    missingId: {
      // Lookups run in this order, and if several views are absent, only the first one in this
      // sequence is reported.
      id = 2131361845;
      TextView actBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actBarTitle == null) {
        break missingId;
      }

      id = 2131362316;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = 2131362320;
      RectangleIndicator bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = 2131362749;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362833;
      CommonTabLayout filterTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterTabLayout == null) {
        break missingId;
      }

      id = 2131364044;
      HorizontalScrollView filterTabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterTabLayoutContainer == null) {
        break missingId;
      }

      id = 2131364412;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = 2131364523;
      ImageView icShare = ViewBindings.findChildViewById(rootView, id);
      if (icShare == null) {
        break missingId;
      }

      id = 2131365457;
      LinearLayout llTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTabLayout == null) {
        break missingId;
      }

      // The root view is also the loading layout.
      ConstraintLayout loadingLayout = (ConstraintLayout) rootView;

      // No lookup happens for loadingLayout, because it comes from rootView, so it can never be
      // the view reported as missing.
      id = 2131368010;
      TextView tvFortuneYearData = ViewBindings.findChildViewById(rootView, id);
      if (tvFortuneYearData == null) {
        break missingId;
      }

      id = 2131368039;
      TextView tvFortuneYearNav = ViewBindings.findChildViewById(rootView, id);
      if (tvFortuneYearNav == null) {
        break missingId;
      }

      id = 2131368040;
      TextView tvFortuneYearStateConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvFortuneYearStateConfirm == null) {
        break missingId;
      }

      // Any view type with this ID is accepted, since the field only needs a View.
      id = 2131368590;
      View viewBgFortuneNav = ViewBindings.findChildViewById(rootView, id);
      if (viewBgFortuneNav == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails with ClassCastException at the earlier
      // loadingLayout cast, and only after the lookups before that cast have succeeded.
      return new ActivityYearFilterBinding((ConstraintLayout) rootView, actBarTitle, banner,
          bannerIndicator, contentLayout, filterTabLayout, filterTabLayoutContainer, icBack,
          icShare, llTabLayout, loadingLayout, tvFortuneYearData, tvFortuneYearNav,
          tvFortuneYearStateConfirm, viewBgFortuneNav);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
