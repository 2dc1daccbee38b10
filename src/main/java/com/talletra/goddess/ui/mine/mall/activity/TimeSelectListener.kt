/*
 * Takes the dialog's chosen time, strips its dashes into startTimeFlow, then reloads the order
 * check, so "2024-05" becomes "202405" before getOrderCheck runs.
 */
package com.talletra.goddess.ui.mine.mall.activity

import com.talletra.goddess.ui.home.fortune.view.ChoiceUnlockTimeDialog
import com.talletra.goddess.ui.mine.mall.vm.MallPlaceOrderViewModel

internal class TimeSelectListener(private val model: MallPlaceOrderViewModel) :
    ChoiceUnlockTimeDialog.SelectedResultListener {
    override fun onTimeSelected(time: String) {
        model.startTimeFlow.value = time.replace("-", "")
        model.getOrderCheck()
    }
}
