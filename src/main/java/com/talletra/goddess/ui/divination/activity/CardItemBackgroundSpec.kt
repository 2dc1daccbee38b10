/*
 * Gives the card background transition its float spec by handing the segment's target state to
 * AnimationSpec.getFloatSpec, so the spec depends on the destination state only, never the
 * starting one.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable

import com.talletra.goddess.beans.divination.AnimationSpec

internal object CardItemBackgroundSpec {

    @Composable
    operator fun invoke(animateFloat: Transition.Segment<Boolean>): FiniteAnimationSpec<Float> {
        return  AnimationSpec.getFloatSpec(animateFloat.targetState)
    }
}
