/*
 * Returns a callback that sets animationCount back to 1 and hides the button, so shuffle steps can
 * run again.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.runtime.MutableState

fun restartShuffleCount(
 animationCount:MutableState<Int>,
 showBotton:MutableState<Boolean>
):()-> Unit{
    return{
        animationCount.value=1
        showBotton.value=false
    }
}
