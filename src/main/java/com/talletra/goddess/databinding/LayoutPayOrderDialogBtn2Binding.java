/*
 * View binding of the layout layout_pay_order_dialog_btn2: one button of the pay-order dialog's
 * row: the struck-out price title1 over the button text textTwo. bind finds each view by id under
 * the root and throws a NullPointerException naming the first one missing.
 */
package com.talletra.goddess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.R;

/**
 * Instances come only from bind, which needs a LinearLayout root that holds title1 and text_two.
 */
public final class LayoutPayOrderDialogBtn2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView textTwo;

  private LayoutPayOrderDialogBtn2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView title1, @NonNull TextView textTwo) {
    this.rootView = rootView;
    this.title1 = title1;
    this.textTwo = textTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayOrderDialogBtn2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayOrderDialogBtn2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // inflate never attaches the view itself; addView below does, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_pay_order_dialog_btn2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayOrderDialogBtn2Binding bind(@NonNull View rootView) {
    // id tracks the id being looked up, so the throw names the missing view.
    int id;
    missingId: {
      // title1 is checked first, so if both views are absent the message names only title1.
      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new LayoutPayOrderDialogBtn2Binding((LinearLayout) rootView, title1, textTwo);
    }
    // The resource name has the form package:type/entry, for example
    // com.talletra.goddess:id/text_two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
