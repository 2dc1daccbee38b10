/*
 * Runs one shuffle pulse: earlyAnim rises to 1, then falls back to 0 with the same tween, each
 * animateTo suspending until it finishes.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TweenSpec
import kotlinx.coroutines.delay

internal suspend fun cardShuffleAnimationRun(
    earlyAnim: Animatable<Float, AnimationVector1D>,
    tweenSpec: TweenSpec<Float>,
    dialog: NewTarotSwitchDialog
) {
    earlyAnim.animateTo(1f, tweenSpec)
    earlyAnim.animateTo(0f, tweenSpec)

    // Pauses 300 ms after the pulse before turning chat loading off.
    delay(300)
    dialog.viewModel.setChatLoading(false)
}
