/*
 * Copies each emitted boolean onto the feedback form's submit button, enabling or disabling it.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

internal class EnableStateHandler(private val activity: MonthAndYearHistoryFortuneActivity) : (Boolean) -> Unit {
    override fun invoke(isEnable: Boolean) {
        activity.binding.feedbackBinding.feedbackBtn.isEnabled = isEnable
    }
}
