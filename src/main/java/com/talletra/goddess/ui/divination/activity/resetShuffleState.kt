/*
 * Returns a callback that sets finishShuffle, which starts the finish sequence, and hides the
 * button.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.runtime.MutableState

fun resetShuffleState(
 finishShuffle:MutableState<Boolean>,
 showBotton:MutableState<Boolean>
):()-> Unit={
    finishShuffle.value=true
    showBotton.value=false
}
