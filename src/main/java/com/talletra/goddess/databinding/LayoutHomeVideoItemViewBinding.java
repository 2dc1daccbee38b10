/*
 * Wraps a layout rooted in a CardView as a ViewBinding; getRoot returns the stored rootView, and
 * no children are exposed.
 */
package com.talletra.goddess.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class LayoutHomeVideoItemViewBinding implements ViewBinding {
  @NonNull
  private CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
