/*
 * View binding of the layout bazi_guanxi_layout: the BaZi relations panel (the stem/branch grid, its two relation lists, the column backgrounds and dividers), under the names BaZiFragment uses.
 */
package com.talletra.goddess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talletra.goddess.R;

/**
 * Holds plain references to views found once in `bind`, so nothing updates them later. A caller
 * that needs fresh views must bind again.
 */
public final class BaziGuanxiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView tianganDizhiRecycler;

  @NonNull
  public final RecyclerView tianganGuanxiRecycler;

  @NonNull
  public final RecyclerView dizhiGuanxiRecycler;

  /**
   * `leftBg` and `rightBg` are typed as plain View, so any view class in the layout passes the
   * cast.
   */
  @NonNull
  public final View leftBg;

  @NonNull
  public final View rightBg;

  /**
   * `verticalLine1` to `verticalLine5` are five separate lookups, and each is required.
   */
  @NonNull
  public final View verticalLine1;

  @NonNull
  public final View verticalLine2;

  @NonNull
  public final View verticalLine3;

  @NonNull
  public final View verticalLine4;

  @NonNull
  public final View verticalLine5;

  /**
   * Private, so instances come only from `bind`, and that happens after every view has passed the
   * null check.
   */
  private BaziGuanxiLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView tianganDizhiRecycler, @NonNull RecyclerView tianganGuanxiRecycler, @NonNull RecyclerView dizhiGuanxiRecycler, @NonNull View leftBg, @NonNull View rightBg, @NonNull View verticalLine1, @NonNull View verticalLine2, @NonNull View verticalLine3, @NonNull View verticalLine4, @NonNull View verticalLine5) {
    this.rootView = rootView;
    this.tianganDizhiRecycler = tianganDizhiRecycler;
    this.tianganGuanxiRecycler = tianganGuanxiRecycler;
    this.dizhiGuanxiRecycler = dizhiGuanxiRecycler;
    this.leftBg = leftBg;
    this.rightBg = rightBg;
    this.verticalLine1 = verticalLine1;
    this.verticalLine2 = verticalLine2;
    this.verticalLine3 = verticalLine3;
    this.verticalLine4 = verticalLine4;
    this.verticalLine5 = verticalLine5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaziGuanxiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaziGuanxiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false every time so that `bind` receives the layout root; inflating
    // with true would return the parent instead. When `attachToParent` is true and `parent` is
    // null, `addView` throws a NullPointerException.
    View root = inflater.inflate(R.layout.bazi_guanxi_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaziGuanxiLayoutBinding bind(@NonNull View rootView) {
    // `findChildViewById` searches the descendants of `rootView`, not `rootView` itself. It
    // returns null when no child has the id.
    RecyclerView tianganDizhiRecycler = ViewBindings.findChildViewById(rootView, R.id.tianganDizhiRecycler);
    RecyclerView tianganGuanxiRecycler = ViewBindings.findChildViewById(rootView, R.id.tianganGuanxiRecycler);
    RecyclerView dizhiGuanxiRecycler = ViewBindings.findChildViewById(rootView, R.id.dizhiGuanxiRecycler);
    View leftBg = ViewBindings.findChildViewById(rootView, R.id.leftBg);
    View rightBg = ViewBindings.findChildViewById(rootView, R.id.rightBg);
    View verticalLine1 = ViewBindings.findChildViewById(rootView, R.id.verticalLine1);
    View verticalLine2 = ViewBindings.findChildViewById(rootView, R.id.verticalLine2);
    View verticalLine3 = ViewBindings.findChildViewById(rootView, R.id.verticalLine3);
    View verticalLine4 = ViewBindings.findChildViewById(rootView, R.id.verticalLine4);
    View verticalLine5 = ViewBindings.findChildViewById(rootView, R.id.verticalLine5);
    // One check covers all ten views. The message does not say which view is missing, so a layout
    // change that drops any one of these ids fails here.
    if (tianganDizhiRecycler == null || tianganGuanxiRecycler == null || dizhiGuanxiRecycler == null || leftBg == null || rightBg == null || verticalLine1 == null || verticalLine2 == null || verticalLine3 == null || verticalLine4 == null || verticalLine5 == null) {
      throw new NullPointerException("Missing a required view in bazi_guanxi_layout");
    }
    // If the layout root is not a LinearLayout, this cast throws a ClassCastException.
    return new BaziGuanxiLayoutBinding((LinearLayout) rootView, tianganDizhiRecycler, tianganGuanxiRecycler, dizhiGuanxiRecycler, leftBg, rightBg, verticalLine1, verticalLine2, verticalLine3, verticalLine4, verticalLine5);
  }
}
