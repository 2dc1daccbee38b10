/*
 * Data binding base class that ActivityForgetPwdLayoutBindingImpl extends: it holds the views that
 * the Impl finds in the layout, named after their ids or as ForgePwdActivity reads them, and passes the rest on to ViewDataBinding.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Declares no data variables and no static inflate or bind methods; it only stores the views the
 * Impl hands to its constructor.
 */
public abstract class ActivityForgetPwdLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView id7f0a03ff;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final TextView sendCodeButton;

  @NonNull
  public final EditText idCardEdit;

  @NonNull
  public final TextView idCardNum;

  /**
   * line1, separatorView, line3 and line4 are typed plain View, so any view class under their ids
   * fits and only View methods are available on them without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View separatorView;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  /**
   * firstContentLayout is typed TextView, so the view passed for it must be a TextView or a
   * subclass.
   */
  @NonNull
  public final TextView firstContentLayout;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView id7f0a11ce;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView title;

  /**
   * toolbarBinding is a LayoutBaseToolbarViewBinding, not a View, so the toolbar's views are
   * reached through its fields.
   */
  @NonNull
  public final LayoutBaseToolbarViewBinding toolbarBinding;

  @NonNull
  public final LinearLayout id7f0a17c3;

  /**
   * Parameters are bound by position; several EditText and TextView parameters share types, so
   * swapping nameEdit and phoneEdit at the call would compile and mix the two fields up.
   */
  protected ActivityForgetPwdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView id7f0a03ff,
      EditText codeEdit,
      TextView sendCodeButton,
      EditText idCardEdit,
      TextView idCardNum,
      View line1,
      View separatorView,
      View line3,
      View line4,
      TextView firstContentLayout,
      EditText nameEdit,
      TextView id7f0a11ce,
      EditText phoneEdit,
      Button submitButton,
      TextView title,
      LayoutBaseToolbarViewBinding toolbarBinding,
      LinearLayout id7f0a17c3) {
    // ViewDataBinding receives _localFieldCount first; the view fields are assigned only after it
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.id7f0a03ff = id7f0a03ff;
    this.codeEdit = codeEdit;
    this.sendCodeButton = sendCodeButton;
    this.idCardEdit = idCardEdit;
    this.idCardNum = idCardNum;
    this.line1 = line1;
    this.separatorView = separatorView;
    this.line3 = line3;
    this.line4 = line4;
    this.firstContentLayout = firstContentLayout;
    this.nameEdit = nameEdit;
    this.id7f0a11ce = id7f0a11ce;
    this.phoneEdit = phoneEdit;
    this.submitButton = submitButton;
    this.title = title;
    this.toolbarBinding = toolbarBinding;
    this.id7f0a17c3 = id7f0a17c3;
  }
}
