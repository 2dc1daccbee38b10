/*
 * Holds a TextView that forms the whole layout and returns it from getRoot as the ViewBinding
 * interface requires.
 */
package com.talletra.goddess.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemTextview7Binding implements ViewBinding {
  @NonNull
  private TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
