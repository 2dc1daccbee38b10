/*
 * Maps observed Result2 states onto VmResult callbacks, and on success or error it calls onSuccess
 * or onError before onComplete, so finishing work sees the handled outcome.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import androidx.lifecycle.Observer
import com.mivizo.project.mvvm.core.util.LogUtil
import win.regin.base.state.Result2
import win.regin.base.state.VmResult

internal class CommunityPlazaFragmentCreateObserverVmObserver3<T>(private val result: VmResult<T>) :
    Observer<Any?> {
    override fun onChanged(it: Any?) {
        // Anything that is not Loading, Success or Error triggers no callback.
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
