/*
 * Maps a button type code to what a click does on the monthly fortune report. Types 1 and 2 open
 * the order screen with different extras, type 3 asks the view model to unlock VIP, and any other
 * value does nothing.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.fragment

import android.content.Intent
import com.talletra.goddess.ui.mine.activity.MinePlaceOrderActivity
import win.regin.base.common.IntentBuilder

internal class BtnModifierClickAction(
    private val type: Int,
    private val fragment: MonthFortuneReportFragment,
) : () -> Unit {
    /**
     * This runs on each click and reads the view model and fragment at that moment, so the extras
     * follow the report currently chosen.
     */
    override fun invoke() {
        when (type) {
            1 -> {
                // reportKey's first and second values become the archive id and the chosen time.
                // If reportKey holds no value, both extras are null.
                val pairs = arrayOf(
                    "archive_id" to fragment.viewModel.reportKey.value?.first,
                    "g_type" to 3,
                    "choice_time" to fragment.viewModel.reportKey.value?.second,
                    "forward_address_name" to "月度运势",
                    "live_id" to fragment.liveId,
                    "live_record_id" to fragment.liveRecordId,
                )
                // If the fragment is not attached, activity is null and no screen opens.
                fragment.activity?.let { activity ->
                    activity.startActivity(
                        IntentBuilder.putExtras(
                            Intent(activity, MinePlaceOrderActivity::class.java),
                            *pairs
                        )
                    )
                }
            }
            2 -> {
                val pairs = arrayOf("g_type" to 8)
                fragment.activity?.let { activity ->
                    activity.startActivity(
                        IntentBuilder.putExtras(
                            Intent(activity, MinePlaceOrderActivity::class.java),
                            *pairs
                        )
                    )
                }
            }
            3 -> fragment.viewModel.unlockVip(1)
            else -> {}
        }
    }
}
