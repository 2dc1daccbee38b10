/*
 * Shows one fixed short toast on every call, whatever argument it receives.
 */
package com.talletra.goddess.ui.collsteation.activity

import com.talletra.goddess.libbase.utils.ToastUtils

internal object ReportSuccessHandler : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        ToastUtils.showShort("举报成功")
    }
}
