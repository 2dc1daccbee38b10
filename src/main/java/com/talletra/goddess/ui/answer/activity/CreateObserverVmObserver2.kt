/*
 * Adapts a VmResult callback bundle to an Observer: onChanged switches on the Result2 subtype and
 * fires onLoading, onSuccess with the payload, or onError with the exception.
 */
package com.talletra.goddess.ui.answer.activity

import androidx.lifecycle.Observer
import com.mivizo.project.mvvm.core.util.LogUtil
import win.regin.base.state.Result2
import win.regin.base.state.VmResult

class CreateObserverVmObserver2<T>(
    private val result: VmResult<Any?>
) : Observer<T> {
    override fun onChanged(state: T) {
        when (state) {
            is Result2.Loading -> {
                result.onLoading.invoke()
            }
            is Result2.Success<*> -> {
                //请求成功
                result.onSuccess.invoke(state.data)
                result.onComplete.invoke()
            }
            is Result2.Error -> {
                // The error is logged as a warning before onError, so it is recorded even if that
                // callback throws.
                LogUtil.warn("error:${state.error}")
                result.onError.invoke(state.error)
                result.onComplete.invoke()
            }
        }
    }
}
