package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

internal class StageTextLengthHandler(private val activity: MonthAndYearHistoryFortuneActivity) : (String?) -> Unit {
    override fun invoke(text: String?) {
        // Each update replaces the label with the character count of the current input; for
        // example, "abc" shows 3.
        activity.binding.feedbackBinding.feedbackTextCount.text = (text?.length ?: 0).toString()
    }
}
