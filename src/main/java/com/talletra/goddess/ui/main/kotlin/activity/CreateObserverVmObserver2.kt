/*
 * Passes each Result2 from the observed source to the VmResult handlers. Success and error are
 * each followed by onComplete, and loading calls only onLoading.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import androidx.lifecycle.Observer
import com.mivizo.project.mvvm.core.util.LogUtil
import win.regin.base.state.Result2
import win.regin.base.state.VmResult

class CreateObserverVmObserver2<T>(
    private val result: VmResult<Any?>
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        // Null skips every branch. Any non-null value that is not a Result2 fails at the cast.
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
