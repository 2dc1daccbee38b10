/*
 * Meets the ViewBinding contract with a CardView root; getRoot returns the private rootView field
 * as stored, with no child views bound.
 */
package com.talletra.goddess.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class PopupCustomQuestionHintLayoutBinding implements ViewBinding {
  @NonNull
  private CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
