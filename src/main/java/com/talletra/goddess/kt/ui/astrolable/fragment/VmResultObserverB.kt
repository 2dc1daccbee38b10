/*
 * Routes ResultState updates to a VmResult. Loading maps to onLoading, and success or error call
 * their handler and then onComplete, exactly as VmResultObserver does.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import androidx.lifecycle.Observer
import com.mivizo.project.mvvm.core.util.LogUtil
import win.regin.base.state.Result2 as ResultState
import win.regin.base.state.VmResult

class VmResultObserverB<T : Any>(
    private val result: VmResult
) : Observer<ResultState<T>> {
    override fun onChanged(it: ResultState<T>) {
        when (it) {
            is ResultState.Loading -> {
                // Loading does not trigger onComplete.
                result.onLoading()
            }
            is ResultState.Success -> {
                result.onSuccess(it.data)
                // onComplete runs after success data has been delivered.
                result.onComplete()
            }
            is ResultState.Error -> {
                // Errors are logged, passed to onError, and then completed.
                LogUtil.warn("error:${it.error}")
                result.onError(it.error)
                result.onComplete()
            }
        }
    }
}
