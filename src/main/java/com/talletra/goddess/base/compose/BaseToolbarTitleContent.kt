/*
 * Wraps a composable title slot in a function object; invoking it renders that title layout.
 */
package com.talletra.goddess.base.compose

import androidx.compose.runtime.Composable

internal class BaseToolbarTitleContent(
    private val titleLayout: @Composable () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        titleLayout()
    }
}
