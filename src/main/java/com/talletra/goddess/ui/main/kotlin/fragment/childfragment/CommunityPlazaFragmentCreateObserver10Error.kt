/*
 * Error callback that shows the exception's message in a short toast via ToastUtils.showShortSafe
 * and does nothing else.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import com.talletra.goddess.libbase.utils.ToastUtils
import win.regin.base.ext.AppException

internal object CommunityPlazaFragmentCreateObserver10Error : Function1<AppException, kotlin.Unit> {
    override fun invoke(it: AppException) {
        ToastUtils.showShortSafe(it.message)
    }
}
