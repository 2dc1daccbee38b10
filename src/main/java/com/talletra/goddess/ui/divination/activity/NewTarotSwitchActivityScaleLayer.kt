/*
 * A graphics-layer block that scales content equally on both axes by sizeDelegate's current value,
 * read each time the block runs.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class NewTarotSwitchActivityScaleLayer(val sizeDelegate: State<Float>) :
    (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.scaleX = sizeDelegate.value
        scope.scaleY = sizeDelegate.value
    }
}
