/*
 * Exposes a LinearLayout root via ViewBinding, and getRoot returns the private rootView field with
 * no view lookup at all.
 */
package com.talletra.goddess.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutDiscradPresentPersonSuccessDialogViewBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
