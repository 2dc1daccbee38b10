/*
 * Emits a Material3 Divider with a transparent color, so it takes up the divider's thickness as
 * space but draws no visible line.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object ChatHomeDivider {
    @Composable
    operator fun invoke() {
        return Divider(
            color = Color.Transparent
        )
    }
}
