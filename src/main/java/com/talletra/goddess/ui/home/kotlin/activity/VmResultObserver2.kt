/*
 * Routes each Result2 state to the VmResult callbacks: Loading to onLoading, Success data to
 * onSuccess, Error to a warning log and then onError.
 */
package com.talletra.goddess.ui.home.kotlin.activity

import androidx.lifecycle.Observer
import com.mivizo.project.mvvm.core.util.LogUtil
import win.regin.base.state.Result2
import win.regin.base.state.VmResult

class VmResultObserver2<T>(private val result: VmResult<T>) : Observer<Any?> {

  override fun onChanged(value: Any?) {
    when (value) {
      is Result2.Loading -> {result.onLoading.invoke()    }
      is Result2.Success<*> -> {
        result.onSuccess.invoke(value.data as T)
        // onComplete follows success and error alike but never Loading; values of any other type,
        // or null, are ignored.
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
