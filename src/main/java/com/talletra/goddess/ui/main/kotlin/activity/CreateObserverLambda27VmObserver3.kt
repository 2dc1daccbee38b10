/*
 * Translates Result2 emissions into VmResult callbacks. Loading maps to onLoading alone, while
 * Success and Error call their handler and then onComplete.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import androidx.lifecycle.Observer
import com.mivizo.project.mvvm.core.util.LogUtil
import win.regin.base.state.Result2
import win.regin.base.state.VmResult

class CreateObserverLambda27VmObserver3<T>(
    private val result: VmResult<Any?>
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        // Null values skip all branches. Values of another type throw at the cast.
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
