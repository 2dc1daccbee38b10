/*
 * Drops the error code, message and throwable, so recommend keeps its last posted value.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.vm

// Failures of the recommendation request are ignored.
internal object RecommendFailed : (Int, String?, Throwable?) -> Unit {
    override fun invoke(p1: Int, p2: String?, p3: Throwable?) {}
}
