/*
 * Fills the available space with a Box and lets the dialog compose its own body inside it.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier

class NewTarotSwitch2DialogOnCreateContent2 constructor(
  private val dialog: NewTarotSwitch2Dialog,
) {
  @Composable
  fun Content(paddingValues: PaddingValues) {
    Box(modifier = Modifier.fillMaxSize()) {
      // This runs each time the Box content recomposes, not once.
      dialog.setContentView()
    }
  }
}
