/*
 * Routes observed Result2 states to VmResult: Loading calls onLoading, and Success or Error each
 * call their handler, then onComplete.
 */
package com.talletra.goddess.ui.collsteation.activity

import androidx.lifecycle.Observer
import com.mivizo.project.mvvm.core.util.LogUtil
import win.regin.base.state.Result2
import win.regin.base.state.VmResult

class VmObserver8<T>(private val result: VmResult) :
    Observer<Result2<T>?> {
    override fun onChanged(it: Result2<T>?) {
        // If the emission is null, no VmResult method is invoked.
        when (it) {
            is Result2.Loading -> result.onLoading()
            is Result2.Success -> {
                result.onSuccess(it.data)
                result.onComplete()
            }
            is Result2.Error -> {
                LogUtil.W("error:" + it.error)
                result.onError(it.error)
                result.onComplete()
            }
        }
    }
}
