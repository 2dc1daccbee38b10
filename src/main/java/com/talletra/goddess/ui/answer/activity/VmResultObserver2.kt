/*
 * Routes every VmState change to a VmResult. Loading goes to invokeLoading; success passes its
 * data, and error passes its error. Both success and error then call invokeComplete.
 */
package com.talletra.goddess.ui.answer.activity

import androidx.lifecycle.Observer
import com.mivizo.project.mvvm.core.util.LogUtil
import win.regin.base.state.Result2 as VmState
import win.regin.base.state.VmResult

// 将 VmState 分发给 VmResult 的各回调。
internal class VmResultObserver2<T>(private val result: VmResult<Any?>) : Observer<T> {
    override fun onChanged(t: T) {
        // A non-VmState value fails this cast with an exception.
        when (val state = t as VmState<*>) {
            is VmState.Loading -> result.invokeLoading()
            is VmState.Success<*> -> {
                result.invokeSuccess(state.data)
                result.invokeComplete()
            }
            is VmState.Error -> {
                LogUtil.warn("error:${state.error}")
                result.invokeError(state.error)
                result.invokeComplete()
            }
        }
    }
}
