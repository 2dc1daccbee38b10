/*
 * Observer over Result2 states that forwards to VmResult: Loading only triggers onLoading, Success
 * passes state.data to onSuccess, and Error passes state.error to onError.
 */
package com.talletra.goddess.ui.answer.activity

import androidx.lifecycle.Observer
import com.mivizo.project.mvvm.core.util.LogUtil
import win.regin.base.state.Result2
import win.regin.base.state.VmResult

class CreateObserverVmObserver6<T>(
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
                // On the error path the order is fixed: warn log, then onError, then onComplete.
                LogUtil.warn("error:${state.error}")
                result.onError.invoke(state.error)
                result.onComplete.invoke()
            }
        }
    }
}
