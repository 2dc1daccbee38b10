/*
 * Success handler that ignores the data it receives and always shows the fixed "投诉成功" toast.
 */
package com.talletra.goddess.ui.answer.activity

import com.talletra.goddess.libbase.utils.ToastUtils

internal object CreateObserverComplaintSuccessToast : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        ToastUtils.showShort("投诉成功")
    }
}
