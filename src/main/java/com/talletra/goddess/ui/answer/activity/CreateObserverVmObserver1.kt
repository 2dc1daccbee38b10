/*
 * Routes each Result2 state this Observer receives to the matching VmResult callback; values that
 * are not Loading, Success or Error are ignored.
 */
package com.talletra.goddess.ui.answer.activity

import androidx.lifecycle.Observer
import com.mivizo.project.mvvm.core.util.LogUtil
import win.regin.base.state.Result2
import win.regin.base.state.VmResult

class CreateObserverVmObserver1<T>(val result: VmResult<Any?>) : Observer<T> {
    override fun onChanged(state: T) {
        when (state) {
            is Result2.Loading -> {
                result.onLoading.invoke()
            }
            is Result2.Success<*> -> {
                //请求成功
                result.onSuccess.invoke(state.data)
                // onComplete runs after the outcome callback on both Success and Error but never
                // on Loading, so it fires once per finished result.
                result.onComplete.invoke()
            }
            is Result2.Error -> {
                LogUtil.warn("error:${state.error}")
                result.onError.invoke(state.error)
                result.onComplete.invoke()
            }
        }
    }
}
