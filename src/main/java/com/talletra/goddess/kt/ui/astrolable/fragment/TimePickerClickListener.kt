/*
 * Shows a date-and-time picker set to the chart's current time. The picker is built once and
 * cached in fragment.timePicker, so later clicks reuse it. Each click first resets its date from
 * viewModel.currentTime. Picks go to TimeSelectListener, which writes the time back and refreshes
 * the chart.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import android.graphics.Color
import android.view.View
import app.ui.isClickIntervalPassed
import com.talletra.goddess.libbase.view.timepicker.TimePickerView
import java.util.Calendar

internal class TimePickerClickListener(
    private val anchor: View,
    private val fragment: AstroViewFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (anchor.isClickIntervalPassed()) {
            if (fragment.timePicker == null) {
                // The first five wheels are enabled and the sixth is hidden, matching the five
                // fields copied from currentTime below; every label is blank.
                val timeSelectDialog =
                    TimePickerView.Builder(fragment.context, TimeSelectListener(fragment)
                    )
                        .setType(booleanArrayOf(true, true, true, true, true, false)).setLabel(
                            "",
                            "",
                            "",
                            "",
                            "",
                            ""
                        )
                        .isCenterLabel(false) //whether center label
                        .setDividerColor(Color.DKGRAY)
                        .setContentSize(19).setDate(Calendar.getInstance())
                        .setSubmitColor(0xFF00D8D3.toInt())
                        .setCancelColor(0xFF333333.toInt()).setTextColorCenter(0xFF333333.toInt())
                        .setTextColorOut(0xFF999999.toInt()).setLineSpacingMultiplier(2f)


                // Calendar months are zero-based, so 0 is January and 11 is December. Only year,
                // month and day are set, so the time of day stays at the moment of creation.
                val startDate = Calendar.getInstance().apply {
                    set(1900, 0, 1)
                }
                val endDate = Calendar.getInstance().apply {
                    set(2099, 11, 31)
                }
                fragment.timePicker = timeSelectDialog.setRangDate(startDate, endDate)
                    .setBackgroundId(0x00FFFFFF)
                    .setDecorView(null).build()
            }
            // 重新设置时间
            fragment.timePicker?.setDate(Calendar.getInstance().apply {
                // Joda months run 1 to 12 and Calendar months run 0 to 11, hence the minus one:
                // monthOfYear 3 becomes Calendar month 2, which is March. Seconds keep the current
                // instant's value.
                val currentTime = fragment.viewModel.currentTime
                set(
                    currentTime.year,
                    currentTime.monthOfYear - 1,
                    currentTime.dayOfMonth,
                    currentTime.hourOfDay,
                    currentTime.minuteOfHour
                )
            })
            fragment.timePicker?.show()
        }
    }
}
