/*
 * Translates each ResultState emitted by LiveData into calls on a VmResult. A loading state calls
 * only onLoading, while success and error each call their own handler and then onComplete.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import androidx.lifecycle.Observer
import com.mivizo.project.mvvm.core.util.LogUtil
import win.regin.base.state.Result2 as ResultState
import win.regin.base.state.VmResult

class VmResultObserver<T : Any>(private val result: VmResult) : Observer<ResultState<T>> {
    override fun onChanged(it: ResultState<T>) {
        when (it) {
            is ResultState.Loading -> {
                // Loading never calls onComplete, so a VmResult sees complete only after a final
                // state.
                result.onLoading()
            }
            is ResultState.Success -> {
                result.onSuccess(it.data)
                // onComplete always follows onSuccess, so shared cleanup can sit there.
                result.onComplete()
            }
            is ResultState.Error -> {
                // The error is logged before it is handed to onError.
                LogUtil.warn("error:${it.error}")
                result.onError(it.error)
                result.onComplete()
            }
        }
    }

}
