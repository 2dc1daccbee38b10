/*
 * Forwards each observed Result2 state to the matching VmResult callback, and a finished state,
 * whether success or error, always ends with onComplete after the result has been handled.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import androidx.lifecycle.Observer
import com.mivizo.project.mvvm.core.util.LogUtil
import win.regin.base.state.Result2
import win.regin.base.state.VmResult

internal class CommunityPlazaFragmentCreateObserverVmObserver1<T>(private val result: VmResult<T>) :
    Observer<Any?> {
    override fun onChanged(it: Any?) {
        // Values that are none of the three Result2 states match no branch and are dropped.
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
