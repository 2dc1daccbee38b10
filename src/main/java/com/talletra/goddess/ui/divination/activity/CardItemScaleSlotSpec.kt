/*
 * Gives a Boolean transition segment its float animation spec from getFloatSpecSlotDelay, keyed on
 * the target state.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import com.talletra.goddess.beans.divination.AnimationSpec

internal class CardItemScaleSlotSpec {
    /**
     * Differs from CardItemScaleSpec only in the lookup called.
     */
    @Composable
    operator fun invoke(segment: Transition.Segment<Boolean>): FiniteAnimationSpec<Float> =
        AnimationSpec.getFloatSpecSlotDelay(segment.targetState)
}
