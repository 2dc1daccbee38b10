/*
 * View binding of the layout layout_pay_order_dialog: the pay-to-unlock dialog (close button, banner, text, the single buy button or the row of buttons), under the names PayOrderDialog uses.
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

public final class LayoutPayOrderDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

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

  private LayoutPayOrderDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView close, @NonNull ImageView titleImg, @NonNull TextView textOne, @NonNull LinearLayout btn, @NonNull TextView title1, @NonNull TextView textThree, @NonNull LinearLayout btn2) {
    this.rootView = rootView;
    this.close = close;
    this.titleImg = titleImg;
    this.textOne = textOne;
    this.btn = btn;
    this.title1 = title1;
    this.textThree = textThree;
    this.btn2 = btn2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pay_order_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayOrderDialogBinding bind(@NonNull View rootView) {
    ImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
    ImageView titleImg = ViewBindings.findChildViewById(rootView, R.id.titleImg);
    TextView textOne = ViewBindings.findChildViewById(rootView, R.id.textOne);
    LinearLayout btn = ViewBindings.findChildViewById(rootView, R.id.btn);
    TextView title1 = ViewBindings.findChildViewById(rootView, R.id.title1);
    TextView textThree = ViewBindings.findChildViewById(rootView, R.id.textThree);
    LinearLayout btn2 = ViewBindings.findChildViewById(rootView, R.id.btn2);
    if (close == null || titleImg == null || textOne == null || btn == null || title1 == null || textThree == null || btn2 == null) {
      throw new NullPointerException("Missing a required view in layout_pay_order_dialog");
    }
    return new LayoutPayOrderDialogBinding((LinearLayout) rootView, close, titleImg, textOne, btn, title1, textThree, btn2);
  }
}
