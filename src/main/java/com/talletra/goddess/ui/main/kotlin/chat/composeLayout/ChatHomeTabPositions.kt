/*
 * A tab row indicator that takes the tab positions and draws nothing.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.runtime.Composable
import androidx.compose.material.TabPosition

internal object ChatHomeTabPositions {
    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) {
    }
}
