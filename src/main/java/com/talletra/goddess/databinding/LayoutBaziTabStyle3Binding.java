/*
 * Holds a CommonTabLayout as the root of a view binding and returns it unchanged from getRoot,
 * exposing no child views.
 */
package com.talletra.goddess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talletra.goddess.R;
import com.talletra.goddess.libbase.view.tablayout.CommonTabLayout;

public final class LayoutBaziTabStyle3Binding implements ViewBinding {
  @NonNull
  private CommonTabLayout rootView;

  private LayoutBaziTabStyle3Binding(@NonNull CommonTabLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CommonTabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaziTabStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaziTabStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bazi_tab_style_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaziTabStyle3Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutBaziTabStyle3Binding((CommonTabLayout) rootView);
  }
}
