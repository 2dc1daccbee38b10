/*
 * Routes observed Result2 states to VmResult: Loading calls onLoading, and Success or Error each
 * call their handler, then onComplete.
 */
package com.talletra.goddess.ui.collsteation.activity

import androidx.lifecycle.Observer
import com.mivizo.project.mvvm.core.util.LogUtil
import win.regin.base.state.Result2
import win.regin.base.state.VmResult

class VmObserver8<T>(private val result: VmResult<T>) :
    Observer<Result2<T>?> {
    override fun onChanged(it: Result2<T>?) {
        // If the emission is null, no VmResult method is invoked.
        when (it) {
            is Result2.Loading -> result.onLoading.invoke()
            is Result2.Success -> {
                result.onSuccess.invoke(it.data)
                result.onComplete.invoke()
            }
            null -> {}
            is Result2.Error -> {
                LogUtil.warn("error:" + it.error)
                result.onError.invoke(it.error)
                result.onComplete.invoke()
            }
        }
    }
}
