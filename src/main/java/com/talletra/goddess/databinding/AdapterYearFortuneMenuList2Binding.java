/*
 * The root of this ViewBinding is a lone TextView, stored in a field and returned from getRoot.
 */
package com.talletra.goddess.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AdapterYearFortuneMenuList2Binding implements ViewBinding {
  @NonNull
  private TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
