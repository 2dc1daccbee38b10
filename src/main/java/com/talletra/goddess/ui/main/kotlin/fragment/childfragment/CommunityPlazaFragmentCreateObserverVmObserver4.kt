/*
 * Dispatches each observed Result2 state to VmResult, with success data going to onSuccess and
 * errors being logged before onError, and onComplete closing both outcomes.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import androidx.lifecycle.Observer
import com.mivizo.project.mvvm.core.util.LogUtil
import win.regin.base.state.Result2
import win.regin.base.state.VmResult

internal class CommunityPlazaFragmentCreateObserverVmObserver4<T>(private val result: VmResult<T>) :
    Observer<Any?> {
    override fun onChanged(it: Any?) {
        // Unmatched values are ignored because the when has no else branch.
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
