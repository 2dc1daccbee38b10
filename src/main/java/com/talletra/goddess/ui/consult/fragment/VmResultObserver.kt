/*
 * Adapts a VmResult's blocks to a LiveData Observer of Result2 values: Loading calls onLoading,
 * Success passes its data then onComplete, Error logs and passes the error then onComplete. Any
 * other value is ignored.
 */
package com.talletra.goddess.ui.consult.fragment

import androidx.lifecycle.Observer
import com.mivizo.project.mvvm.core.util.LogUtil
import win.regin.base.state.Result2
import win.regin.base.state.VmResult

class VmResultObserver<T>(private val result: VmResult<T>) : Observer<Any?>
{
    override fun onChanged(o: Any?)
    {
        when(o)
        {
                        is Result2.Loading ->
            {
                result.onLoading.invoke()
            }
                        is Result2.Success<*> ->
            {
                // The cast to T is unchecked because of erasure, so a wrong type fails inside the
                // success block.
                result.onSuccess.invoke(o.data as T)
                result.onComplete.invoke()
            }
                        is Result2.Error ->
            {
                LogUtil.warn("error:" + o.error)
                result.onError.invoke(o.error)
                result.onComplete.invoke()
            }
        }
    }
}
