/*
 * Picks the float animation spec for a Boolean transition segment from the state it is heading
 * toward.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import com.talletra.goddess.beans.divination.AnimationSpec

internal class CardItemRotation360Spec {
    /**
     * The segment's initial state is ignored here.
     */
    @Composable
    operator fun invoke(segment: Transition.Segment<Boolean>): FiniteAnimationSpec<Float> =
        AnimationSpec.getFloatSpec(segment.targetState)
}
