/*
 * Each call returns a separate MutableState<Boolean> starting at false, so callers never share one
 * refreshing flag.
 */
package com.talletra.goddess.base.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * 下拉刷新工厂
 *
 */
private object PullRefreshingStateFactory : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
