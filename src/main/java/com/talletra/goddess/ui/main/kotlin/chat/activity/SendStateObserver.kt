/*
 * Only logs each send-state value. Being an object that holds no state, it needs no activity
 * reference.
 */
package com.talletra.goddess.ui.main.kotlin.chat.activity

import com.talletra.goddess.libbase.utils.LogUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * 发送状态 observer。
 */
internal object SendStateObserver : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        LogUtils.e("是否发送：${value}")
    }
}
