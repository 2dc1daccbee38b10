/*
 * Translates each observed Result2 state into calls on the wrapped VmResult callbacks.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import androidx.lifecycle.Observer
import com.mivizo.project.mvvm.core.util.LogUtil
import win.regin.base.state.Result2
import win.regin.base.state.VmResult

class VmResultObserver2<T>(val result: VmResult<T>) : Observer<Any?> {

    override fun onChanged(value: Any?) {

        // onComplete follows both onSuccess and onError but never onLoading; errors are logged as
        // warnings first, and values that are not Result2 states do nothing.
        when (value) {
            is Result2.Loading -> {
                result.onLoading.invoke()
            }

            is Result2.Success<*> -> {
                result.onSuccess.invoke(value.data as T)
                result.onComplete.invoke()
            }

            is Result2.Error -> {
                LogUtil.warn("error:${value.error}")
                result.onError.invoke(value.error)
                result.onComplete.invoke()
            }
        }
    }

}
