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
  public final UIAvatar avatar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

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
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final UIImgLabelList imgLabelList;

  /**
   * Private, so bind is the only creator. It stores each reference as given. The argument order
   * must match the call in bind exactly, because several parameters share a type (six TextViews,
   * two ImageViews, two LinearLayouts, two CoordinatorLayouts) and a swap would still compile.
   */
  private ActivityMindDiscussBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Toolbar toolbar, @NonNull UIAvatar avatar,
      @NonNull ConstraintLayout contentLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageButton backButton, @NonNull TextView titleText, @NonNull ImageView leftImage,
      @NonNull ImageView rightImage, @NonNull LinearLayout headerLayout,
      @NonNull LinearLayout footerLayout, @NonNull RelativeLayout bottomBar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView titleView,
      @NonNull TextView nameText, @NonNull TextView timeText, @NonNull TextView contentText,
      @NonNull TextView countText, @NonNull UIImgLabelList imgLabelList) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.avatar = avatar;
    this.contentLayout = contentLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.backButton = backButton;
    this.titleText = titleText;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.bottomBar = bottomBar;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.titleView = titleView;
    this.nameText = nameText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.countText = countText;
    this.imgLabelList = imgLabelList;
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
      UIAvatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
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
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = 2131364066;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131364437;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = 2131364509;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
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
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131368066;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = 2131368270;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = 2131368288;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131368437;
      UIImgLabelList imgLabelList = ViewBindings.findChildViewById(rootView, id);
      if (imgLabelList == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. The root is cast again for the
      // rootView parameter, giving the same object as coordinatorLayout.
      return new ActivityMindDiscussBinding((CoordinatorLayout) rootView, appBarLayout, toolbar,
          avatar, contentLayout, collapsingToolbar, backButton, titleText, leftImage, rightImage,
          headerLayout, footerLayout, bottomBar, coordinatorLayout, recyclerView, swipeRefresh,
          titleView, nameText, timeText, contentText, countText, imgLabelList);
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
