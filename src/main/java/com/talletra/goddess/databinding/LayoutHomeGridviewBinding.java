/*
 * Presents a layout rooted in a GridView as a ViewBinding; getRoot returns the stored rootView,
 * and no child references exist.
 */
package com.talletra.goddess.databinding;

import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutHomeGridviewBinding implements ViewBinding {
  @NonNull
  private GridView rootView;

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }
}
