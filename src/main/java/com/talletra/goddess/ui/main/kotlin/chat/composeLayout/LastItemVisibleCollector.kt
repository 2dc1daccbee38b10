/*
 * Takes Boolean visibility values from a flow and passes each one, with the held MutableState, to
 * writeFlagState, then logs what readFlagState returns.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.runtime.MutableState
import com.talletra.goddess.libbase.utils.LogUtils
import kotlinx.coroutines.flow.FlowCollector

// isLastItemVisible 最后一条消息是否可见
class LastItemVisibleCollector(
    private val state: MutableState<Boolean>
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        handleVisibilityChanged(value)
    }

    private fun handleVisibilityChanged(isVisible: Boolean) {
        // The read happens after the write, so the log shows the flag as it stands once this
        // update is applied.
        writeFlagState(state, isVisible)
        LogUtils.e("isLastItemVisible:最后一项是否可见" + readFlagState(state))
    }
}
