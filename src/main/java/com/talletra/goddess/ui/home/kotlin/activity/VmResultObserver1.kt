/*
 * Observer that routes each Result2 state to the matching VmResult callback: Loading goes to
 * onLoading, Success passes its data to onSuccess, and Error is logged and passed to onError.
 */
package com.talletra.goddess.ui.home.kotlin.activity

import androidx.lifecycle.Observer
import com.mivizo.project.mvvm.core.util.LogUtil
import win.regin.base.state.Result2
import win.regin.base.state.VmResult

class VmResultObserver1<T>(private val result: VmResult<T>) : Observer<Any?> {

  override fun onChanged(value: Any?) {
    when (value) {
      is Result2.Loading -> {result.onLoading.invoke()    }
      is Result2.Success<*> -> {
        result.onSuccess.invoke(value.data as T)
        // Success and Error both end with onComplete; Loading does not, and null or other values
        // trigger no callback.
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
