/*
 * Exposes a TextView root through ViewBinding, with getRoot returning the object stored in
 * rootView.
 */
package com.talletra.goddess.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BeldaZoListIetmLayoutTextBinding implements ViewBinding {
  @NonNull
  private TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

}
