/*
 * Adds a modifier that records a card's root-relative position into a shared snapshot list each
 * time layout reports it.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot

fun Modifier.trackPosition(
    cardPosition: SnapshotStateList<Offset>
): Modifier {
    return this.onGloballyPositioned { coordinates: LayoutCoordinates ->
        // 获取牌的精确位置
        val position = coordinates.positionInRoot()
        // Always appends, so each further layout pass of the same card adds another entry.
        cardPosition.add(position)
    }
}
