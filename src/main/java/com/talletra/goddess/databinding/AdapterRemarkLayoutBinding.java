/*
 * Uses an EasySwipeMenuLayout as the ViewBinding root, held in a private field that getRoot
 * returns with its specific type.
 */
package com.talletra.goddess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talletra.goddess.R;
import com.talletra.goddess.libbase.view.swipemenu.EasySwipeMenuLayout;

public final class AdapterRemarkLayoutBinding implements ViewBinding {
  @NonNull
  private EasySwipeMenuLayout rootView;

  private AdapterRemarkLayoutBinding(@NonNull EasySwipeMenuLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRemarkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRemarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_remark_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRemarkLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new AdapterRemarkLayoutBinding((EasySwipeMenuLayout) rootView);
  }
}
