/*
 * Presents a layout rooted in a RelativeLayout as a ViewBinding, where getRoot returns the
 * rootView field and no child views.
 */
package com.talletra.goddess.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view containing a [RelativeLayout]
 */
public final class LayoutChoiceBirthTimeViewBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
