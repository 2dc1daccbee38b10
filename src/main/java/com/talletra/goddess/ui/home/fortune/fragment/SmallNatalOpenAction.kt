/*
 * Identical to BigNatalOpenAction: invoking it passes the captured context and the entry's target
 * and link to RouteUtils.openLink.
 */
package com.talletra.goddess.ui.home.fortune.fragment

import android.content.Context
import com.talletra.goddess.beans.natal.PredictReportForecastListEntity
import com.talletra.goddess.util.RouteUtils

class SmallNatalOpenAction(
    private val context: Context,
    private val natalInfo: PredictReportForecastListEntity
) : Function0<Unit> {
    override fun invoke() {
        RouteUtils.openLink(
            context,
            natalInfo.target,
            natalInfo.link
        )
    }
}
