/*
 * Sends every Result2 emission on to VmResult, where the terminal states, Success and Error,
 * always end with onComplete.
 */
package com.talletra.goddess.ui.collsteation.activity

import androidx.lifecycle.Observer
import com.mivizo.project.mvvm.core.util.LogUtil
import win.regin.base.state.Result2
import win.regin.base.state.VmResult

class VmObserver9<T>(private val result: VmResult) : Observer<Result2<T>?> {
    override fun onChanged(it: Result2<T>?) {
        // Null emissions fall through without calling any callback.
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
