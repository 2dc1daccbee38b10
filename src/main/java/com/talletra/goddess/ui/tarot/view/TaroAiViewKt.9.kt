/*
 * Private helpers that read or write a single value in a Compose int or boolean state holder, so
 * Compose readers of that state see each write.
 */
package com.talletra.goddess.ui.tarot.view

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

private fun readIntState(state: MutableIntState): Int {
    return state.intValue
}

/**
 * intValue stores a primitive Int without the boxing a MutableState<Int> would need.
 */
private fun writeIntState(state: MutableIntState, value: Int) {
    state.intValue = value
}

private fun readBooleanState(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun writeBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
