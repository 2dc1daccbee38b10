/*
 * Receives the time picked in the picker and stores it as the view model's currentTime. It then
 * asks the view model to refresh the chart.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import android.view.View
import com.talletra.goddess.libbase.view.timepicker.TimePickerView
import org.joda.time.DateTime
import java.util.Date

internal class TimeSelectListener(
    private val fragment: AstroViewFragment
) : TimePickerView.OnTimeSelectListener {
    override fun onTimeSelect(date: Date?, v: View?) {
        fragment.viewModel.currentTime = DateTime(date?.time)
        fragment.viewModel.getAstroInfo()
    }
}
