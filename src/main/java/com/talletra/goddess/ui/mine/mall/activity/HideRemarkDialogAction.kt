/*
 * Closes the remark dialog by setting showRemarkDialog to false and leaves the view model
 * untouched.
 */
package com.talletra.goddess.ui.mine.mall.activity

import androidx.compose.runtime.MutableState

internal class HideRemarkDialogAction(
    private val showRemarkDialog: MutableState<Boolean>,
) : Function0<Unit> {
  public override fun invoke() {
    showRemarkDialog.value = false
  }
}
