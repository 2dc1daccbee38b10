/*
 * Turns each VmState emitted by a LiveData into calls on a VmResult. Loading calls invokeLoading,
 * while success and error each call their own handler followed by invokeComplete.
 */
package com.talletra.goddess.ui.answer.activity

import androidx.lifecycle.Observer
import com.mivizo.project.mvvm.core.util.LogUtil
import win.regin.base.state.Result2 as VmState
import win.regin.base.state.VmResult

// 将 VmState 分发给 VmResult 的各回调。
internal class VmResultObserver1<T>(private val result: VmResult<Any?>) : Observer<T> {
    override fun onChanged(t: T) {
        // Any value that is not a VmState makes this cast throw.
        when (val state = t as VmState<*>) {
            is VmState.Loading -> result.invokeLoading()
            is VmState.Success<*> -> {
                result.invokeSuccess(state.data)
                result.invokeComplete()
            }
            is VmState.Error -> {
                // Errors are logged before the handlers run.
                LogUtil.warn("error:${state.error}")
                result.invokeError(state.error)
                result.invokeComplete()
            }
        }
    }
}
