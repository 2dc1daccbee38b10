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

public abstract class LayoutProgressKanPanStudusBinding extends ViewDataBinding {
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

  @NonNull
  public final ImageView inTheAnswerIv;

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
  }
}
