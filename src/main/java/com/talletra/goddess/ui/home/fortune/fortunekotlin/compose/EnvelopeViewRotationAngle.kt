/*
 * Gives the Float animations of a Boolean-state transition a one-second tween that starts
 * immediately.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.compose

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

/**
 * Because the segment's states are ignored, the rotation in either direction ends one second after
 * the state flips.
 */
@Composable
fun Transition.Segment<MutableTransitionState<Boolean>>.envelopeViewRotationAngle(): FiniteAnimationSpec<Float> =
    tween(durationMillis = 1000, delayMillis = 0)
