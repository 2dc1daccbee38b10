package com.talletra.goddess.databinding;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityBaseFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private DrawerLayout rootView;
  @NonNull
  @Override
  public DrawerLayout getRoot() {
    return rootView;
  }
}
