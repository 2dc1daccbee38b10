/*
 * Holds a card's flags and geometry, defaulting to false and Offset.Zero.
 */
package com.talletra.goddess.beans.divination

import androidx.compose.ui.geometry.Offset

/**
 * Only isHalfOut can be reassigned; change the other fields through copy().
 */
data class CardState(
    var isHalfOut: Boolean = false,
    val isExpanded: Boolean = false,
    val isFlipped: Boolean = false,
    val isFinish: Boolean = false,
    val isCloseExpandedClick: Boolean = false,
    val isDragging: Boolean = false,
    val size: Offset = Offset.Zero,
    val position: Offset = Offset.Zero
)
