/*
 * Wraps the message pager in one reusable composable that takes no arguments.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.compose.runtime.Composable

object ComposableSingletonsConsultMessageActivityKt {
    val lambda1: @Composable () -> Unit = {
        MessageScreen()
    }
}
