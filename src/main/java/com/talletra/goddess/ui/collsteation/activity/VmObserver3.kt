/*
 * Forwards Result2 emissions to VmResult, so onComplete follows onSuccess or onError but never
 * onLoading; errors are also logged first.
 */
package com.talletra.goddess.ui.collsteation.activity

import androidx.lifecycle.Observer
import com.mivizo.project.mvvm.core.util.LogUtil
import win.regin.base.state.Result2
import win.regin.base.state.VmResult

class VmObserver3<T>(private val result: VmResult<T>) :
    Observer<Result2<T>?> {
    override fun onChanged(it: Result2<T>?) {
        // Null emissions match no branch and are silently ignored.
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
