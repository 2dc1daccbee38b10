/*
 * When invoked, sets finishShuffleState to true and then showBottonState to false, through the
 * setFinishShuffle and setShowBotton helpers.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.runtime.MutableState

internal class ShuffleFinishAction(
    private val finishShuffleState: MutableState<Boolean>,
    private val showBottonState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setFinishShuffle(finishShuffleState, true)
        setShowBotton(showBottonState, false)
    }
}
