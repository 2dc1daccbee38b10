/*
 * A row that can be dragged sideways to reveal an action. Dragging from the end side shows the
 * first end action's background behind the content; letting go once the drag has passed
 * swipeThreshold runs that action's onSwipe. The content then springs back to its place either
 * way, so a swipe only triggers the action and never removes the row by itself.
 */
package com.talletra.goddess.base.compose.swipe

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * One action of a swipeable row: what a passed swipe runs and the colour shown behind the row.
 * isUndo marks an action that reverts an earlier one.
 */
class SwipeAction(
    val onSwipe: () -> Unit,
    val background: Color,
    val isUndo: Boolean = false,
)

@Composable
fun SwipeableActionsBox(
    modifier: Modifier = Modifier,
    swipeThreshold: Dp,
    endActions: List<SwipeAction> = emptyList(),
    content: @Composable BoxScope.() -> Unit,
) {
    val thresholdPx = with(LocalDensity.current) { swipeThreshold.toPx() }
    val offset = remember { Animatable(0f) }
    val scope = rememberCoroutineScope()
    val action = endActions.firstOrNull()
    Box(modifier) {
        if (action != null && offset.value < 0f) {
            Box(Modifier.matchParentSize().background(action.background))
        }
        Box(
            Modifier
                .offset { IntOffset(offset.value.roundToInt(), 0) }
                .draggable(
                    orientation = Orientation.Horizontal,
                    // Only end actions exist, so the row moves towards the start side alone.
                    state = rememberDraggableState { delta ->
                        scope.launch { offset.snapTo((offset.value + delta).coerceIn(-2 * thresholdPx, 0f)) }
                    },
                    onDragStopped = {
                        if (action != null && -offset.value >= thresholdPx) action.onSwipe()
                        offset.animateTo(0f)
                    }
                ),
            content = content
        )
    }
}
