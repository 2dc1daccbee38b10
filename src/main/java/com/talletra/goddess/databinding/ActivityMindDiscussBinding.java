/*
 * Wraps an inflated screen whose root is a CoordinatorLayout and gives callers typed, non-null
 * references to twenty of its children plus the root itself. The static bind method is the only
 * way to build one. It looks each child up by ID in a fixed order, casts the root for the
 * coordinatorLayout field, and hands everything to the private constructor. If any child is
 * absent, bind stops at the first missing one and throws instead of returning, so every public
 * field of an instance is set.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_ui.UIAvatar;
import com.example.module_ui.UIImgLabelList;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityMindDiscussBinding implements ViewBinding {
  /**
   * Returned by getRoot and set only by the constructor, from the view that bind received.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final UIAvatar ciHeader;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageButton iconBack;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivTagLabel;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RelativeLayout bottomBar;

  /**
   * Not found by ID but cast from the root in bind, so it is always the same view object as
   * rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvFortune;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView tvYears;

  @NonNull
  public final UIImgLabelList uiLabelList;

  /**
   * Private, so bind is the only creator. It stores each reference as given. The argument order
   * must match the call in bind exactly, because several parameters share a type (six TextViews,
   * two ImageViews, two LinearLayouts, two CoordinatorLayouts) and a swap would still compile.
   */
  private ActivityMindDiscussBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Toolbar toolbar, @NonNull UIAvatar ciHeader,
      @NonNull ConstraintLayout contentLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageButton iconBack, @NonNull TextView titleText, @NonNull ImageView ivGender,
      @NonNull ImageView ivTagLabel, @NonNull LinearLayout headerLayout,
      @NonNull LinearLayout footerLayout, @NonNull RelativeLayout bottomBar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView titleView,
      @NonNull TextView tvCity, @NonNull TextView tvFortune, @NonNull TextView contentText,
      @NonNull TextView tvYears, @NonNull UIImgLabelList uiLabelList) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.ciHeader = ciHeader;
    this.contentLayout = contentLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.iconBack = iconBack;
    this.titleText = titleText;
    this.ivGender = ivGender;
    this.ivTagLabel = ivTagLabel;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.bottomBar = bottomBar;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.titleView = titleView;
    this.tvCity = tvCity;
    this.tvFortune = tvFortune;
    this.contentText = contentText;
    this.tvYears = tvYears;
    this.uiLabelList = uiLabelList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Takes the layout's root view, which must be a CoordinatorLayout holding every ID below. On
   * success it returns a fully populated binding; otherwise it throws.
   */
  @NonNull
  public static ActivityMindDiscussBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so a missing view can be named in the error
    int id;
    // Every failed lookup breaks out with id still holding the ID just tried. The checks run top
    // to bottom, so only the first missing view is ever reported.
    missingId: {
      id = 2131362050;
      // findChildViewById yields the matching view under rootView or null. The result is cast to
      // the declared type on assignment, so a view of the wrong class throws ClassCastException
      // instead of reaching the missing-view path.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = 2131362326;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131362719;
      UIAvatar ciHeader = ViewBindings.findChildViewById(rootView, id);
      if (ciHeader == null) {
        break missingId;
      }

      id = 2131362793;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362822;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = 2131364056;
      ImageButton iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = 2131364066;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131364437;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = 2131364509;
      ImageView ivTagLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivTagLabel == null) {
        break missingId;
      }

      id = 2131365448;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131365529;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131366844;
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast. This throws ClassCastException if the root is not
      // a CoordinatorLayout, even after the earlier lookups have passed.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = 2131366871;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131367338;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = 2131367544;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131367994;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = 2131368066;
      TextView tvFortune = ViewBindings.findChildViewById(rootView, id);
      if (tvFortune == null) {
        break missingId;
      }

      id = 2131368270;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = 2131368288;
      TextView tvYears = ViewBindings.findChildViewById(rootView, id);
      if (tvYears == null) {
        break missingId;
      }

      id = 2131368437;
      UIImgLabelList uiLabelList = ViewBindings.findChildViewById(rootView, id);
      if (uiLabelList == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. The root is cast again for the
      // rootView parameter, giving the same object as coordinatorLayout.
      return new ActivityMindDiscussBinding((CoordinatorLayout) rootView, appBarLayout, toolbar,
          ciHeader, contentLayout, collapsingToolbar, iconBack, titleText, ivGender, ivTagLabel,
          headerLayout, footerLayout, bottomBar, coordinatorLayout, recyclerView, swipeRefresh,
          titleView, tvCity, tvFortune, contentText, tvYears, uiLabelList);
    }
    // Reached only through a break, so id is the first absent view. For example, if the toolbar is
    // missing, id is 2131362326 at the break and that ID is the one named. getResourceName turns
    // it into its package:type/entry form and throws Resources.NotFoundException itself if the ID
    // has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the rule that bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
