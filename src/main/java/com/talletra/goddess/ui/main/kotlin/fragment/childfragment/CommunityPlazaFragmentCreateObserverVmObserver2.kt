/*
 * Passes every Result2 state it observes to VmResult, so onLoading fires on loading and onComplete
 * fires only after onSuccess or onError has run.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import androidx.lifecycle.Observer
import com.mivizo.project.mvvm.core.util.LogUtil
import win.regin.base.state.Result2
import win.regin.base.state.VmResult

internal class CommunityPlazaFragmentCreateObserverVmObserver2<T>(private val result: VmResult<T>) :
    Observer<Any?> {
    override fun onChanged(it: Any?) {
        // A value of any other type falls through without invoking a callback.
        when {
            it is Result2.Loading -> result.onLoading.invoke()
            it is Result2.Success<*> -> {
                val data = it.data
                result.onSuccess.invoke(data as T)
                result.onComplete.invoke()
            }
            it is Result2.Error -> {
                LogUtil.warn("error:" + it.error)
                result.onError.invoke(it.error)
                result.onComplete.invoke()
            }
        }
    }
}
