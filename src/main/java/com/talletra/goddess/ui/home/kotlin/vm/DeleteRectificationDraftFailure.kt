/*
 * Reports a failed delete-draft call by showing its message as a short toast; code and error are
 * ignored.
 */
package com.talletra.goddess.ui.home.kotlin.vm

import com.talletra.goddess.libbase.utils.ToastUtils

internal object DeleteRectificationDraftFailure {
    operator fun invoke(code: Int, message: String?, error: Throwable?) {
        ToastUtils.showShortSafe(message)
    }
}
