/*
 * Keeps one shared composable lambda that draws MeditationEmptyLayout, so callers reuse a single
 * instance rather than building a new lambda.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import androidx.compose.runtime.Composable
import com.talletra.goddess.base.compose.MeditationEmptyLayout

internal class ComposableSingletonsConversationHistoryActivity {
    companion object {
        val instance = ComposableSingletonsConversationHistoryActivity()

        @JvmStatic
        val lambda: @Composable () -> Unit = {
            MeditationEmptyLayout()
        }
    }
}
