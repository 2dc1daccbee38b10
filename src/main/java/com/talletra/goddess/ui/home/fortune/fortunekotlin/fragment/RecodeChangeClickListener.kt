/*
 * Routes to the target and link from the page's recode change data, and blocks clicks on the held
 * view until delay milliseconds later.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.fragment

import android.view.View
import com.talletra.goddess.model_bean.report.AnalyslsData
import com.talletra.goddess.util.RouteUtils

class RecodeChangeClickListener(
    private val view: View,
    private val delay: Long,
    private val fragment: YearFortuneReportFragment,
    private val data: AnalyslsData,
) : View.OnClickListener {
    override fun onClick(v: View) {
        view.isClickable = false
        // The page callback attaches this listener only after checking that recode_change_data is
        // non-null.
        RouteUtils.jump(
            fragment.context,
            data.recode_change_data!!.target,
            data.recode_change_data!!.link
        )
        view.postDelayed(
            RecodeChangeReenableRunnable(view),
            delay
        )
    }
}
