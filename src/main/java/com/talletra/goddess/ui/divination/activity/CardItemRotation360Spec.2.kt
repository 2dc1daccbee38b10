/*
 * Supplies the float spec for a card's rotation transition from AnimationSpec.getFloatSpec keyed
 * on the target state, the same call the background and scale specs make, so their timings match.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable

import com.talletra.goddess.beans.divination.AnimationSpec

internal object CardItemRotation360Spec : @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> {

    @Composable
    override fun invoke(animateFloat: Transition.Segment<Boolean>): FiniteAnimationSpec<Float> {
        return AnimationSpec.getFloatSpec(animateFloat.targetState)
    }
}
