/*
 * Routes each Result2 state to the matching VmResult callback: Loading calls onLoading, Success
 * hands its data to onSuccess, and Error logs a warning and calls onError.
 */
package com.talletra.goddess.ui.home.kotlin.activity

import androidx.lifecycle.Observer
import com.mivizo.project.mvvm.core.util.LogUtil
import win.regin.base.state.Result2
import win.regin.base.state.VmResult

class VmResultObserver4<T>(private val result: VmResult<T>) : Observer<Any?> {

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
        // Both success and error finish with onComplete; Loading does not, and unmatched values
        // call nothing.
        result.onComplete.invoke()
      }
    }
  }
}
