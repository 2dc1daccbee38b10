/*
 * Turns observed Result2 states into VmResult calls, so loading calls onLoading and both success
 * and error finish by calling onComplete after their own callback.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import androidx.lifecycle.Observer
import com.mivizo.project.mvvm.core.util.LogUtil
import win.regin.base.state.Result2
import win.regin.base.state.VmResult

internal class CommunityPlazaFragmentCreateObserverVmObserver5<T>(private val result: VmResult<T>) :
    Observer<Any?> {
    override fun onChanged(it: Any?) {
        // Other values reach no branch, so no callback runs for them.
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
