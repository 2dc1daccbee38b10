/*
 * Supplies the float spec for the slot scale transition through
 * AnimationSpec.getFloatSpecSlotDelay, keyed on the target state, pairing with the offset slot
 * spec's getOffsetSpecSlotDelay call.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable

import com.talletra.goddess.beans.divination.AnimationSpec

internal object CardItemScaleSlotSpec : @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> {
    @Composable
    override fun invoke(animateFloat: Transition.Segment<Boolean>): FiniteAnimationSpec<Float> =
       AnimationSpec.getFloatSpecSlotDelay(animateFloat.targetState)

}
