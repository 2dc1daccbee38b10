/*
 * Exposes a LinearLayout as the root view of this layout through the ViewBinding contract; getRoot
 * returns the stored rootLayout field.
 */
package com.talletra.goddess.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentGoddessDynamicLayoutBinding implements ViewBinding {
  /** The root view of the layout file. */
  @NonNull private LinearLayout rootLayout;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
