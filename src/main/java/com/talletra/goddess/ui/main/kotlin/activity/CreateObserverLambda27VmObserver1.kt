/*
 * Forwards Result2 emissions to a VmResult. A Success delivers its data and an Error logs a
 * warning and delivers its error, each then calling onComplete, while Loading only calls
 * onLoading.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import androidx.lifecycle.Observer
import com.mivizo.project.mvvm.core.util.LogUtil
import win.regin.base.state.Result2
import win.regin.base.state.VmResult

class CreateObserverLambda27VmObserver1<T>(
    private val result: VmResult<Any?>
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        // A null emission reaches no branch. A non-Result2 value throws during the cast.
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
