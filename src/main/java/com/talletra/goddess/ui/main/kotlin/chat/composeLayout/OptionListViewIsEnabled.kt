/*
 * Creates a fresh MutableState starting at true on every call, so each caller gets its own enabled
 * flag.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object OptionListViewIsEnabled : () -> MutableState<Boolean> {
    override fun invoke():MutableState<Boolean> {
        return mutableStateOf(true)
    }
}
