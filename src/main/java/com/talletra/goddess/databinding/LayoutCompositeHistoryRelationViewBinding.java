/*
 * Exposes an EasySwipeMenuLayout as the binding root, so callers get the swipe container itself
 * from getRoot, which returns the rootView field.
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

public final class LayoutCompositeHistoryRelationViewBinding implements ViewBinding {
  @NonNull
  private EasySwipeMenuLayout rootView;

  private LayoutCompositeHistoryRelationViewBinding(@NonNull EasySwipeMenuLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompositeHistoryRelationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompositeHistoryRelationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_composite_history_relation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompositeHistoryRelationViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutCompositeHistoryRelationViewBinding((EasySwipeMenuLayout) rootView);
  }
}
