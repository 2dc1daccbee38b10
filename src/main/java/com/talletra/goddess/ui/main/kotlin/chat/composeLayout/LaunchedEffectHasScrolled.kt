/*
 * Creates a fresh MutableState starting at false on every call, so each caller gets its own
 * independent flag.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object LaunchedEffectHasScrolled : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
