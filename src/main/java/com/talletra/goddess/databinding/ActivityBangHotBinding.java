package com.talletra.goddess.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityBangHotBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
