/*
 * Declares the fields of the question guide screen: two nested archive-info bindings, the toolbar
 * binding, five guide images, a set of text views, a button and layouts, plus the bindable model.
 * The constructor only stores what the Impl subclass passes, in the order it passes them, so the
 * long parameter list and that call must stay aligned. The model lives in mModel; getModel returns
 * it as is and may return null, while setModel is left to the subclass, which also marks the
 * binding dirty and asks for a rebind.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.model_bean.report.QuestionGuideInfo;

public abstract class ActivityQuestionGuideLayoutBinding extends ViewDataBinding {
  /**
   * Protected so the subclass can read it in executeBindings; null until setModel is called.
   */
  @Bindable
  protected QuestionGuideInfo mModel;

  @NonNull
  public final LayoutQuestionArchivesInfoViewBinding birthdayInfo;

  @NonNull
  public final LayoutQuestionArchivesInfoViewBinding secondBirthdayInfo;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final GlideImageView guideImage1;

  @NonNull
  public final GlideImageView guideImage2;

  @NonNull
  public final GlideImageView guideImage3;

  @NonNull
  public final GlideImageView guideImage4;

  @NonNull
  public final GlideImageView guideImage5;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final LayoutBaseToolbarViewBinding toolbarLayout;

  @NonNull
  public final TextView astrDescText;

  @NonNull
  public final TextView questionDescText;

  @NonNull
  public final ImageView guideIcon;

  @NonNull
  public final TextView questionNameText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView footerText;

  /**
   * The field count tells ViewDataBinding how many nested bindings or observables are watched; the
   * subclass passes 3.
   */
  protected ActivityQuestionGuideLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutQuestionArchivesInfoViewBinding birthdayInfo,
      LayoutQuestionArchivesInfoViewBinding secondBirthdayInfo, RelativeLayout containerLayout,
      GlideImageView guideImage1, GlideImageView guideImage2, GlideImageView guideImage3,
      GlideImageView guideImage4, GlideImageView guideImage5, Button actionButton,
      TextView textView28, ConstraintLayout contentLayout, TextView labelText,
      LayoutBaseToolbarViewBinding toolbarLayout, TextView astrDescText,
      TextView questionDescText, ImageView guideIcon, TextView questionNameText,
      TextView tipsText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdayInfo = birthdayInfo;
    this.secondBirthdayInfo = secondBirthdayInfo;
    this.containerLayout = containerLayout;
    this.guideImage1 = guideImage1;
    this.guideImage2 = guideImage2;
    this.guideImage3 = guideImage3;
    this.guideImage4 = guideImage4;
    this.guideImage5 = guideImage5;
    this.actionButton = actionButton;
    this.textView28 = textView28;
    this.contentLayout = contentLayout;
    this.labelText = labelText;
    this.toolbarLayout = toolbarLayout;
    this.astrDescText = astrDescText;
    this.questionDescText = questionDescText;
    this.guideIcon = guideIcon;
    this.questionNameText = questionNameText;
    this.tipsText = tipsText;
    this.footerText = footerText;
  }

  @Nullable
  public QuestionGuideInfo getModel() {
    return mModel;
  }

  /**
   * Implementations must store the model and schedule a rebind so the bound text views pick up the
   * new values.
   */
  public abstract void setModel(@Nullable QuestionGuideInfo model);
}
