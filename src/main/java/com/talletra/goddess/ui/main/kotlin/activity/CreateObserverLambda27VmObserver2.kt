/*
 * Dispatches each observed Result2 to onLoading, to onSuccess, or to onError after a warning log.
 * Completion is reported only after success or error.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import androidx.lifecycle.Observer
import com.mivizo.project.mvvm.core.util.LogUtil
import win.regin.base.state.Result2
import win.regin.base.state.VmResult

class CreateObserverLambda27VmObserver2<T>(
    private val result: VmResult<Any?>
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        // Nothing happens for null. The cast throws for a non-null value that is not a Result2.
        when (val state2 = it as Result2<*>?) {
            null -> {}
            is Result2.Loading -> result.onLoading()
            is Result2.Success<*> -> {
                result.onSuccess(state2.data)
                result.onComplete()
            }
            is Result2.Error -> {
                LogUtil.warn("error:" + state2.error)
                result.onError(state2.error)
                result.onComplete()
            }
        }
    }
}
