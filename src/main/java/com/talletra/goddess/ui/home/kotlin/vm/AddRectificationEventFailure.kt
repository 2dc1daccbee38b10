/*
 * Reports a failed add-event call by showing its message as a short toast; code and error are
 * ignored.
 */
package com.talletra.goddess.ui.home.kotlin.vm

import com.talletra.goddess.libbase.utils.ToastUtils

internal object AddRectificationEventFailure {
    operator fun invoke(code: Int, message: String?, error: Throwable?) {
        ToastUtils.showShortSafe(message)
    }
}
