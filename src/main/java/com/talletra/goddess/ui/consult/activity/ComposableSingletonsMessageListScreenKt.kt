/*
 * Holds two argument-free composables that call the top layout and the ad view with fixed
 * arguments, so callers need no data to show them.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.compose.runtime.Composable
import com.talletra.goddess.beans.mine.AdData

object ComposableSingletonsMessageListScreenKt {
    val lambda1: @Composable () -> Unit = {
        TopLayout(1, true)
    }

    val lambda2: @Composable () -> Unit = {
        AdLayout(AdData("", "", ""))
    }
}
