/*
 * Callback that opens the remark dialog by setting the shared showRemarkDialog state to true, so
 * composables reading that state recompose.
 */
package com.talletra.goddess.ui.mine.mall.activity

import androidx.compose.runtime.MutableState

internal class ShowRemarkDialogAction(
    private val showRemarkDialog: MutableState<Boolean>,
) : Function0<Unit> {
  public override fun invoke() {
    showRemarkDialog.value = true
  }
}
