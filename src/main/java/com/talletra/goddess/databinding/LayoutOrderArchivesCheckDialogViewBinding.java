/*
 * Declares the views of a layout: title and content text, cancel and confirm buttons, a
 * MaxHeightScrollView, and two nested LayoutOrderArchivesInfoViewBinding instances. A protected
 * constructor, called by a subclass, sets them all once. The two info bindings have the same type
 * and the same fields, so callers tell them apart only by the field names firstInfo and
 * secondInfo.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talletra.goddess.view.MaxHeightScrollView;

public abstract class LayoutOrderArchivesCheckDialogViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LayoutOrderArchivesInfoViewBinding firstInfo;

  @NonNull
  public final LayoutOrderArchivesInfoViewBinding secondInfo;

  @NonNull
  public final MaxHeightScrollView maxScrollView;

  /**
   * The binding component, root and local field count go to ViewDataBinding; every later argument
   * is stored unchanged, with no null checks.
   */
  protected LayoutOrderArchivesCheckDialogViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent, TextView tvTitle, Button cancelButton,
      Button confirmButton, LayoutOrderArchivesInfoViewBinding firstInfo,
      LayoutOrderArchivesInfoViewBinding secondInfo, MaxHeightScrollView maxScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.firstInfo = firstInfo;
    this.secondInfo = secondInfo;
    this.maxScrollView = maxScrollView;
  }
}
