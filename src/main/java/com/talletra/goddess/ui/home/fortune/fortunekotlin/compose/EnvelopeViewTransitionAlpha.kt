/*
 * Gives the Float animations of a Boolean-state transition a one-second tween held back by a
 * one-second delay.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.compose

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

/**
 * This tween ends two seconds after the state flip, starting when the zero-delay move and rotation
 * tweens end.
 */
@Composable
fun Transition.Segment<MutableTransitionState<Boolean>>.envelopeViewTransitionAlpha(): FiniteAnimationSpec<Float> =
    tween(
        durationMillis = 1000,
        delayMillis = 1000
    )
