/*
 * Copies each emitted boolean onto the input area's action view, enabling or disabling it.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

internal class EnableStateHandler(private val activity: MonthAndYearHistoryFortuneActivity) : (Boolean) -> Unit {
    override fun invoke(isEnable: Boolean) {
        activity.activityBinding.inputLayout.actionView.isEnabled = isEnable
    }
}
