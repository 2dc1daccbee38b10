/*
 * Data binding base class that LayoutProgressKanPanStudusBindingImpl extends: it holds the views
 * that the Impl finds in the layout, named after their ids, and passes the rest on to
 * ViewDataBinding.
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
 * Fields come from two sources. The first twenty-one are found by id under _root in the
 * constructor, and the last thirteen are passed in by position, so a subclass supplies only those
 * thirteen.
 */
public abstract class LayoutProgressKanPanStudusBinding extends ViewDataBinding {
  /**
   * progressBar and pageCircleDate are typed as plain View, so any view class in the layout fits
   * them.
   */
  @NonNull
  public final android.view.View progressBar;

  /**
   * step1Icon to step5Icon pair with step1Text to step5Text. Each is looked up by its own id, for
   * example step3_icon and step3_text.
   */
  @NonNull
  public final android.widget.ImageView step1Icon;

  @NonNull
  public final android.widget.ImageView step2Icon;

  @NonNull
  public final android.widget.ImageView step3Icon;

  @NonNull
  public final android.widget.ImageView step4Icon;

  @NonNull
  public final android.widget.ImageView step5Icon;

  @NonNull
  public final android.widget.TextView step1Text;

  @NonNull
  public final android.widget.TextView step2Text;

  @NonNull
  public final android.widget.TextView step3Text;

  @NonNull
  public final android.widget.TextView step4Text;

  @NonNull
  public final android.widget.TextView step5Text;

  @NonNull
  public final android.view.View pageCircleDate;

  /**
   * ivCircle0 to ivCircle4 count from 0, while the step fields count from 1.
   */
  @NonNull
  public final android.widget.ImageView ivCircle0;

  @NonNull
  public final android.widget.ImageView ivCircle1;

  @NonNull
  public final android.widget.ImageView ivCircle2;

  @NonNull
  public final android.widget.ImageView ivCircle3;

  @NonNull
  public final android.widget.ImageView ivCircle4;

  /**
   * tvTopProgress, tvCenterProgress, tvBottomProgress and tvBottomTitle are looked up by
   * camel-case ids, while the step fields use snake_case ids.
   */
  @NonNull
  public final android.widget.TextView tvTopProgress;

  @NonNull
  public final android.widget.TextView tvCenterProgress;

  @NonNull
  public final android.widget.TextView tvBottomProgress;

  @NonNull
  public final android.widget.TextView tvBottomTitle;

  /**
   * From here on, the fields match LayoutProgressAqstudusBinding's first thirteen fields in name,
   * type and order, and are filled from constructor arguments rather than by lookup.
   */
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

  @NonNull
  public final TextView inTheAnswer;

  /**
   * inTheAnswer, userResponse and waitAnswer each come with a matching ImageView ending in Iv,
   * passed right after it.
   */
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
   * Thirteen view arguments are matched by position to the last thirteen fields. The other
   * twenty-one fields are not parameters.
   */
  protected LayoutProgressKanPanStudusBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
      ImageView waitAnswerIv) {
    // super must run first; the lookups then use _root directly.
    super(_bindingComponent, _root, _localFieldCount);
    // findViewById returns null for an id absent from _root, and that null is stored. For example,
    // with a layout that lacks step1_icon, step1Icon is null.
    this.progressBar = _root.findViewById(com.talletra.goddess.R.id.progress_bar);
    this.step1Icon = _root.findViewById(com.talletra.goddess.R.id.step1_icon);
    this.step2Icon = _root.findViewById(com.talletra.goddess.R.id.step2_icon);
    this.step3Icon = _root.findViewById(com.talletra.goddess.R.id.step3_icon);
    this.step4Icon = _root.findViewById(com.talletra.goddess.R.id.step4_icon);
    this.step5Icon = _root.findViewById(com.talletra.goddess.R.id.step5_icon);
    this.step1Text = _root.findViewById(com.talletra.goddess.R.id.step1_text);
    this.step2Text = _root.findViewById(com.talletra.goddess.R.id.step2_text);
    this.step3Text = _root.findViewById(com.talletra.goddess.R.id.step3_text);
    this.step4Text = _root.findViewById(com.talletra.goddess.R.id.step4_text);
    this.step5Text = _root.findViewById(com.talletra.goddess.R.id.step5_text);
    this.pageCircleDate = _root.findViewById(com.talletra.goddess.R.id.pageCircleDate);
    this.ivCircle0 = _root.findViewById(com.talletra.goddess.R.id.ivCircle0);
    this.ivCircle1 = _root.findViewById(com.talletra.goddess.R.id.ivCircle1);
    this.ivCircle2 = _root.findViewById(com.talletra.goddess.R.id.ivCircle2);
    this.ivCircle3 = _root.findViewById(com.talletra.goddess.R.id.ivCircle3);
    this.ivCircle4 = _root.findViewById(com.talletra.goddess.R.id.ivCircle4);
    this.tvTopProgress = _root.findViewById(com.talletra.goddess.R.id.tvTopProgress);
    this.tvCenterProgress = _root.findViewById(com.talletra.goddess.R.id.tvCenterProgress);
    this.tvBottomProgress = _root.findViewById(com.talletra.goddess.R.id.tvBottomProgress);
    this.tvBottomTitle = _root.findViewById(com.talletra.goddess.R.id.tvBottomTitle);
    // These assignments only copy the references the subclass passed.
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
  }
}
