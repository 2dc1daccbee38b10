/*
 * Binds a layout rooted in a SwipeRefreshLayout that contains a NestedScrollView, several text and
 * image views, and three copies of an included task layout. bind looks up each child id in a fixed
 * order. For the three included layouts it finds the view and immediately hands it to
 * LayoutLuckyStarTaskBinding.bind, so those fields hold nested bindings rather than raw views. The
 * root is cast once and used both as rootView and as swipRefreshRushed. Any missing id stops the
 * process and raises a NullPointerException naming it.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kwad.sdk.R;

public final class FragmentLuckyStarTab1LayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout conginConent;

  @NonNull
  public final TextView conginNotice;

  /**
   * A nested binding, not a View; the included layout's own views are reached through it.
   */
  @NonNull
  public final LayoutLuckyStarTaskBinding conginTask1;

  @NonNull
  public final TextView conginTask1Msg;

  @NonNull
  public final TextView conginTask2Msg;

  @NonNull
  public final ImageView contractRemedy;

  @NonNull
  public final LinearLayout layset;

  @NonNull
  public final LinearLayout mainTop;

  @NonNull
  public final TextView moneyTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LayoutLuckyStarTaskBinding signForm2;

  /**
   * Same object as rootView; bind fills both from one cast of the root.
   */
  @NonNull
  public final SwipeRefreshLayout swipRefreshRushed;

  @NonNull
  public final ConstraintLayout top8;

  @NonNull
  public final ImageView twoAdd;

  @NonNull
  public final LayoutLuckyStarTaskBinding withdraw;

  private FragmentLuckyStarTab1LayoutBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout conginConent, @NonNull TextView conginNotice,
      @NonNull LayoutLuckyStarTaskBinding conginTask1, @NonNull TextView conginTask1Msg,
      @NonNull TextView conginTask2Msg, @NonNull ImageView contractRemedy,
      @NonNull LinearLayout layset, @NonNull LinearLayout mainTop, @NonNull TextView moneyTitle,
      @NonNull NestedScrollView scrollView, @NonNull LayoutLuckyStarTaskBinding signForm2,
      @NonNull SwipeRefreshLayout swipRefreshRushed, @NonNull ConstraintLayout top8,
      @NonNull ImageView twoAdd, @NonNull LayoutLuckyStarTaskBinding withdraw) {
    this.rootView = rootView;
    this.conginConent = conginConent;
    this.conginNotice = conginNotice;
    this.conginTask1 = conginTask1;
    this.conginTask1Msg = conginTask1Msg;
    this.conginTask2Msg = conginTask2Msg;
    this.contractRemedy = contractRemedy;
    this.layset = layset;
    this.mainTop = mainTop;
    this.moneyTitle = moneyTitle;
    this.scrollView = scrollView;
    this.signForm2 = signForm2;
    this.swipRefreshRushed = swipRefreshRushed;
    this.top8 = top8;
    this.twoAdd = twoAdd;
    this.withdraw = withdraw;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLuckyStarTab1LayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The id constant comes from com.kwad.sdk.R rather than a numeric literal; the lookup uses
      // its value like any other id.
      id = R.id.content;
      LinearLayout conginConent = ViewBindings.findChildViewById(rootView, id);
      if (conginConent == null) {
        break missingId;
      }

      id = 2131362993;
      TextView conginNotice = ViewBindings.findChildViewById(rootView, id);
      if (conginNotice == null) {
        break missingId;
      }

      id = 2131363420;
      // Looked up as a plain View so the null check can run before the nested bind is attempted.
      View conginTask1 = ViewBindings.findChildViewById(rootView, id);
      if (conginTask1 == null) {
        break missingId;
      }
      // The nested bind runs right after its lookup, so any exception it throws escapes before
      // later ids in this method are checked.
      LayoutLuckyStarTaskBinding binding_conginTask1 = LayoutLuckyStarTaskBinding.bind(conginTask1);

      id = 2131363497;
      TextView conginTask1Msg = ViewBindings.findChildViewById(rootView, id);
      if (conginTask1Msg == null) {
        break missingId;
      }

      id = 2131363762;
      TextView conginTask2Msg = ViewBindings.findChildViewById(rootView, id);
      if (conginTask2Msg == null) {
        break missingId;
      }

      id = 2131364471;
      ImageView contractRemedy = ViewBindings.findChildViewById(rootView, id);
      if (contractRemedy == null) {
        break missingId;
      }

      // Id taken from the Material Components library's R class; the lookup treats it like any
      // other id.
      id = com.google.android.material.R.id.layout;
      LinearLayout layset = ViewBindings.findChildViewById(rootView, id);
      if (layset == null) {
        break missingId;
      }

      id = 2131365492;
      LinearLayout mainTop = ViewBindings.findChildViewById(rootView, id);
      if (mainTop == null) {
        break missingId;
      }

      id = 2131365691;
      TextView moneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (moneyTitle == null) {
        break missingId;
      }

      id = 2131365936;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131366142;
      View signForm2 = ViewBindings.findChildViewById(rootView, id);
      if (signForm2 == null) {
        break missingId;
      }
      // Same pattern as conginTask1: the raw view is kept only long enough to build the nested
      // binding stored in the field.
      LayoutLuckyStarTaskBinding binding_signForm2 = LayoutLuckyStarTaskBinding.bind(signForm2);

      // The root is cast partway through the lookups, so a root that is not a SwipeRefreshLayout
      // throws ClassCastException only if every earlier id was found.
      SwipeRefreshLayout swipRefreshRushed = (SwipeRefreshLayout) rootView;

      id = 2131367866;
      ConstraintLayout top8 = ViewBindings.findChildViewById(rootView, id);
      if (top8 == null) {
        break missingId;
      }

      id = 2131367867;
      ImageView twoAdd = ViewBindings.findChildViewById(rootView, id);
      if (twoAdd == null) {
        break missingId;
      }

      id = 2131368467;
      View withdraw = ViewBindings.findChildViewById(rootView, id);
      if (withdraw == null) {
        break missingId;
      }
      // Third nested binding; like the other two, it is created before the constructor runs, so a
      // failure here leaves no partly built object.
      LayoutLuckyStarTaskBinding binding_withdraw = LayoutLuckyStarTaskBinding.bind(withdraw);

      // swipRefreshRushed is passed both as the root and as its own field; the three task fields
      // receive nested bindings, not the raw views.
      return new FragmentLuckyStarTab1LayoutBinding(swipRefreshRushed, conginConent,
          conginNotice, binding_conginTask1, conginTask1Msg, conginTask2Msg, contractRemedy, layset,
          mainTop, moneyTitle, scrollView, binding_signForm2, swipRefreshRushed, top8, twoAdd,
          binding_withdraw);
    }
    // Also reached when a task view was missing; in that case the nested bind for it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
