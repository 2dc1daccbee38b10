/*
 * Observer that routes each Result2 state to the VmResult callbacks: onLoading for Loading,
 * onSuccess with the data for Success, and onError after a warning log for Error.
 */
package com.talletra.goddess.ui.home.kotlin.activity

import androidx.lifecycle.Observer
import com.mivizo.project.mvvm.core.util.LogUtil
import win.regin.base.state.Result2
import win.regin.base.state.VmResult

class VmResultObserver3<T>(private val result: VmResult<T>) : Observer<Any?> {

  override fun onChanged(value: Any?) {
    when (value) {
      is Result2.Loading -> {result.onLoading.invoke()    }
      is Result2.Success<*> -> {
        result.onSuccess.invoke(value.data as T)
        result.onComplete.invoke()
      }
      is Result2.Error -> {
        LogUtil.warn("error:${value.error}")
        result.onError.invoke(value.error)
        // Only the two end states reach onComplete, after their own callback; unknown values and
        // null fall through silently.
        result.onComplete.invoke()
      }
    }
  }
}
