/*
 * Callback that sets the held showChat state to true through NewTarotSwitch2Dialog.writeShowChat,
 * so repeated calls leave it true.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.runtime.MutableState

class NewTarotSwitch2DialogShowChatLambda constructor(
  private val showChat: MutableState<Boolean>,
) : () -> Unit {
  override operator fun invoke() {
    NewTarotSwitch2Dialog.writeShowChat(showChat, true)
  }
}
