/*
 * Closes the remark dialog, then passes an empty string to model.setYear. Both steps run on every
 * call, in that order.
 */
package com.talletra.goddess.ui.mine.mall.activity

import androidx.compose.runtime.MutableState

import com.talletra.goddess.ui.mine.mall.vm.MallPlaceOrderViewModel

internal class DiscardRemarkAction(
    private val model: MallPlaceOrderViewModel,
    private val showRemarkDialog: MutableState<Boolean>,
) : Function0<Unit> {
  public override fun invoke() {
    showRemarkDialog.value = false
    model.year = ""
  }
}
