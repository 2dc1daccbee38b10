/*
 * Supplies a pager's page count as a lambda.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.compose

internal object YearFortunePageCount : () -> Int {
    /**
     * Always returns 10, regardless of any state.
     */
    override fun invoke(): Int = 10
}
