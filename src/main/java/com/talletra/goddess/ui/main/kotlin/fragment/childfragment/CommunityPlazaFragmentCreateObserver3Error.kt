/*
 * Error callback that toasts the exception's message with ToastUtils.showShort rather than the
 * showShortSafe variant.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import com.talletra.goddess.libbase.utils.ToastUtils
import win.regin.base.ext.AppException

internal object CommunityPlazaFragmentCreateObserver3Error : Function1<AppException, kotlin.Unit> {
    override fun invoke(it: AppException) {
        ToastUtils.showShort(it.message)
    }
}
