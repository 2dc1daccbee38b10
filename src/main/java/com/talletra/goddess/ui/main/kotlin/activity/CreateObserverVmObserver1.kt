/*
 * Routes each emitted Result2 to the matching VmResult callback. Success and error both end with
 * onComplete, but loading does not.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import androidx.lifecycle.Observer
import com.mivizo.project.mvvm.core.util.LogUtil
import win.regin.base.state.Result2
import win.regin.base.state.VmResult

class CreateObserverVmObserver1<T>(
    private val result: VmResult<Any?>
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        // A null value matches no branch, so no callback fires. A non-null value of any other type
        // makes the cast throw.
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
