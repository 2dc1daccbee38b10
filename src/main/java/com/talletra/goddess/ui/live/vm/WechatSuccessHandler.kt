/*
 * On success, posts the order entity p2, which may be null, to model.wechatPayOrder. postValue
 * allows a background-thread caller, and p1 is ignored.
 */
package com.talletra.goddess.ui.live.vm

import com.talletra.goddess.beans.thirdservice.WechatPayOrderEntity

class WechatSuccessHandler(
    private val model: LiveDialogViewModel
) : (String?, WechatPayOrderEntity?) -> Unit {
    override fun invoke(p1: String?, p2: WechatPayOrderEntity?) {
        model.wechatPayOrder.postValue(p2)
    }
}
