/*
 * Exposes an EasySwipeMenuLayout as the root of this binding. getRoot returns whatever the
 * rootView field holds, with no lookup.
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

public final class LayoutCompositeReportListItemBinding implements ViewBinding {
  @NonNull
  private EasySwipeMenuLayout rootView;

  private LayoutCompositeReportListItemBinding(@NonNull EasySwipeMenuLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompositeReportListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompositeReportListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_composite_report_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompositeReportListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutCompositeReportListItemBinding((EasySwipeMenuLayout) rootView);
  }
}
