/*
 * Supplies a disposable-effect body whose only work happens on disposal: when the effect leaves
 * composition, it logs and stops the AudioPlayerManager.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.talletra.goddess.libbase.utils.LogUtils
import win.regin.audio.player.AudioPlayerManager

internal object AudioViewDisposeEffect : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return scope.onDispose {
            LogUtils.e("onDispose=====")
            // Acts on the instance returned by getInstance rather than on any one view.
            AudioPlayerManager.getInstance().stop()

        }
    }
}
