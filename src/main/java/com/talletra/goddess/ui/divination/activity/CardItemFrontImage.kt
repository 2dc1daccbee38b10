/*
 * Picks which face of a flipping card to show from the current rotation angle.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.syncFrontImage(
    showFrontImage: MutableState<Boolean>,
    rotation: State<Float>,
) {
    // The front shows from 90 degrees up, so 89.9 keeps the back and 90 shows the front.
    showFrontImage.value = rotation.value >= 90f
}
