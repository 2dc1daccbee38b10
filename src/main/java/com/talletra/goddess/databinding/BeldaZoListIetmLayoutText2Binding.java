/*
 * Wraps a TextView that serves as the whole layout's root, and getRoot returns the rootView field.
 */
package com.talletra.goddess.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BeldaZoListIetmLayoutText2Binding implements ViewBinding {
  @NonNull
  private TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

}
