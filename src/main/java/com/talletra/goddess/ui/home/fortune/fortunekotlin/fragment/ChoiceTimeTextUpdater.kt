/*
 * When the chosen time changes, this refetches the month fortune data and rewrites the date label
 * from reportKey's second value, not from the pair it is given.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.fragment

import com.talletra.goddess.ui.home.fortune.fortunekotlin.vm.MonthFortuneReportViewModel

internal class ChoiceTimeTextUpdater(
    private val viewModel: MonthFortuneReportViewModel,
    private val fragment: MonthFortuneReportFragment,
) : (kotlin.Pair<String, String>) -> Unit {
    override fun invoke(pair: kotlin.Pair<String, String>) {
        viewModel.requestMonthFortuneInfo()
        viewModel.reportKey.value?.second?.let {
            val split = it.split("-")

            // The month part is zero-padded: "X-3" and "X-03" both give "X/03", while "X-11" stays
            // "X/11".
            fragment.binding.tvDate.text = "${split[0]}/${if (split[1].toInt() < 10) {
                "0" + split[1].toInt()
            } else split[1]}"
        }
    }
}
