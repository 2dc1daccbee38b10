/*
 * Gives typed access to a ConstraintLayout screen with a tab strip, a refresh container, two
 * recycler views, a button and two included layouts. bind resolves the children in declaration
 * order and turns each included layout's root into its own nested binding as soon as that root is
 * found. It also reuses the root itself as containerLayout. The first missing required view stops
 * the search and raises an exception naming its ID, so a returned binding never holds null fields.
 * All fields are final and set once from one inflated tree.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.libbase.view.tablayout.CommonTabLayout;
import com.google.android.material.button.MaterialButton;

public final class ActivityNewMessageCenterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView backIcon;

  /**
   * Holds a nested binding built from an included layout's root, not the root view itself; that
   * layout's widgets are reached through it.
   */
  @NonNull
  public final LayoutCollectBottomViewBinding collectBottomBinding;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Same object as the root returned by getRoot, assigned by cast in bind rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final LayoutBaseToolbarViewBinding toolbarBinding;

  private ActivityNewMessageCenterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull ImageView backIcon,
      @NonNull LayoutCollectBottomViewBinding collectBottomBinding,
      @NonNull MaterialButton button, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout containerLayout,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull CommonTabLayout tabLayout,
      @NonNull RecyclerView messageList, @NonNull LayoutBaseToolbarViewBinding toolbarBinding) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.backIcon = backIcon;
    this.collectBottomBinding = collectBottomBinding;
    this.button = button;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.containerLayout = containerLayout;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.messageList = messageList;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMessageCenterLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = 2131363379;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131364064;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = 2131365296;
      View collectBottomView = ViewBindings.findChildViewById(rootView, id);
      if (collectBottomView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. So this included layout is bound even
      // if a later required view turns out to be missing and the whole call throws.
      LayoutCollectBottomViewBinding binding_collectBottomBinding = LayoutCollectBottomViewBinding.bind(collectBottomView);

      id = 2131365750;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131366651;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131366702;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException after the first
      // six lookups have already succeeded.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = 2131367341;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131367358;
      // The declared type comes from the generic return of findChildViewById. So a view with this
      // ID but of another class fails here with ClassCastException, not with the missing-view
      // error.
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131367359;
      RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = 2131367848;
      View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBinding == null) {
        break missingId;
      }
      LayoutBaseToolbarViewBinding binding_toolbarBinding = LayoutBaseToolbarViewBinding.bind(toolbarBinding);

      // Argument order must match the constructor's parameter list exactly. recyclerView and
      // messageList are both RecyclerView, so swapping them would compile and bind the wrong
      // widget.
      return new ActivityNewMessageCenterLayoutBinding((ConstraintLayout) rootView, titleText,
          backIcon, binding_collectBottomBinding, button, recyclerView, contentLayout,
          containerLayout, refreshLayout, tabLayout, messageList, binding_toolbarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
