/*
 * Suspending reset for the other drop targets; it clears the shared drag flag.
 */
package com.talletra.goddess.ui.divination

import androidx.compose.runtime.MutableState

class TaroSpreadDropTargetOtherResetEffect(private val hasDragTarget: MutableState<Boolean>) {
  suspend operator fun invoke() {
    hasDragTarget.value = false
  }
}
