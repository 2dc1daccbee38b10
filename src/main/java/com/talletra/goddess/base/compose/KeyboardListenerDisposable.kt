/*
 * Compose DisposableEffect result that, on dispose, removes the given global-layout listener from
 * the view's current ViewTreeObserver; it must be the same instance that was added.
 */
package com.talletra.goddess.base.compose

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult

/**
 * 键盘监听的dispose回调
 *
 * @property view View
 * @property onGlobalListener OnGlobalLayoutListener
 */
class KeyboardListenerDisposable(
    private val view: View, private val onGlobalListener: ViewTreeObserver.OnGlobalLayoutListener
) : DisposableEffectResult {
    override fun dispose() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalListener)
    }
}
