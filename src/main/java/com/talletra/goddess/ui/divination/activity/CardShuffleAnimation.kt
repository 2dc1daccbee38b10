/*
 * Runs one shuffle cycle on the animatable, then ends chat loading on the activity's view model.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TweenSpec
import kotlinx.coroutines.delay

suspend fun cardShuffleAnimation(
    animationState: Animatable<Float, AnimationVector1D>,
    animationSpec: TweenSpec<Float>,
    activity: NewTarotSwitchActivity
) {
    // animateTo suspends until done, so the rise to 1, fall to 0 and 300 ms pause run in order.
    animationState.animateTo(
        targetValue = 1f,
        animationSpec = animationSpec
    )
    animationState.animateTo(
        targetValue = 0f,
        animationSpec = animationSpec
    )
    delay(300L)
    activity.viewModel.isChatLoading = false
}
