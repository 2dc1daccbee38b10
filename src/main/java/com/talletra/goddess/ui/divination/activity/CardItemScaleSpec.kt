/*
 * Gives a Boolean transition segment its float animation spec, looked up by the segment's target
 * state only.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import com.talletra.goddess.beans.divination.AnimationSpec

internal class CardItemScaleSpec {
    /**
     * Same lookup as the rotation spec.
     */
    @Composable
    operator fun invoke(segment: Transition.Segment<Boolean>): FiniteAnimationSpec<Float> =
        AnimationSpec.getFloatSpec(segment.targetState)
}
