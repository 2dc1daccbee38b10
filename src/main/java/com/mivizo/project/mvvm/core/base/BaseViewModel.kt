/*
 * ViewModel holding integer state and event LiveData plus the last error message; checkFailAndSkip
 * records the message, publishes nonzero codes as events and then always runs the given block.
 */
package com.mivizo.project.mvvm.core.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mivizo.project.mvvm.core.util.LogUtil

 open class BaseViewModel : ViewModel() {

    val state: MutableLiveData<Int> = MutableLiveData()

    val event: MutableLiveData<Int> = MutableLiveData()

    open var errorMsg : String ?= null

    fun checkFailAndSkip(
        code: Int,
        msg: String? ,
        block: () -> Unit
    ) {
        errorMsg = msg
        LogUtil.log("====checkedFailPageSkip====${code}")
        if (code != 0)
            // postValue delivers on the main thread later, unlike setEventValue, which sets at
            // once and must run on the main thread.
            event.postValue(code)
        block()
    }

    protected fun setEventValue(events: Int) {
        event.value = events
    }

    fun postState(states: Int) {
        state.postValue(states)
    }

}
