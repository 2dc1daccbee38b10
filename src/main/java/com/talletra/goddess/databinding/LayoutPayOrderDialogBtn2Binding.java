/*
 * View binding of the layout layout_pay_order_dialog_btn2: one button of the pay dialog's row (its title and struck-out original price).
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

public final class LayoutPayOrderDialogBtn2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView title1;

  private LayoutPayOrderDialogBtn2Binding(@NonNull LinearLayout rootView, @NonNull TextView textTwo, @NonNull TextView title1) {
    this.rootView = rootView;
    this.textTwo = textTwo;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayOrderDialogBtn2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayOrderDialogBtn2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pay_order_dialog_btn2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayOrderDialogBtn2Binding bind(@NonNull View rootView) {
    TextView textTwo = ViewBindings.findChildViewById(rootView, R.id.textTwo);
    TextView title1 = ViewBindings.findChildViewById(rootView, R.id.title1);
    if (textTwo == null || title1 == null) {
      throw new NullPointerException("Missing a required view in layout_pay_order_dialog_btn2");
    }
    return new LayoutPayOrderDialogBtn2Binding((LinearLayout) rootView, textTwo, title1);
  }
}
