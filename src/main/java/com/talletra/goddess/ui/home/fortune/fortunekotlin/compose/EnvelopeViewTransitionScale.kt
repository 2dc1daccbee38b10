/*
 * Gives the Float animations of a Boolean-state transition a one-second tween that starts after
 * one second.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.compose

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

/**
 * With the 1000 ms delay, scaling runs from 1000 to 2000 ms, the same window as the delayed alpha.
 */
@Composable
fun Transition.Segment<MutableTransitionState<Boolean>>.envelopeViewTransitionScale(): FiniteAnimationSpec<Float> =
    tween(
        durationMillis = 1000,
        delayMillis = 1000
    )
