/*
 * When invoked, opens a natal forecast entry's destination by handing its target and link, with
 * the captured context, to RouteUtils.openLink.
 */
package com.talletra.goddess.ui.home.fortune.fragment

import android.content.Context
import com.talletra.goddess.beans.natal.PredictReportForecastListEntity
import com.talletra.goddess.util.RouteUtils

class BigNatalOpenAction(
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
