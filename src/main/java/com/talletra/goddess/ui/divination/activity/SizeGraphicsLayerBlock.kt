/*
 * Sets a graphics layer's horizontal and vertical scale to the same value, read from one float
 * state.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class SizeGraphicsLayerBlock(
    private val sizeState: State<Float>,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        // Reading the state inside the layer block re-runs only this block when it changes.
        val value = sizeState.value
        graphicsLayer.scaleX = value
        graphicsLayer.scaleY = value
    }
}
