/*
 * The observable state of one pull action of a refresh layout: the header's refresh or the
 * footer's load-more. RefreshLayout watches componentStatus; the nested scroll connection moves it
 * through Dragging and ReadyForAction, and RefreshLayoutState finishes it.
 */
package com.talletra.goddess.base.compose.refreshLayout

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

@Stable
sealed class ActionState {
    var componentStatus: ActionComponentStatus by mutableStateOf(ActionComponentStatus.IDLE)

    /** Pixels to pull before releasing starts the action: the measured header or footer height. */
    var triggerDistancePx: Int by mutableIntStateOf(0)

    /** Pulled distance as a share of triggerDistancePx, 0 when not pulled. */
    var dragProgress: Float by mutableFloatStateOf(0f)

    class RefreshingState : ActionState()

    class LoadingMoreState : ActionState() {
        /** False after finishLoadMore(hasMore = false): the footer says so and pulling up starts nothing. */
        var hasMore: Boolean by mutableStateOf(true)
    }
}
