/*
 * Implements ViewBinding for a layout whose root is a RelativeLayout, which getRoot returns from
 * the field, with no child-view fields.
 */
package com.talletra.goddess.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutForunteFeedbackOptionItemView2Binding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
