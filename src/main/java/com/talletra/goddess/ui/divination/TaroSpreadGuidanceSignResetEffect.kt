/*
 * Suspending reset for the guidance sign slot; it clears the shared drag flag.
 */
package com.talletra.goddess.ui.divination

import androidx.compose.runtime.MutableState

class TaroSpreadGuidanceSignResetEffect( private val hasDragTarget: MutableState<Boolean>) {
  suspend operator fun invoke() {
    hasDragTarget.value = false
  }
}
