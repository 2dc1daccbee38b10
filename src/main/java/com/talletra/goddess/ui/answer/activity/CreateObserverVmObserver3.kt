/*
 * Observer that turns Result2 emissions into VmResult callbacks; T is unchecked, so any state
 * outside the three Result2 cases falls through the when with no effect.
 */
package com.talletra.goddess.ui.answer.activity

import androidx.lifecycle.Observer
import com.mivizo.project.mvvm.core.util.LogUtil
import win.regin.base.state.Result2
import win.regin.base.state.VmResult

class CreateObserverVmObserver3<T>(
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
                // Success hands state.data to onSuccess first and then calls onComplete, so
                // completion handlers run after the data has been handled.
                result.onComplete.invoke()
            }
            is Result2.Error -> {
                LogUtil.warn("error:${state.error}")
                result.onError.invoke(state.error)
                result.onComplete.invoke()
            }
        }
    }
}
