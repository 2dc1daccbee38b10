/*
 * Stores the time unit chosen in the popup as viewModel.stepType.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

internal class TimeUnitLambda(
    private val fragment: AstroViewFragment
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        fragment.viewModel.stepType.value = p1
    }
}
