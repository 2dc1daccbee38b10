/*
 * Gives a card's offset transition a fixed 500 ms EaseOutQuad tween, fast at first and slowing
 * near the end; the segment is ignored, so both directions share this timing.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.animation.core.EaseOutQuad
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset

internal object CardItemOffsetOutSpec {
    @Composable
    operator fun invoke(animateOffset: Transition.Segment<Boolean>): FiniteAnimationSpec<Offset> =
       tween(500, easing = EaseOutQuad)

}
