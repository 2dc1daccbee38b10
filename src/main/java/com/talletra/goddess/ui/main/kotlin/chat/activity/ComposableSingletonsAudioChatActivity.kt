/*
 * Holds one composable lambda that draws the audio chat layout, created once and reused wherever
 * referenced.
 */
package com.talletra.goddess.ui.main.kotlin.chat.activity

import androidx.compose.runtime.Composable
import com.talletra.goddess.ui.main.kotlin.chat.composeLayout.AudioChatLayout

internal object ComposableSingletonsAudioChatActivity {
  public val audioChatLambda: @Composable () -> Unit = { AudioChatLayout() }
}
