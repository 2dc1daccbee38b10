/*
 * Turns the content's nested scroll into the refresh layout's pull: scrolling down past the top
 * pulls the header out, scrolling up past the end pulls the footer out (at half the finger's
 * distance), scrolling back takes the pull in first, and letting go starts the action once the pull
 * reached the trigger distance, or drops it back to IDLE before that.
 */
package com.talletra.goddess.base.compose.refreshLayout

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlin.math.abs

private const val DRAG_RATE = 0.5f

class RefreshNestedScrollConnection(
    private val state: RefreshLayoutState,
    private val coroutineScope: CoroutineScope,
    var enableRefresh: Boolean,
    var enableLoadMore: Boolean,
) : NestedScrollConnection {

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (source != NestedScrollSource.UserInput) return Offset.Zero
        val offset = state.offsetY
        if (offset > 0 && available.y < 0 && state.refreshingState.componentStatus.canAcceptScroll) {
            val consumed = maxOf(available.y, -offset)
            pullTo(state.refreshingState, offset + consumed)
            return Offset(0f, consumed)
        }
        if (offset < 0 && available.y > 0 && state.loadingMoreState.componentStatus.canAcceptScroll) {
            val consumed = minOf(available.y, -offset)
            pullTo(state.loadingMoreState, offset + consumed)
            return Offset(0f, consumed)
        }
        return Offset.Zero
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (source != NestedScrollSource.UserInput) return Offset.Zero
        val offset = state.offsetY
        val refreshing = state.refreshingState
        val loadingMore = state.loadingMoreState
        if (available.y > 0 && offset >= 0 && enableRefresh && refreshing.componentStatus.canAcceptScroll &&
            loadingMore.componentStatus == ActionComponentStatus.IDLE
        ) {
            pullTo(refreshing, offset + available.y * DRAG_RATE)
            return Offset(0f, available.y)
        }
        if (available.y < 0 && offset <= 0 && enableLoadMore && loadingMore.hasMore &&
            loadingMore.componentStatus.canAcceptScroll && refreshing.componentStatus == ActionComponentStatus.IDLE
        ) {
            pullTo(loadingMore, offset + available.y * DRAG_RATE)
            return Offset(0f, available.y)
        }
        return Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val released = release(state.refreshingState) or release(state.loadingMoreState)
        return if (released) available else Velocity.Zero
    }

    /** Letting go: a pull at the trigger distance starts the action, a shorter one goes back to IDLE. */
    private fun release(action: ActionState): Boolean = when (action.componentStatus) {
        ActionComponentStatus.ReadyForAction -> {
            action.componentStatus = ActionComponentStatus.ActionInProgress
            true
        }
        ActionComponentStatus.Dragging -> {
            action.dragProgress = 0f
            action.componentStatus = ActionComponentStatus.IDLE
            true
        }
        else -> false
    }

    private fun pullTo(action: ActionState, newOffset: Float) {
        state.offsetY = newOffset
        val distance = abs(newOffset)
        val trigger = action.triggerDistancePx
        action.dragProgress = if (trigger > 0) distance / trigger else 0f
        action.componentStatus = when {
            distance == 0f -> ActionComponentStatus.IDLE
            trigger > 0 && distance >= trigger -> ActionComponentStatus.ReadyForAction
            else -> ActionComponentStatus.Dragging
        }
    }
}
