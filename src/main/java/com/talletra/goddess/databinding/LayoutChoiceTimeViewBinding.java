/*
 * Exposes a NoScrollView as the root of a layout binding, so ViewBinding callers get back whatever
 * the rootView field holds.
 */
package com.talletra.goddess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talletra.goddess.R;
import com.talletra.goddess.libbase.view.NoScrollView;

public final class LayoutChoiceTimeViewBinding implements ViewBinding {
  @NonNull
  private NoScrollView rootView;

  private LayoutChoiceTimeViewBinding(@NonNull NoScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NoScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChoiceTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChoiceTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_choice_time_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChoiceTimeViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutChoiceTimeViewBinding((NoScrollView) rootView);
  }
}
