/*
 * Exposes a NestedScrollView as the root of a view binding, and getRoot returns the rootView field
 * exactly as it is stored.
 */
package com.talletra.goddess.databinding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentHomeSignFortuneViewBinding implements ViewBinding {
  @NonNull
  private NestedScrollView rootView;

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
