/*
 * Holds one reusable composable lambda that renders guoXueChat, the same content as the GuoXue
 * singleton.
 */
package com.talletra.goddess.ui.main.kotlin.chat.activity

import androidx.compose.runtime.Composable
import com.talletra.goddess.ui.main.kotlin.chat.composeLayout.guoXueChat

internal object ComposableSingletonsZiWeiChatActivity {
  public val ziWeiChatLambda: @Composable () -> Unit = { guoXueChat() }
}
