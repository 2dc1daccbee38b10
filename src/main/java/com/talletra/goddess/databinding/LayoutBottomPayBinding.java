/*
 * Binds a bottom pay layout by looking up a pay text and then a cancel text under a LinearLayout
 * root. The first one missing stops the lookups and is reported by resource name in a
 * NullPointerException.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBottomPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView payButton;

  @NonNull
  public final TextView cancelButton;

  private LayoutBottomPayBinding(@NonNull LinearLayout rootView, @NonNull TextView payButton,
      @NonNull TextView cancelButton) {
    this.rootView = rootView;
    this.payButton = payButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomPayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Breaking out of this labelled block is the only route to the error path; the return inside
    // it is reached only when both views exist.
    missingId: {
      id = 2131367951;
      TextView payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = 2131368144;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout fails here.
      return new LayoutBottomPayBinding((LinearLayout) rootView, payButton, cancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
