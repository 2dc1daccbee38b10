/*
 * Looks up twenty-two child views under a FrameLayout root: eight RecyclerViews, eleven
 * LinearLayouts, a HorizontalScrollView, a ConstraintLayout and an ImageView. It keeps them, plus
 * the root, in final fields. The static bind method is the only factory. It fetches each view by
 * ID in a fixed order and stops at the first one that is missing, reporting it by resource name;
 * otherwise it passes everything to the private constructor. The root is stored twice, as rootView
 * and as secondaryFrame, so both names refer to the same object.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.R;

public final class ActivityAstroAndBaziLayoutBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  /**
   * Fields are declared in the order bind looks the views up, which is also the constructor's
   * parameter order. A new view has to be added in all three places at matching positions.
   */
  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final RecyclerView firstRecycler;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final RecyclerView secondRecycler;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final RecyclerView thirdRecycler;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final RecyclerView fourthRecycler;

  @NonNull
  public final LinearLayout fifthLayout;

  @NonNull
  public final LinearLayout sixthLayout;

  @NonNull
  public final RecyclerView fifthRecycler;

  @NonNull
  public final LinearLayout seventhLayout;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final LinearLayout eighthLayout;

  /**
   * This is not a child lookup: bind assigns the root here, so it is the same FrameLayout that
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout secondaryFrame;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView sixthRecycler;

  @NonNull
  public final LinearLayout ninthLayout;

  @NonNull
  public final RecyclerView seventhRecycler;

  @NonNull
  public final LinearLayout tenthLayout;

  @NonNull
  public final RecyclerView eighthRecycler;

  @NonNull
  public final LinearLayout eleventhLayout;

  /**
   * The parameters are positional, and same-typed ones sit next to each other, such as the
   * alternating LinearLayout and RecyclerView pairs, so two swapped arguments would still compile.
   * bind passes them in declaration order.
   */
  private ActivityAstroAndBaziLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout firstLayout, @NonNull HorizontalScrollView scrollView,
      @NonNull RecyclerView firstRecycler, @NonNull LinearLayout secondLayout,
      @NonNull RecyclerView secondRecycler, @NonNull LinearLayout thirdLayout,
      @NonNull RecyclerView thirdRecycler, @NonNull LinearLayout fourthLayout,
      @NonNull RecyclerView fourthRecycler, @NonNull LinearLayout fifthLayout,
      @NonNull LinearLayout sixthLayout, @NonNull RecyclerView fifthRecycler,
      @NonNull LinearLayout seventhLayout, @NonNull ConstraintLayout constraintContainer,
      @NonNull LinearLayout eighthLayout, @NonNull FrameLayout secondaryFrame,
      @NonNull ImageView imageView, @NonNull RecyclerView sixthRecycler,
      @NonNull LinearLayout ninthLayout, @NonNull RecyclerView seventhRecycler,
      @NonNull LinearLayout tenthLayout, @NonNull RecyclerView eighthRecycler,
      @NonNull LinearLayout eleventhLayout) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.scrollView = scrollView;
    this.firstRecycler = firstRecycler;
    this.secondLayout = secondLayout;
    this.secondRecycler = secondRecycler;
    this.thirdLayout = thirdLayout;
    this.thirdRecycler = thirdRecycler;
    this.fourthLayout = fourthLayout;
    this.fourthRecycler = fourthRecycler;
    this.fifthLayout = fifthLayout;
    this.sixthLayout = sixthLayout;
    this.fifthRecycler = fifthRecycler;
    this.seventhLayout = seventhLayout;
    this.constraintContainer = constraintContainer;
    this.eighthLayout = eighthLayout;
    this.secondaryFrame = secondaryFrame;
    this.imageView = imageView;
    this.sixthRecycler = sixthRecycler;
    this.ninthLayout = ninthLayout;
    this.seventhRecycler = seventhRecycler;
    this.tenthLayout = tenthLayout;
    this.eighthRecycler = eighthRecycler;
    this.eleventhLayout = eleventhLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Expects an already-inflated view whose tree contains every ID looked up below; the first one
   * missing ends the method with an exception.
   */
  @NonNull
  public static ActivityAstroAndBaziLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. On a null result, the break leaves the block with id naming the
    // view that was not found, and the remaining views are never searched.
    missingId: {
      id = 2131362410;
      // findChildViewById returns null when no child has the ID. Because the result is assigned to
      // a typed variable, a view of another type throws ClassCastException instead of returning
      // null.
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = 2131362411;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131362641;
      RecyclerView firstRecycler = ViewBindings.findChildViewById(rootView, id);
      if (firstRecycler == null) {
        break missingId;
      }

      id = 2131362642;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = 2131363157;
      RecyclerView secondRecycler = ViewBindings.findChildViewById(rootView, id);
      if (secondRecycler == null) {
        break missingId;
      }

      id = 2131363158;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = 2131364575;
      RecyclerView thirdRecycler = ViewBindings.findChildViewById(rootView, id);
      if (thirdRecycler == null) {
        break missingId;
      }

      id = 2131364576;
      LinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = 2131364599;
      RecyclerView fourthRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fourthRecycler == null) {
        break missingId;
      }

      id = 2131364600;
      LinearLayout fifthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthLayout == null) {
        break missingId;
      }

      // Unlike the lookups around it, this ID is read from a field of the imported R class rather
      // than written as a number.
      id = R.id.layout;
      LinearLayout sixthLayout = ViewBindings.findChildViewById(rootView, id);
      if (sixthLayout == null) {
        break missingId;
      }

      id = 2131365910;
      RecyclerView fifthRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fifthRecycler == null) {
        break missingId;
      }

      id = 2131365911;
      LinearLayout seventhLayout = ViewBindings.findChildViewById(rootView, id);
      if (seventhLayout == null) {
        break missingId;
      }

      id = 2131366158;
      ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      id = 2131366183;
      LinearLayout eighthLayout = ViewBindings.findChildViewById(rootView, id);
      if (eighthLayout == null) {
        break missingId;
      }

      // The root itself is used as secondaryFrame, so no ID is checked and no break can happen at
      // this step. A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout secondaryFrame = (FrameLayout) rootView;

      id = 2131367026;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131367136;
      RecyclerView sixthRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sixthRecycler == null) {
        break missingId;
      }

      id = 2131367137;
      LinearLayout ninthLayout = ViewBindings.findChildViewById(rootView, id);
      if (ninthLayout == null) {
        break missingId;
      }

      id = 2131367138;
      RecyclerView seventhRecycler = ViewBindings.findChildViewById(rootView, id);
      if (seventhRecycler == null) {
        break missingId;
      }

      id = 2131367139;
      LinearLayout tenthLayout = ViewBindings.findChildViewById(rootView, id);
      if (tenthLayout == null) {
        break missingId;
      }

      id = 2131367563;
      RecyclerView eighthRecycler = ViewBindings.findChildViewById(rootView, id);
      if (eighthRecycler == null) {
        break missingId;
      }

      id = 2131367564;
      LinearLayout eleventhLayout = ViewBindings.findChildViewById(rootView, id);
      if (eleventhLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed; the root is cast to FrameLayout again to
      // fill rootView.
      return new ActivityAstroAndBaziLayoutBinding((FrameLayout) rootView, firstLayout, scrollView,
          firstRecycler, secondLayout, secondRecycler, thirdLayout, thirdRecycler, fourthLayout,
          fourthRecycler, fifthLayout, sixthLayout, fifthRecycler, seventhLayout, constraintContainer,
          eighthLayout, secondaryFrame, imageView, sixthRecycler, ninthLayout, seventhRecycler,
          tenthLayout, eighthRecycler, eleventhLayout);
    }
    // Worked case: if the first seven lookups succeed but the LinearLayout with ID 2131364576 is
    // missing, id still holds that value and the message carries its resource name.
    // getResourceName can itself throw Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
