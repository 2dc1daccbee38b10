/*
 * Holds final, non-null references to twenty views of a form with phone, code and password rows,
 * and to an included toolbar binding, all fixed at construction. It keeps no bindable variable.
 * ActivityPersonalBindPhoneLayoutBindingImpl finds every view and passes it in.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPersonalBindPhoneLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final RelativeLayout phoneRow;

  /**
   * Typed as a plain View, so only generic View calls are available without a cast; the same holds
   * for codeDivider and passwordDivider.
   */
  @NonNull
  public final View phoneDivider;

  @NonNull
  public final ImageView codeIcon;

  @NonNull
  public final TextView codeLabel;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView codeAction;

  @NonNull
  public final RelativeLayout codeRow;

  @NonNull
  public final View codeDivider;

  @NonNull
  public final ImageView passwordIcon;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final TextView passwordLabel;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final RelativeLayout passwordRow;

  @NonNull
  public final View passwordDivider;

  @NonNull
  public final TextView passwordHint;

  /**
   * The only Button among these references.
   */
  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView footerText;

  /**
   * A nested binding rather than a view; the subclass forwards invalidation, pending checks and
   * lifecycle owner to it.
   */
  @NonNull
  public final LayoutBaseToolbarViewBinding toolbar;

  /**
   * Twenty-one references follow _localFieldCount in field order. A swapped pair of arguments of
   * the same type, such as two EditTexts, still compiles and would attach a field to the wrong
   * view.
   */
  protected ActivityPersonalBindPhoneLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIcon, TextView phoneLabel, EditText phoneInput,
      RelativeLayout phoneRow, View phoneDivider, ImageView codeIcon, TextView codeLabel,
      EditText codeInput, TextView codeAction, RelativeLayout codeRow, View codeDivider,
      ImageView passwordIcon, EditText passwordInput, TextView passwordLabel, ImageView clearIcon,
      RelativeLayout passwordRow, View passwordDivider, TextView passwordHint, Button submitButton,
      TextView footerText, LayoutBaseToolbarViewBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.phoneLabel = phoneLabel;
    this.phoneInput = phoneInput;
    this.phoneRow = phoneRow;
    this.phoneDivider = phoneDivider;
    this.codeIcon = codeIcon;
    this.codeLabel = codeLabel;
    this.codeInput = codeInput;
    this.codeAction = codeAction;
    this.codeRow = codeRow;
    this.codeDivider = codeDivider;
    this.passwordIcon = passwordIcon;
    this.passwordInput = passwordInput;
    this.passwordLabel = passwordLabel;
    this.clearIcon = clearIcon;
    this.passwordRow = passwordRow;
    this.passwordDivider = passwordDivider;
    this.passwordHint = passwordHint;
    this.submitButton = submitButton;
    this.footerText = footerText;
    this.toolbar = toolbar;
  }
}
