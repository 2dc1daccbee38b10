/*
 * Passes each Result2 emission to VmResult, calling onComplete only after Success or Error, and
 * logging errors before reporting them.
 */
package com.talletra.goddess.ui.collsteation.activity

import androidx.lifecycle.Observer
import com.mivizo.project.mvvm.core.util.LogUtil
import win.regin.base.state.Result2
import win.regin.base.state.VmResult

class VmObserver6<T>(private val result: VmResult) : Observer<Result2<T>?> {
    override fun onChanged(it: Result2<T>?) {
        // Null values match nothing here, so no callback fires.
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
