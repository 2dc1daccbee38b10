/*
 * Exposes a NestedScrollView as the root of a binding through getRoot; this class declares no
 * child views or bind method.
 */
package com.talletra.goddess.databinding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentCourseDetailIntroduceLayoutBinding implements ViewBinding {
  @NonNull
  private NestedScrollView rootView;

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
