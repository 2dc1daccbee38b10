/*
 * Holds a refresh layout's current phase as observable Compose state, created once per composition
 * by the remember helper and changed only through updateState, so composables reading it recompose
 * on each change.
 */
package com.talletra.goddess.base.compose.refreshLayout

import androidx.compose.animation.core.animate
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import kotlinx.coroutines.delay

private const val TAG = "RefreshLayoutState"
private const val FINISH_DELAY_MS = 300L

@Composable
fun rememberRefreshLayoutState(): RefreshLayoutState {
    // One instance survives recompositions; leaving the composition discards it.
    return remember {
        RefreshLayoutState()
    }
}

@Stable
class RefreshLayoutState {

    /**
     * Starts at Finished.
     */
    var state: State by mutableStateOf(
        value = State.Finished,
    )
        private set

    sealed interface State {
        data object Idle : State

        data object Start : State

        data object Refreshing : State

        data object Loading : State

        data object Finished : State
    }

    /**
     * Accepts any State from any state, with no transition checks.
     */
    fun updateState(newState: State) {
        state = newState
    }

    /** The header's pull-to-refresh and the footer's load-more. */
    val refreshingState = ActionState.RefreshingState()
    val loadingMoreState = ActionState.LoadingMoreState()

    /** The content's offset in pixels: positive uncovers the header, negative the footer. */
    var offsetY: Float by mutableFloatStateOf(0f)
        internal set

    suspend fun animateOffsetTo(target: Float) {
        animate(offsetY, target) { value, _ -> offsetY = value }
    }

    /** After a reset: a finished action goes back to IDLE. */
    fun idle() {
        for (action in listOf(refreshingState, loadingMoreState)) {
            if (action.componentStatus.isFinishing) action.componentStatus = ActionComponentStatus.IDLE
            action.dragProgress = 0f
        }
    }

    /** Ends a running refresh: the header shows the result for delayMillis, then the layout resets. */
    suspend fun finishRefresh(success: Boolean = true, delayMillis: Long = FINISH_DELAY_MS) {
        finish(refreshingState, success, delayMillis)
    }

    /** Ends a running load-more; with hasMore false the footer stays at its end and pulling up stops. */
    suspend fun finishLoadMore(success: Boolean = true, hasMore: Boolean = true, delayMillis: Long = FINISH_DELAY_MS) {
        loadingMoreState.hasMore = hasMore
        finish(loadingMoreState, success, delayMillis)
    }

    private suspend fun finish(action: ActionState, success: Boolean, delayMillis: Long) {
        if (action.componentStatus != ActionComponentStatus.ActionInProgress) return
        action.componentStatus = if (success) ActionComponentStatus.ActionSuccess else ActionComponentStatus.ActionFailed
        delay(delayMillis)
        action.componentStatus = ActionComponentStatus.Resetting
    }
}
