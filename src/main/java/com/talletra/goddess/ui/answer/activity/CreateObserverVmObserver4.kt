/*
 * Dispatches Result2 states from an observed stream to a VmResult: Loading calls onLoading alone,
 * while Success and Error each call their own handler followed by onComplete.
 */
package com.talletra.goddess.ui.answer.activity

import androidx.lifecycle.Observer
import com.mivizo.project.mvvm.core.util.LogUtil
import win.regin.base.state.Result2
import win.regin.base.state.VmResult

class CreateObserverVmObserver4<T>(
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
                // Logging comes before onError, and the exception's string form goes into the warn
                // message.
                LogUtil.warn("error:${state.error}")
                result.onError.invoke(state.error)
                result.onComplete.invoke()
            }
        }
    }
}
