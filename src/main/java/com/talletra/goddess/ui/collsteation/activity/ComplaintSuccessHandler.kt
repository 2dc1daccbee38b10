/*
 * Ignores its argument and shows the same fixed short toast on every call.
 */
package com.talletra.goddess.ui.collsteation.activity

import com.talletra.goddess.libbase.utils.ToastUtils

internal object ComplaintSuccessHandler : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        ToastUtils.showShort("投诉成功")
    }
}
