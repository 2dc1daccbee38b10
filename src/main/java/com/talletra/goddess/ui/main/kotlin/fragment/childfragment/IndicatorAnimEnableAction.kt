/*
 * Coroutine block that waits one second, then turns on the tab indicator animation; cancelling the
 * scope during the wait means the animation is never enabled.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class IndicatorAnimEnableAction(fragment: FragmentConstellationMy) : suspend (CoroutineScope) -> Unit {

    private val this0 = fragment


    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000L)
        this0.binding.tabLayout.setIndicatorAnimEnable(true)
    }
}
