/*
 * Copies a layout's measured size and its position relative to the root into the shared card state
 * on every invocation.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot

import com.talletra.goddess.beans.divination.CardState

class NewTarotSwitch2DialogCardItem8Position(
    private val cardState: MutableState<CardState>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(it: LayoutCoordinates) {
        // copy keeps every other field; size stores width in x and height in y, both in pixels.
        cardState.value = cardState.value.copy(
            size = Offset(it.size.width.toFloat(), it.size.height.toFloat()),
            position = it.positionInRoot()
        )
    }
}
