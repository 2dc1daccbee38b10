/*
 * Holds a refresh layout's current phase as observable Compose state, created once per composition
 * by the remember helper and changed only through updateState, so composables reading it recompose
 * on each change.
 */
package com.talletra.goddess.base.compose.refreshLayout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

private const val TAG = "RefreshLayoutState"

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
}
