/*
 * Hosts the dialog's main body: a full-size box in which the dialog composes its content through
 * setContentView.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class DialogContentSlot(
    private val dialog: NewTarotSwitchDialog,
) {
    @Composable
    fun invoke(it: PaddingValues) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // Because this is called inside the box, whatever the dialog emits is placed at the
            // top-start of the full area.
            dialog.setContentView()
        }
    }
}
