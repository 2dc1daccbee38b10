/*
 * Translates Result2 updates into VmResult calls: data goes to onSuccess, the error is logged and
 * goes to onError, and loading goes to onLoading.
 */
package com.talletra.goddess.ui.live.video

import androidx.lifecycle.Observer
import com.mivizo.project.mvvm.core.util.LogUtil
import win.regin.base.state.Result2
import win.regin.base.state.VmResult

/**
 * VmObserver接口，根据VmResult的指定功能更新UI
 */
class CreateObserverVmObserver4<T>(private val result: VmResult) : Observer<Result2<T>> {
    override fun onChanged(it: Result2<T>?) {
        // Both terminal states call onComplete after their own callback. Loading and null do not.
        when (it) {
            is Result2.Success -> {
                result.onSuccess(it.data)
                result.onComplete()
            }
            is Result2.Error -> {
                LogUtil.warn("error:" + it.error)
                result.onError(it.error)
                result.onComplete()
            }

            is Result2.Loading -> result.onLoading()
        }
    }
}
