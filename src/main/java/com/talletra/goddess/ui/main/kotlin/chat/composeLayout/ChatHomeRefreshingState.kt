/*
 * Factory lambda that returns a fresh refreshing flag, starting false, on every call.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal val chatHomeRefreshingState: () -> MutableState<Boolean> = {
    mutableStateOf(false)
}
