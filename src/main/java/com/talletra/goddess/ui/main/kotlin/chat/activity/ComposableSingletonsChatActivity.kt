/*
 * Holds one reusable composable lambda that shows the chat home screen with enabled set to false.
 */
package com.talletra.goddess.ui.main.kotlin.chat.activity

import androidx.compose.runtime.Composable
import com.talletra.goddess.ui.main.kotlin.chat.composeLayout.ChatHome

internal object ComposableSingletonsChatActivity {
  public val chatLambda: @Composable () -> Unit = { ChatHome(enabled = false) }
}
