/*
 * Undoes the pay handler's state change by hiding the hint dialog and enabling the pay button
 * again, so another tap can reopen it.
 */
package com.talletra.goddess.ui.mine.mall.activity

import androidx.compose.runtime.MutableState

internal class HintDialogCancelAction(
    private val showHintDialog: MutableState<Boolean>,
    private val payEnable: MutableState<Boolean>,
) : Function0<Unit> {
  public override fun invoke() {
    showHintDialog.value = false
    payEnable.value = true
  }
}
