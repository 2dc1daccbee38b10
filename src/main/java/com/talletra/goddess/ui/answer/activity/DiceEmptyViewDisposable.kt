/*
 * Wraps a Boolean callback as a Compose DisposableEffectResult that passes false when the effect
 * is disposed.
 */
package com.talletra.goddess.ui.answer.activity

import androidx.compose.runtime.DisposableEffectResult

/**
 * 空视图销毁监听器
 */
internal class DiceEmptyViewDisposable(private val onDispose: (Boolean) -> Unit) : DisposableEffectResult {
    override fun dispose() = onDispose(false)
}
