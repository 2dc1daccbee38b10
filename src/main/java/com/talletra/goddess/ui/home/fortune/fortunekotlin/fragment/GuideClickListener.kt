/*
 * Navigates to a guide's target and link, passing the view model's currently chosen year in a
 * bundle under "year". It blocks further clicks on the held view until delay milliseconds have
 * passed.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.fragment

import android.os.Bundle
import android.view.View
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.model_bean.report.FortuneGuide
import com.talletra.goddess.ui.home.fortune.fortunekotlin.vm.YearFortuneReportViewModel
import com.talletra.goddess.util.RouteUtils

class GuideClickListener(
    private val view: View,
    private val delay: Long,
    private val model: YearFortuneReportViewModel,
    private val fragment: YearFortuneReportFragment,
    private val guide: FortuneGuide,
) : View.OnClickListener {
    override fun onClick(v: View) {
        view.isClickable = false
        LogUtils.e("choiceYear.value:${model.selectedYear.value}")
        RouteUtils.jumpWithParams(
            fragment.requireContext(),
            guide.target, guide.link, Bundle().apply {
                putString("year", model.selectedYear.value)
            })
        view.postDelayed(
            GuideReenableRunnable(view),
            delay
        )
    }
}
