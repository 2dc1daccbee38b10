/*
 * Wraps a dialog layout rooted at a LinearLayout. It combines a title and subtitle, a RecyclerView
 * list, a text input with a counter and delete icon, a time label, a DatimeWheelLayout date-time
 * wheel in its own container, and cancel and confirm buttons. bind is the only factory: it
 * resolves the fourteen children by id in a fixed order, and the first absent one ends the search
 * with a NullPointerException naming that id. The root itself is not looked up but cast to
 * LinearLayout when the binding is constructed, and getRoot returns it.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import butterknife.R;

import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;

public final class DialogRemarkAstroFortuneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ConstraintLayout deleteLayout;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final RecyclerView rvAstroList;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final DatimeWheelLayout wheelView;

  @NonNull
  public final LinearLayout wheelContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * The parameter order matches the lookup order in bind, and only bind calls this constructor.
   */
  private DialogRemarkAstroFortuneBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerLine, @NonNull TextView btnCancel,
      @NonNull ConstraintLayout deleteLayout, @NonNull TextView btnConfirm,
      @NonNull ImageView ivDelete, @NonNull ConstraintLayout inputLayout,
      @NonNull TextView tvInputCount, @NonNull EditText etInput,
      @NonNull RecyclerView rvAstroList, @NonNull TextView tvTime,
      @NonNull DatimeWheelLayout wheelView, @NonNull LinearLayout wheelContainer,
      @NonNull TextView tvTitle, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.btnCancel = btnCancel;
    this.deleteLayout = deleteLayout;
    this.btnConfirm = btnConfirm;
    this.ivDelete = ivDelete;
    this.inputLayout = inputLayout;
    this.tvInputCount = tvInputCount;
    this.etInput = etInput;
    this.rvAstroList = rvAstroList;
    this.tvTime = tvTime;
    this.wheelView = wheelView;
    this.wheelContainer = wheelContainer;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }

  @NonNull
  public static DialogRemarkAstroFortuneBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below with its id.
    int id;
    // Each step checks one child in sequence, and on a break the id left in the variable is the
    // first one missing, so later children are never looked up in that case.
    missingId: {
      id = 2131362313;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = 2131362462;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = 2131363087;
      ConstraintLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = 2131363891;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = 2131364056;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = 2131364240;
      ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = 2131364241;
      TextView tvInputCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCount == null) {
        break missingId;
      }

      id = 2131364242;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = 2131366656;
      RecyclerView rvAstroList = ViewBindings.findChildViewById(rootView, id);
      if (rvAstroList == null) {
        break missingId;
      }

      // This lookup and the title lookup take their ids from the imported R class rather than
      // inline constants, and they are checked the same way.
      id = R.id.time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = 2131367776;
      // DatimeWheelLayout comes from the wheelpicker library; the binding only holds the reference
      // and adds no picker behaviour of its own.
      DatimeWheelLayout wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      id = 2131367782;
      LinearLayout wheelContainer = ViewBindings.findChildViewById(rootView, id);
      if (wheelContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = 2131367812;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The root cast happens only after every child was found, so a missing child is reported
      // before a root of the wrong type can raise ClassCastException.
      return new DialogRemarkAstroFortuneBinding((LinearLayout) rootView, dividerLine, btnCancel,
          deleteLayout, btnConfirm, ivDelete, inputLayout, tvInputCount, etInput, rvAstroList,
          tvTime, wheelView, wheelContainer, tvTitle, tvSubtitle);
    }
    // getResourceName converts the failing id to its qualified resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
