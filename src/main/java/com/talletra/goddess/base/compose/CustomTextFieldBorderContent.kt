/*
 * Wraps a composable border slot in a function object; invoking it draws that border content.
 */
package com.talletra.goddess.base.compose

import androidx.compose.runtime.Composable

internal class CustomTextFieldBorderContent(
    private val border: @Composable () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        border()
    }
}
