/*
 * Supplies the float spec for a card's scale transition, chosen by AnimationSpec.getFloatSpec from
 * the segment's target state alone, matching the background and rotation specs for the same
 * target.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable

import com.talletra.goddess.beans.divination.AnimationSpec

internal object CardItemScaleSpec : @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> {
    @Composable
    override fun invoke(animateFloat: Transition.Segment<Boolean>): FiniteAnimationSpec<Float> {
        return AnimationSpec.getFloatSpec(animateFloat.targetState)
    }
}
