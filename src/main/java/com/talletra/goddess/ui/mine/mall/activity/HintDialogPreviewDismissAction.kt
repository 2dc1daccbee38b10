/*
 * Provides a no-op no-argument callback as a singleton object.
 */
package com.talletra.goddess.ui.mine.mall.activity

internal object HintDialogPreviewDismissAction : Function0<Unit> {
  // The preview's dismiss callback does nothing.
  public override fun invoke() {
  }
}
