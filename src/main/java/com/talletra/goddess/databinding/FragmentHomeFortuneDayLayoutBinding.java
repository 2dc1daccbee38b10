/*
 * Exposes a NestedScrollView as the root view of this layout through the ViewBinding contract;
 * getRoot returns the stored rootView field.
 */
package com.talletra.goddess.databinding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentHomeFortuneDayLayoutBinding implements ViewBinding {
  /** The root view of the layout file. */
  @NonNull private NestedScrollView rootView;

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
