/*
 * Presents a LinearLayout-rooted layout as a ViewBinding whose only accessor, getRoot, returns the
 * stored rootView field without any lookup.
 */
package com.talletra.goddess.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view containing a [LinearLayout]
 */
public final class LayoutCancelReasonListItemBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
