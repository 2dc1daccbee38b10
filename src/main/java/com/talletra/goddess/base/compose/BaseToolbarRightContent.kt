/*
 * Adapts a right-side toolbar slot that takes a Modifier into a RowScope lambda, so the slot is
 * centered vertically in the toolbar row.
 */
package com.talletra.goddess.base.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class BaseToolbarRightContent(
    private val rightLayout: @Composable Modifier.() -> Unit,
) : @Composable RowScope.() -> Unit {

    @Composable
    override fun invoke(rowScope: RowScope) {
        // Modifier.align is only reachable inside RowScope, so the with block is needed.
        rightLayout(with(rowScope) { Modifier.align(Alignment.CenterVertically) })
    }
}
