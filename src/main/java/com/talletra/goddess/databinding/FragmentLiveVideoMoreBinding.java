/*
 * Holds typed references to the views of one inflated layout whose root is a LinearLayout, so
 * callers reach its buttons, icons and labels through fields instead of repeated lookups. The
 * static bind method is the only way to build an instance. It searches beneath the given root for
 * each required id in a fixed order, casts each match to its field type, and passes them all to
 * the private constructor. If any id is absent, no object is made and a NullPointerException names
 * the first missing id. Every field is final and set once, so a binding always reflects the view
 * tree it was bound to.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talletra.goddess.R;

/**
 * Holds strong references to every bound view, so keeping an instance alive keeps the whole view
 * tree it wraps reachable.
 */
public final class FragmentLiveVideoMoreBinding implements ViewBinding {
  /**
   * The root passed to bind and returned by getRoot; it is the same object as llMore.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout aVoice;

  @NonNull
  public final ConstraintLayout aboutBeauty;

  @NonNull
  public final ConstraintLayout apply;

  @NonNull
  public final ConstraintLayout asLive;

  @NonNull
  public final ConstraintLayout autoStyle;

  @NonNull
  public final ConstraintLayout changeCamera;

  @NonNull
  public final ConstraintLayout controlLight;

  /**
   * A ConstraintLayout Group, which applies its own visibility to the views it references; bind
   * finds it by id like any other child.
   */
  @NonNull
  public final Group groupControlLight;

  @NonNull
  public final ImageView imgApply;

  @NonNull
  public final ImageView imgAutoStyle;

  @NonNull
  public final ImageView imgChangeCamera;

  @NonNull
  public final ImageView imgControl;

  @NonNull
  public final ImageView imgLive;

  @NonNull
  public final ImageView imgVoice;

  @NonNull
  public final ConstraintLayout join;

  @NonNull
  public final ConstraintLayout lName;

  @NonNull
  public final ConstraintLayout lVideo;

  /**
   * Not filled by a child lookup: bind casts the root itself to LinearLayout, so llMore and
   * getRoot() return the same view.
   */
  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvAutoStyle;

  @NonNull
  public final TextView tvChangeCamera;

  @NonNull
  public final TextView tvControl;

  @NonNull
  public final TextView tvControlLight;

  @NonNull
  public final TextView tvControlTip;

  @NonNull
  public final TextView tvLay;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvVoice;

  /**
   * Typed as plain View, so any view class found under its id is accepted without a narrowing
   * cast.
   */
  @NonNull
  public final View viewLBottom;

  @NonNull
  public final ConstraintLayout clDefinition;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ConstraintLayout clEffects;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final ConstraintLayout clAnswer;

  @NonNull
  public final View view;

  @NonNull
  public final ConstraintLayout clAnswer1;

  @NonNull
  public final ImageView ivAnswer1;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView tvAnswerStatus1;

  @NonNull
  public final ConstraintLayout clAnswer2;

  @NonNull
  public final ImageView ivAnswer2;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView tvAnswerStatus2;

  @NonNull
  public final ConstraintLayout clAnswer3;

  @NonNull
  public final ImageView ivAnswer3;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView tvAnswerStatus3;

  /**
   * Private, so instances come only from bind; it stores references and checks nothing, relying on
   * bind to have found every view first.
   */
  private FragmentLiveVideoMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout aVoice, @NonNull ConstraintLayout aboutBeauty,
      @NonNull ConstraintLayout apply, @NonNull ConstraintLayout asLive,
      @NonNull ConstraintLayout autoStyle, @NonNull ConstraintLayout changeCamera,
      @NonNull ConstraintLayout controlLight, @NonNull Group groupControlLight,
      @NonNull ImageView imgApply, @NonNull ImageView imgAutoStyle,
      @NonNull ImageView imgChangeCamera, @NonNull ImageView imgControl, @NonNull ImageView imgLive,
      @NonNull ImageView imgVoice, @NonNull ConstraintLayout join, @NonNull ConstraintLayout lName,
      @NonNull ConstraintLayout lVideo, @NonNull LinearLayout llMore, @NonNull TextView tvApply,
      @NonNull TextView tvAutoStyle, @NonNull TextView tvChangeCamera, @NonNull TextView tvControl,
      @NonNull TextView tvControlLight, @NonNull TextView tvControlTip,
      @NonNull TextView tvLay, @NonNull TextView tvLive, @NonNull TextView tvVoice,
      @NonNull View viewLBottom,
      @NonNull ConstraintLayout clDefinition,
      @NonNull ImageView imageFour,
      @NonNull ConstraintLayout clEffects,
      @NonNull ImageView imageFive,
      @NonNull TextView textEight,
      @NonNull ConstraintLayout clAnswer,
      @NonNull View view,
      @NonNull ConstraintLayout clAnswer1,
      @NonNull ImageView ivAnswer1,
      @NonNull TextView textOne,
      @NonNull TextView tvAnswerStatus1,
      @NonNull ConstraintLayout clAnswer2,
      @NonNull ImageView ivAnswer2,
      @NonNull TextView textTwo,
      @NonNull TextView tvAnswerStatus2,
      @NonNull ConstraintLayout clAnswer3,
      @NonNull ImageView ivAnswer3,
      @NonNull TextView textThree,
      @NonNull TextView tvAnswerStatus3) {
    this.rootView = rootView;
    this.aVoice = aVoice;
    this.aboutBeauty = aboutBeauty;
    this.apply = apply;
    this.asLive = asLive;
    this.autoStyle = autoStyle;
    this.changeCamera = changeCamera;
    this.controlLight = controlLight;
    this.groupControlLight = groupControlLight;
    this.imgApply = imgApply;
    this.imgAutoStyle = imgAutoStyle;
    this.imgChangeCamera = imgChangeCamera;
    this.imgControl = imgControl;
    this.imgLive = imgLive;
    this.imgVoice = imgVoice;
    this.join = join;
    this.lName = lName;
    this.lVideo = lVideo;
    this.llMore = llMore;
    this.tvApply = tvApply;
    this.tvAutoStyle = tvAutoStyle;
    this.tvChangeCamera = tvChangeCamera;
    this.tvControl = tvControl;
    this.tvControlLight = tvControlLight;
    this.tvControlTip = tvControlTip;
    this.tvLay = tvLay;
    this.tvLive = tvLive;
    this.tvVoice = tvVoice;
    this.viewLBottom = viewLBottom;    this.clDefinition = clDefinition;
    this.imageFour = imageFour;
    this.clEffects = clEffects;
    this.imageFive = imageFive;
    this.textEight = textEight;
    this.clAnswer = clAnswer;
    this.view = view;
    this.clAnswer1 = clAnswer1;
    this.ivAnswer1 = ivAnswer1;
    this.textOne = textOne;
    this.tvAnswerStatus1 = tvAnswerStatus1;
    this.clAnswer2 = clAnswer2;
    this.ivAnswer2 = ivAnswer2;
    this.textTwo = textTwo;
    this.tvAnswerStatus2 = tvAnswerStatus2;
    this.clAnswer3 = clAnswer3;
    this.ivAnswer3 = ivAnswer3;
    this.textThree = textThree;
    this.tvAnswerStatus3 = tvAnswerStatus3;
  }

  /**
   * Returns the root given to bind, narrowed to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A root that is not a LinearLayout fails with ClassCastException, but only after every lookup
   * before the llMore step has succeeded; an earlier missing child is reported as a
   * NullPointerException instead.
   */
  @NonNull
  public static FragmentLiveVideoMoreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Labelled block: every failed lookup breaks out of it, skipping the return and falling
    // through to the throw below, with id still holding the value set just before that lookup. For
    // example, if aVoice is found but aboutBeauty is not, id keeps the value assigned before the
    // aboutBeauty lookup, and that resource's name goes into the message.
    missingId: {
      id = 2131362737;
      // findChildViewById searches the children of rootView and their descendants, and its result
      // is cast to ConstraintLayout at this assignment. A view of another class under this id
      // raises ClassCastException rather than the missing-view error.
      ConstraintLayout aVoice = ViewBindings.findChildViewById(rootView, id);
      if (aVoice == null) {
        break missingId;
      }

      // Each id is assigned before its lookup, never after, so the failure path always reports the
      // id that was just tried, not the previous one.
      id = 2131362738;
      ConstraintLayout aboutBeauty = ViewBindings.findChildViewById(rootView, id);
      if (aboutBeauty == null) {
        break missingId;
      }

      id = 2131362739;
      ConstraintLayout apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = 2131362740;
      ConstraintLayout asLive = ViewBindings.findChildViewById(rootView, id);
      if (asLive == null) {
        break missingId;
      }

      id = 2131362759;
      ConstraintLayout autoStyle = ViewBindings.findChildViewById(rootView, id);
      if (autoStyle == null) {
        break missingId;
      }

      id = 2131362764;
      ConstraintLayout changeCamera = ViewBindings.findChildViewById(rootView, id);
      if (changeCamera == null) {
        break missingId;
      }

      id = 2131362765;
      ConstraintLayout controlLight = ViewBindings.findChildViewById(rootView, id);
      if (controlLight == null) {
        break missingId;
      }

      // The Group is checked before the image views, so a layout missing both it and an icon
      // reports the Group's id.
      id = 2131363849;
      Group groupControlLight = ViewBindings.findChildViewById(rootView, id);
      if (groupControlLight == null) {
        break missingId;
      }

      // Icons are looked up before their labels; if both an icon and its label are absent, the
      // icon's id is the one reported.
      id = 2131364393;
      ImageView imgApply = ViewBindings.findChildViewById(rootView, id);
      if (imgApply == null) {
        break missingId;
      }

      id = 2131364394;
      ImageView imgAutoStyle = ViewBindings.findChildViewById(rootView, id);
      if (imgAutoStyle == null) {
        break missingId;
      }

      id = 2131364395;
      ImageView imgChangeCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgChangeCamera == null) {
        break missingId;
      }

      id = 2131364425;
      ImageView imgControl = ViewBindings.findChildViewById(rootView, id);
      if (imgControl == null) {
        break missingId;
      }

      id = 2131364430;
      ImageView imgLive = ViewBindings.findChildViewById(rootView, id);
      if (imgLive == null) {
        break missingId;
      }

      id = 2131364432;
      ImageView imgVoice = ViewBindings.findChildViewById(rootView, id);
      if (imgVoice == null) {
        break missingId;
      }

      id = 2131365371;
      ConstraintLayout join = ViewBindings.findChildViewById(rootView, id);
      if (join == null) {
        break missingId;
      }

      id = 2131365372;
      ConstraintLayout lName = ViewBindings.findChildViewById(rootView, id);
      if (lName == null) {
        break missingId;
      }

      id = 2131365373;
      ConstraintLayout lVideo = ViewBindings.findChildViewById(rootView, id);
      if (lVideo == null) {
        break missingId;
      }

      // No lookup and no break here: the root is reused as llMore, so this step can never produce
      // the missing-view error, only a ClassCastException.
      LinearLayout llMore = (LinearLayout) rootView;

      // Labels are searched in the order of their fields; the first absent one stops the search,
      // and later labels are not checked.
      id = 2131367960;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = 2131367961;
      TextView tvAutoStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoStyle == null) {
        break missingId;
      }

      id = 2131367962;
      TextView tvChangeCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCamera == null) {
        break missingId;
      }

      id = 2131367965;
      TextView tvControl = ViewBindings.findChildViewById(rootView, id);
      if (tvControl == null) {
        break missingId;
      }

      id = 2131367966;
      TextView tvControlLight = ViewBindings.findChildViewById(rootView, id);
      if (tvControlLight == null) {
        break missingId;
      }

      id = 2131367967;
      TextView tvControlTip = ViewBindings.findChildViewById(rootView, id);
      if (tvControlTip == null) {
        break missingId;
      }

      id = 2131368036;
      TextView tvLay = ViewBindings.findChildViewById(rootView, id);
      if (tvLay == null) {
        break missingId;
      }

      id = 2131368054;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = 2131368056;
      TextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      // Last lookup: control reaches the return only if this one also succeeds.
      id = 2131368590;
      View viewLBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLBottom == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root appears twice, cast again for rootView
      // and already cast as llMore, and both name the same object.
      id = R.id.clDefinition;
      ConstraintLayout clDefinition = ViewBindings.findChildViewById(rootView, id);
      if (clDefinition == null) {
        break missingId;
      }

      id = R.id.imageFour;
      ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.clEffects;
      ConstraintLayout clEffects = ViewBindings.findChildViewById(rootView, id);
      if (clEffects == null) {
        break missingId;
      }

      id = R.id.imageFive;
      ImageView imageFive = ViewBindings.findChildViewById(rootView, id);
      if (imageFive == null) {
        break missingId;
      }

      id = R.id.textEight;
      TextView textEight = ViewBindings.findChildViewById(rootView, id);
      if (textEight == null) {
        break missingId;
      }

      id = R.id.clAnswer;
      ConstraintLayout clAnswer = ViewBindings.findChildViewById(rootView, id);
      if (clAnswer == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.clAnswer1;
      ConstraintLayout clAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (clAnswer1 == null) {
        break missingId;
      }

      id = R.id.ivAnswer1;
      ImageView ivAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswer1 == null) {
        break missingId;
      }

      id = R.id.textOne;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.tvAnswerStatus1;
      TextView tvAnswerStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerStatus1 == null) {
        break missingId;
      }

      id = R.id.clAnswer2;
      ConstraintLayout clAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (clAnswer2 == null) {
        break missingId;
      }

      id = R.id.ivAnswer2;
      ImageView ivAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswer2 == null) {
        break missingId;
      }

      id = R.id.textTwo;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.tvAnswerStatus2;
      TextView tvAnswerStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerStatus2 == null) {
        break missingId;
      }

      id = R.id.clAnswer3;
      ConstraintLayout clAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (clAnswer3 == null) {
        break missingId;
      }

      id = R.id.ivAnswer3;
      ImageView ivAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswer3 == null) {
        break missingId;
      }

      id = R.id.textThree;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.tvAnswerStatus3;
      TextView tvAnswerStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerStatus3 == null) {
        break missingId;
      }

      return new FragmentLiveVideoMoreBinding((LinearLayout) rootView, aVoice, aboutBeauty, apply,
          asLive, autoStyle, changeCamera, controlLight, groupControlLight, imgApply, imgAutoStyle,
          imgChangeCamera, imgControl, imgLive, imgVoice, join, lName, lVideo, llMore, tvApply,
          tvAutoStyle, tvChangeCamera, tvControl, tvControlLight, tvControlTip, tvLay, tvLive,
          tvVoice, viewLBottom, clDefinition, imageFour, clEffects, imageFive, textEight, clAnswer, view, clAnswer1, ivAnswer1, textOne, tvAnswerStatus1, clAnswer2, ivAnswer2, textTwo, tvAnswerStatus2, clAnswer3, ivAnswer3, textThree, tvAnswerStatus3);
    }
    // Turns the numeric id into its resource name for the message; id is always assigned here,
    // because every break comes after an assignment.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so bind never hands callers a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
