/*
 * Gives the Float animations of a Boolean-state transition a one-second tween with the default
 * easing and no start delay.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.compose

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

/**
 * The segment's states are not read, so opening and closing use the same timing.
 */
@Composable
fun Transition.Segment<MutableTransitionState<Boolean>>.envelopeViewPxToMove(): FiniteAnimationSpec<Float> =
    tween(durationMillis = 1000, delayMillis = 0)
