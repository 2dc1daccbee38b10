/*
 * Failure callback that posts 1 to the model's state live data.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.vm

internal class YearFortuneFailed(private val model: YearFortuneReportViewModel) : () -> Unit {
    override fun invoke() {
        model.state.postValue(1)
    }
}
