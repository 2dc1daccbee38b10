/*
 * Provides a semibold row label confirming that the purchase notice was read and payment made,
 * usable in any RowScope slot.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

object ComposableSingletonsGiftPackActivityKt {
    val lambda1: @Composable RowScope.() -> Unit = {
        Text("已认真阅读购买须知并支付", fontWeight = FontWeight.SemiBold)
    }
}
