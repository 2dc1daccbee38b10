/*
 * Passes each Result2 emission to VmResult, calling onComplete only after Success or Error, and
 * logging errors before reporting them.
 */
package com.talletra.goddess.ui.collsteation.activity

import androidx.lifecycle.Observer
import com.mivizo.project.mvvm.core.util.LogUtil
import win.regin.base.state.Result2
import win.regin.base.state.VmResult

class VmObserver6<T>(private val result: VmResult<T>) : Observer<Result2<T>?> {
    override fun onChanged(it: Result2<T>?) {
        // Null values match nothing here, so no callback fires.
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
