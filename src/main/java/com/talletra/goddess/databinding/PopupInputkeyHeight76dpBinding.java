/*
 * Exposes a ScrollView root through getRoot for the ViewBinding contract, with no child views or
 * bind method.
 */
package com.talletra.goddess.databinding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopupInputkeyHeight76dpBinding implements ViewBinding {
  @NonNull
  private ScrollView rootView;

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
