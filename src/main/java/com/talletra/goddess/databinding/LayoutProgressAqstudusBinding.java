/*
 * Data binding base class that LayoutProgressAqstudusBindingImpl extends: it holds the views that
 * the Impl finds in the layout, named after their ids, and passes the rest on to ViewDataBinding.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Every view field comes from a constructor argument. Nothing is looked up here, so the subclass
 * decides which view fills which field.
 */
public abstract class LayoutProgressAqstudusBinding extends ViewDataBinding {
  @NonNull
  public final TextView id7f0a0104;

  @NonNull
  public final ImageView id7f0a0105;

  @NonNull
  public final LinearLayout id7f0a0227;

  @NonNull
  public final LinearLayout id7f0a0228;

  @NonNull
  public final TextView id7f0a043a;

  @NonNull
  public final ImageView id7f0a043b;

  /**
   * inTheAnswer, userResponse and waitAnswer are each paired with an ImageView of the same name
   * ending in Iv.
   */
  @NonNull
  public final TextView inTheAnswer;

  @NonNull
  public final ImageView inTheAnswerIv;

  /**
   * id7f0a189f is the only ConstraintLayout field.
   */
  @NonNull
  public final ConstraintLayout id7f0a189f;

  @NonNull
  public final TextView userResponse;

  @NonNull
  public final ImageView userResponseIv;

  @NonNull
  public final TextView waitAnswer;

  @NonNull
  public final ImageView waitAnswerIv;

  /**
   * ivl1 to ivl5 are five ImageViews and tv2 to tv5 are four TextViews, so the numbering of the
   * two groups does not line up one to one.
   */
  @NonNull
  public final ImageView ivl1;

  @NonNull
  public final ImageView ivl2;

  @NonNull
  public final ImageView ivl3;

  @NonNull
  public final ImageView ivl4;

  @NonNull
  public final ImageView ivl5;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  /**
   * This field is typed as plain View, so any view class can fill it, and callers need a cast to
   * use widget-specific methods.
   */
  @NonNull
  public final View viewProgress;

  /**
   * Twenty-three views follow the three base arguments and are matched by position. Two neighbours
   * of the same type, such as ivl1 and ivl2, can be swapped by a caller without a compile error.
   */
  protected LayoutProgressAqstudusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView id7f0a0104,
      ImageView id7f0a0105,
      LinearLayout id7f0a0227,
      LinearLayout id7f0a0228,
      TextView id7f0a043a,
      ImageView id7f0a043b,
      TextView inTheAnswer,
      ImageView inTheAnswerIv,
      ConstraintLayout id7f0a189f,
      TextView userResponse,
      ImageView userResponseIv,
      TextView waitAnswer,
      ImageView waitAnswerIv,
      ImageView ivl1,
      ImageView ivl2,
      ImageView ivl3,
      ImageView ivl4,
      ImageView ivl5,
      TextView tv2,
      TextView tv3,
      TextView tv4,
      TextView tv5,
      View viewProgress) {
    // super must come first; the assignments after it only copy references.
    super(_bindingComponent, _root, _localFieldCount);
    this.id7f0a0104 = id7f0a0104;
    this.id7f0a0105 = id7f0a0105;
    this.id7f0a0227 = id7f0a0227;
    this.id7f0a0228 = id7f0a0228;
    this.id7f0a043a = id7f0a043a;
    this.id7f0a043b = id7f0a043b;
    this.inTheAnswer = inTheAnswer;
    this.inTheAnswerIv = inTheAnswerIv;
    this.id7f0a189f = id7f0a189f;
    this.userResponse = userResponse;
    this.userResponseIv = userResponseIv;
    this.waitAnswer = waitAnswer;
    this.waitAnswerIv = waitAnswerIv;
    this.ivl1 = ivl1;
    this.ivl2 = ivl2;
    this.ivl3 = ivl3;
    this.ivl4 = ivl4;
    this.ivl5 = ivl5;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.viewProgress = viewProgress;
  }
}
