/*
 * Runs one pull-refresh cycle: sets refreshing true, calls networkRequest, then waits 500
 * milliseconds before setting it back to false.
 */
package com.talletra.goddess.base.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private class PullRefreshTask(
    private val networkRequest: () -> Unit,
    private val refreshing: MutableState<Boolean>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        refreshing.value = true
        networkRequest()
        /**
         * 下拉最小后续操作的等待间隔
         */
        delay(500L)
        refreshing.value = false
    }
}
