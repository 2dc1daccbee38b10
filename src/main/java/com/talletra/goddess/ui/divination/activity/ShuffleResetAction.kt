/*
 * When invoked, resets animationCountState to 1 and sets showBottonState to false, through the
 * setAnimationCount and setShowBotton helpers.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.runtime.MutableState

internal class ShuffleResetAction(
    private val animationCountState: MutableState<Int>,
    private val showBottonState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setAnimationCount(animationCountState, 1)
        setShowBotton(showBottonState, false)
    }
}
