/*
 * Handles a pay tap by checking the order before it shows the purchase notice. A missing address
 * produces a toast first. A missing start year produces a toast only when mergeId is nonzero.
 * Otherwise the handler disables pay and opens the hint dialog.
 */
package com.talletra.goddess.ui.mine.mall.activity

import androidx.compose.runtime.MutableState

import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.mine.mall.vm.MallPlaceOrderViewModel

internal class PayClickAction(
    private val model: MallPlaceOrderViewModel,
    private val payEnable: MutableState<Boolean>,
    private val showHintDialog: MutableState<Boolean>,
) : Function0<Unit> {
  public override fun invoke() {
    when {
      model.nowAddressInfo == null -> ToastUtils.showShort("请选择收货地址！")
      // With mergeId 0, a null or empty start value skips this branch and the dialog opens.
      model.startTimeFlow.value.isNullOrEmpty() && model.mergeId != 0 -> ToastUtils.showShort("请选择年运开通年份")
      else -> {
        payEnable.value = false
        showHintDialog.value = true
      }
    }
  }
}
