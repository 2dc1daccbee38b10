/*
 * Turns Result2 updates into calls on one VmResult, so a single callback set handles loading,
 * success data and failure for whatever source this observer is attached to.
 */
package com.talletra.goddess.ui.answer.activity

import androidx.lifecycle.Observer
import com.mivizo.project.mvvm.core.util.LogUtil
import win.regin.base.state.Result2
import win.regin.base.state.VmResult

class CreateObserverVmObserver5<T>(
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
                LogUtil.warn("error:${state.error}")
                result.onError.invoke(state.error)
                // onComplete is the last call on both terminal paths, after onSuccess or onError;
                // a Loading state never reaches it.
                result.onComplete.invoke()
            }
        }
    }
}
