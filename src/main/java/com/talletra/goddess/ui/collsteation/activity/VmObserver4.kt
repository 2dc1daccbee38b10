/*
 * Translates each observed Result2 into VmResult callbacks; finished states, Success or Error,
 * always close with onComplete after their handler.
 */
package com.talletra.goddess.ui.collsteation.activity

import androidx.lifecycle.Observer
import com.mivizo.project.mvvm.core.util.LogUtil
import win.regin.base.state.Result2
import win.regin.base.state.VmResult

class VmObserver4<T>(private val result: VmResult) :
    Observer<Result2<T>?> {
    override fun onChanged(it: Result2<T>?) {
        // When the emitted value is null, nothing is called.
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
