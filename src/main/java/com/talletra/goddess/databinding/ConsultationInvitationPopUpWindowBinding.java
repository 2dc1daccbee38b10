/*
 * Exposes a ComposeView as a view binding root; getRoot returns the rootView field, its only
 * state.
 */
package com.talletra.goddess.databinding;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class ConsultationInvitationPopUpWindowBinding implements ViewBinding {
  @NonNull
  private ComposeView rootView;

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }
}
