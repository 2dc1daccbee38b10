/*
 * Suspending reset that sets the shared drag flag back to false.
 */
package com.talletra.goddess.ui.divination

import androidx.compose.runtime.MutableState

class TaroSpreadDropTarget0ResetEffect(private val hasDragTarget: MutableState<Boolean>) {
  suspend operator fun invoke() {
    hasDragTarget.value = false
  }
}
