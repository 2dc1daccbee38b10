/*
 * On success, posts the order entity p2, which may be null, to model.aliPayOrderInfo. postValue
 * allows a background-thread caller, and p1 is ignored.
 */
package com.talletra.goddess.ui.live.vm

import com.talletra.goddess.beans.thirdservice.AliPayOrderEntity

class AliPaySuccessHandler(
    private val model: LiveDialogViewModel
) : (String?, AliPayOrderEntity?) -> Unit {
    override fun invoke(p1: String?, p2: AliPayOrderEntity?) {
        model.aliPayOrderInfo.postValue(p2)
    }
}
