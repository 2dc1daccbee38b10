/*
 * Takes a list of DragStateHolder values and emits no composable content for them.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.runtime.Composable
import com.dalsaria.rtc.base.DragStateHolder

internal object ChatHomeTabPositions {
    @Composable
    operator fun invoke(tabPositions: List<DragStateHolder>) {
    }
}
