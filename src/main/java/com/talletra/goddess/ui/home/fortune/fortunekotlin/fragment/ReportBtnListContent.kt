/*
 * Composable content that draws the report's button list by calling the fragment's
 * renderBtnListStatic with the given list and the current composer. It follows the usual Compose
 * skip rule and emits trace markers only while tracing is active.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.talletra.goddess.model_bean.report.FortuneUnlockTipsEntity
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ReportBtnListContent(
    private val fragment: MonthFortuneReportFragment,
    private val list: List<FortuneUnlockTipsEntity.BtnList>,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    @Composable
    override fun invoke(p1: Composer?, p2: Int) {
        // p2 carries the change flags. When they report no parameter change and the composer is
        // skipping, the body is not run and skipToGroupEnd closes the group instead.
        if (p2 and 0xb != 2 || !p1!!.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -2081563067,
                    p2,
                    -1,
                    "com.talletra.goddess.ui.home.fortune.fortunekotlin.fragment.MonthFortuneReportFragment.startObserve.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MonthFortuneReportFragment.kt:415)"
                )
            }
            // This runs in the fragment's scope because renderBtnListStatic is a member of the
            // fragment.
            fragment.run {
                renderBtnListStatic(
                    list,
                    p1,
                    72
                )
            }
            // This end marker pairs with the start marker above and, like it, is sent only while
            // tracing.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            p1.skipToGroupEnd()
        }
    }
}
