/*
 * Returns a new report adapter on every call, so callers never share an adapter instance.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.fragment

import com.talletra.goddess.ui.home.fortune.fortunekotlin.adapter.YearFortuneReportAdapter

internal object YearFortuneReportAdapterFactory : () -> YearFortuneReportAdapter {
    override fun invoke(): YearFortuneReportAdapter = YearFortuneReportAdapter()
}
