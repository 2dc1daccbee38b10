/*
 * Routes LiveData emissions of Result2 states to the matching callbacks on a VmResult.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import androidx.lifecycle.Observer
import com.mivizo.project.mvvm.core.util.LogUtil
import win.regin.base.state.Result2
import win.regin.base.state.VmResult

class VmResultObserver1<T>(val result: VmResult<T>) : Observer<Any?> {

    override fun onChanged(value: Any?) {

        // Loading fires only onLoading; Success and Error each fire their own callback and then
        // onComplete, and any other value, null included, is ignored.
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
