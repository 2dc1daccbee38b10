/*
 * Opens the dialog's month picker bounded by the view model's fortune time range, falling back to
 * "2024" and "2058" when the range or a bound is null, and preselecting startTimeFlow's current
 * value.
 */
package com.talletra.goddess.ui.mine.mall.activity

import com.talletra.goddess.ui.home.fortune.view.ChoiceUnlockTimeDialog
import com.talletra.goddess.ui.mine.mall.vm.MallPlaceOrderViewModel

internal class SelectedYearAction(
    private val choiceDialog: ChoiceUnlockTimeDialog,
    private val model: MallPlaceOrderViewModel,
) : (() -> Unit) {
    override fun invoke() {
        choiceDialog.showMonthChoice(
            true, model.fortuneTimeRange?.start_time ?: "2024",
            model.fortuneTimeRange?.end_time ?: "2058", model.startTimeFlow.value
        )
    }
}
