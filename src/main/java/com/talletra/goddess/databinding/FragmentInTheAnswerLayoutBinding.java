/*
 * Data binding class of the layout fragment_in_the_answer_layout: the views that FragmentInTheAnswerLayoutBindingImpl binds, each under the name its
 * callers use, and the variables it declares. inflate and bind go through ViewDataBinding, which asks the
 * app's DataBinderMapperImpl for the FragmentInTheAnswerLayoutBindingImpl that matches the root tag.
 */
package com.talletra.goddess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talletra.goddess.R;

/**
 * Abstract binding that fills its fields in two ways: some views are passed in by the subclass,
 * and the rest are found by id in the constructor.
 */
public abstract class FragmentInTheAnswerLayoutBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group changes the visibility of all the views it references together.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group sfagItem;

  @NonNull
  public final android.widget.TextView tvAskQuestionTitle;

  @NonNull
  public final android.widget.TextView tvAskQuestionsubTitle;

  @NonNull
  public final android.widget.TextView tvUserOtherProblem;

  /**
   * GlideImageView is the libbase image view; the binding only holds the reference.
   */
  @NonNull
  public final com.talletra.goddess.libbase.view.image.GlideImageView ivHeader;

  @NonNull
  public final android.widget.TextView tvQuestionName;

  @NonNull
  public final android.widget.TextView tvQuestion;

  @NonNull
  public final android.widget.TextView desc;

  /**
   * Fields named by id values keep those names; callers must use them exactly as they are written.
   */
  @NonNull
  public final android.widget.TextView id7f0a0543;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout id7f0a05a4;

  @NonNull
  public final android.widget.TextView id7f0a106b;

  @NonNull
  public final android.widget.TextView id7f0a1071;

  @NonNull
  public final com.talletra.goddess.libbase.view.image.GlideImageView id7f0a1074;

  @NonNull
  public final android.widget.TextView id7f0a1075;

  /**
   * progress is the binding of an included layout, so the views inside that include are reached
   * through its fields.
   */
  @NonNull
  public final com.talletra.goddess.databinding.LayoutProgressKanPanStudusBinding progress;

  @NonNull
  public final android.widget.TextView id7f0a1254;

  /**
   * seventhTextView is passed in by the subclass like the id-named fields around it.
   */
  @NonNull
  public final android.widget.TextView seventhTextView;

  /**
   * The only Button in the binding.
   */
  @NonNull
  public final android.widget.Button id7f0a17a0;

  /**
   * A second Group, separate from sfagItem.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group id7f0a17a1;

  @NonNull
  public final android.widget.TextView id7f0a17a2;

  /**
   * toolbar and userTopStatus are bindings of included layouts, not views.
   */
  @NonNull
  public final com.talletra.goddess.databinding.LayoutDialogToolbarBinding toolbar;

  @NonNull
  public final com.talletra.goddess.databinding.LayoutUserTopStatusBinding userTopStatus;

  /**
   * The parameters list only the passed-in views, starting with desc, and their order differs from
   * the order of the field declarations; many parameters share the TextView type, so a misordered
   * call compiles but binds the wrong view.
   */
  protected FragmentInTheAnswerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView desc,
      android.widget.TextView id7f0a0543,
      androidx.constraintlayout.widget.ConstraintLayout id7f0a05a4,
      android.widget.TextView id7f0a106b,
      android.widget.TextView id7f0a1071,
      com.talletra.goddess.libbase.view.image.GlideImageView id7f0a1074,
      android.widget.TextView id7f0a1075,
      com.talletra.goddess.databinding.LayoutProgressKanPanStudusBinding progress,
      android.widget.TextView id7f0a1254,
      android.widget.TextView seventhTextView,
      android.widget.Button id7f0a17a0,
      androidx.constraintlayout.widget.Group id7f0a17a1,
      android.widget.TextView id7f0a17a2,
      com.talletra.goddess.databinding.LayoutDialogToolbarBinding toolbar,
      com.talletra.goddess.databinding.LayoutUserTopStatusBinding userTopStatus) {
    // The id lookups below need the view tree, which ViewDataBinding holds once super returns.
    super(_bindingComponent, _root, _localFieldCount);
    // These seven fields are searched for under _root by id, which includes the views of included
    // layouts; findViewById returns null for an id that is absent.
    this.sfagItem = _root.findViewById(com.talletra.goddess.R.id.sfagItem);
    this.tvAskQuestionTitle = _root.findViewById(com.talletra.goddess.R.id.tvAskQuestionTitle);
    this.tvAskQuestionsubTitle = _root.findViewById(com.talletra.goddess.R.id.tvAskQuestionsubTitle);
    this.tvUserOtherProblem = _root.findViewById(com.talletra.goddess.R.id.tvUserOtherProblem);
    this.ivHeader = _root.findViewById(com.talletra.goddess.R.id.ivHeader);
    this.tvQuestionName = _root.findViewById(com.talletra.goddess.R.id.tvQuestionName);
    this.tvQuestion = _root.findViewById(com.talletra.goddess.R.id.tvQuestion);
    // From here on, each field takes the subclass's argument unchanged.
    this.desc = desc;
    this.id7f0a0543 = id7f0a0543;
    this.id7f0a05a4 = id7f0a05a4;
    this.id7f0a106b = id7f0a106b;
    this.id7f0a1071 = id7f0a1071;
    this.id7f0a1074 = id7f0a1074;
    this.id7f0a1075 = id7f0a1075;
    this.progress = progress;
    this.id7f0a1254 = id7f0a1254;
    this.seventhTextView = seventhTextView;
    this.id7f0a17a0 = id7f0a17a0;
    this.id7f0a17a1 = id7f0a17a1;
    this.id7f0a17a2 = id7f0a17a2;
    this.toolbar = toolbar;
    this.userTopStatus = userTopStatus;
  }

  @NonNull
  public static FragmentInTheAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes on the default binding component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInTheAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil with the given parent and attach
    // flag.
    return ViewDataBinding.<FragmentInTheAnswerLayoutBinding>inflateInternal(inflater, R.layout.fragment_in_the_answer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInTheAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, and the call goes on with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInTheAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false leaves the root's layout_ attributes unresolved.
    return ViewDataBinding.<FragmentInTheAnswerLayoutBinding>inflateInternal(inflater, R.layout.fragment_in_the_answer_layout, null, false, component);
  }

  public static FragmentInTheAnswerLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInTheAnswerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_in_the_answer_layout.
    return (FragmentInTheAnswerLayoutBinding) ViewDataBinding.bind(component, view, R.layout.fragment_in_the_answer_layout);
  }
}
