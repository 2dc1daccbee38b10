package com.talletra.goddess.ui.home.fortune.fragment

import androidx.lifecycle.Observer
import com.mivizo.project.mvvm.core.util.LogUtil
import win.regin.base.state.Result2
import win.regin.base.state.VmResult

/**
 * Routes each Result2 emission to the matching VmResult callback, so one observer serves loading,
 * success and error states of a LiveData stream.
 */
class VmResultObserver<T>(private val vmResult: VmResult<T>) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // A non-Result2 value throws ClassCastException here, while null matches no branch and is
        // silently ignored.
        val result = t as Result2<*>?
        when (result) {
            is Result2.Loading -> {
                vmResult.onLoading.invoke()
            }

            is Result2.Success -> {
                vmResult.onSuccess.invoke(result.data as T)
                // onComplete fires after success and after error, never after loading.
                vmResult.onComplete.invoke()
            }

            null -> {}

            is Result2.Error -> {
                LogUtil.warn("error:${result.error}")
                vmResult.onError.invoke(result.error)
                vmResult.onComplete.invoke()
            }
        }
    }
}
