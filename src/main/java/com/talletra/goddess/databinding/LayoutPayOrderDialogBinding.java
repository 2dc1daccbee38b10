/*
 * View binding of the layout layout_pay_order_dialog: the title image, the content text, one full-
 * width button (btn, with its struck-out title1 and its textThree) or a row (btn2) for the
 * inflated buttons, and the close icon. bind finds each view by id under the root and throws a
 * NullPointerException naming the first one missing.
 */
package com.talletra.goddess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.R;

/**
 * Holds the seven views of the layout as public fields, each found under the root by bind.
 * Instances come only from bind.
 */
public final class LayoutPayOrderDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView titleImg;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final LinearLayout btn;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final LinearLayout btn2;

  @NonNull
  public final ImageView close;

  private LayoutPayOrderDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView titleImg, @NonNull TextView textOne, @NonNull LinearLayout btn, @NonNull TextView title1, @NonNull TextView textThree, @NonNull LinearLayout btn2, @NonNull ImageView close) {
    this.rootView = rootView;
    this.titleImg = titleImg;
    this.textOne = textOne;
    this.btn = btn;
    this.title1 = title1;
    this.textThree = textThree;
    this.btn2 = btn2;
    this.close = close;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayOrderDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params, but inflate never attaches the view. addView does that below,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_pay_order_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayOrderDialogBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so the message after the block names the first view
    // that was missing.
    int id;
    // Any missing view breaks out of this labeled block to the throw. The return inside is reached
    // only when all seven lookups succeed.
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if title_img is found
      // but text_one is not, id is R.id.text_one when the break happens.
      id = R.id.title_img;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.btn;
      LinearLayout btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.text_three;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.btn2;
      LinearLayout btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Throws ClassCastException here if rootView is not a LinearLayout.
      return new LayoutPayOrderDialogBinding((LinearLayout) rootView, titleImg, textOne, btn, title1, textThree, btn2, close);
    }
    // getResourceName gives the full name in package:type/entry form, for example
    // com.talletra.goddess:id/close when the close icon is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
