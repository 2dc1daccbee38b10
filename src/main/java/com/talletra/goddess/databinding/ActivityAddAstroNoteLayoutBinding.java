/*
 * Exposes a LinearLayout as the root through ViewBinding's getRoot; it declares no child view
 * references and no bind method.
 */
package com.talletra.goddess.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityAddAstroNoteLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
