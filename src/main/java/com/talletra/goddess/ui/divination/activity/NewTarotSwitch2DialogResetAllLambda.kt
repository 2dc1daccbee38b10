/*
 * Boolean callback that writes false to the held resetAll state through
 * NewTarotSwitch2Dialog.writeResetAll.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.runtime.MutableState

class NewTarotSwitch2DialogResetAllLambda constructor(
  private val resetAll: MutableState<Boolean>,
) : (Boolean) -> Unit {
  override operator fun invoke(it: Boolean) {
    NewTarotSwitch2Dialog.writeResetAll(resetAll, false)
  }
}
