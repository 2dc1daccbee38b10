/*
 * Wraps the dialog's finish call as a no-argument callback that closes it.
 */
package com.talletra.goddess.ui.divination.activity

class NewTarotSwitch2DialogSetContentViewFinish constructor(
  private val dialog: NewTarotSwitch2Dialog,
) : () -> Unit {
  override operator fun invoke() {
    dialog.finish()
  }
}
