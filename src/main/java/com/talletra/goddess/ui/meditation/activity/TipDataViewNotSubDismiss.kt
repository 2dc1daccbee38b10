/*
 * Dismiss callback that asks MeditationActivity to set the not-subscribed popup state to false.
 */
package com.talletra.goddess.ui.meditation.activity

import androidx.compose.runtime.MutableState

private class TipDataViewNotSubDismiss(
    private val showNotSubPop: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        MeditationActivity.setNotSubPopState(showNotSubPop, false)
    }
}
