/*
 * Holds one reusable composable lambda that renders guoXueChat, created when this object is first
 * accessed.
 */
package com.talletra.goddess.ui.main.kotlin.chat.activity

import androidx.compose.runtime.Composable
import com.talletra.goddess.ui.main.kotlin.chat.composeLayout.guoXueChat

internal object ComposableSingletonsGuoXueChatActivity {
  public val guoXueChatLambda: @Composable () -> Unit = { guoXueChat() }
}
