/*
 * A layout callback that copies the measured size of the node it is attached to into a
 * MutableState, so readers of that state see each new size.
 */
package com.talletra.goddess.base.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

private class ShimmerEffectSizeLambda(
    private val sizeDelegate: MutableState<IntSize>,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        sizeDelegate.value = coordinates.size
    }
}
