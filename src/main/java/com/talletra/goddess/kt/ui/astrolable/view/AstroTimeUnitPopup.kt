/*
 * Shows a small popup menu of time-unit choices and reports the chosen one as an index from 0 to 6
 * through timeUnitClick, then closes itself. The constructor inflates the layout, wires one click
 * handler per option and fixes the popup width. showAbove measures that content and places the
 * popup centred above an anchor view.
 */
package com.talletra.goddess.kt.ui.astrolable.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.talletra.goddess.R
import com.talletra.goddess.base.BasePopupWindow
import com.talletra.goddess.databinding.LayoutAstroTimeUnitPopupViewBinding
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.LogUtils
import app.ui.isClickIntervalPassed

class AstroTimeUnitPopup(context: Context?, timeUnitClick: (Int) -> Unit) :
    BasePopupWindow(context) {
    init {
        val binding = DataBindingUtil.inflate<LayoutAstroTimeUnitPopupViewBinding>(
            LayoutInflater.from(context),
            R.layout.layout_astro_time_unit_popup_view,
            null,
            false
        )
        // Indexes 0 to 4 go out only when isClickIntervalPassed reports true for the tapped view,
        // and the popup is dismissed only in that case.
        binding.b.setOnClickListener {
            if (it.isClickIntervalPassed()) {
                timeUnitClick.invoke(0)
                dismiss()
            }
        }
        binding.a.setOnClickListener {
            if (it.isClickIntervalPassed()) {
                timeUnitClick.invoke(1)
                dismiss()
            }
        }
        binding.e.setOnClickListener {
            if (it.isClickIntervalPassed()) {
                timeUnitClick.invoke(2)
                dismiss()
            }
        }
        binding.d.setOnClickListener {
            if (it.isClickIntervalPassed()) {
                timeUnitClick.invoke(3)
                dismiss()
            }
        }
        binding.f.setOnClickListener {
            if (it.isClickIntervalPassed()) {
                timeUnitClick.invoke(4)
                dismiss()
            }
        }

        // Disable the button for a second after a click to block repeated taps
        binding.c.setOnClickListener { view ->
            view.isClickable = false
            // The callback runs before dismiss, so the caller receives the index while the popup
            // is still showing.
            timeUnitClick.invoke(5)
            dismiss()
            // The view is posted to rather than a handler, so clickability returns 1000 ms later
            // on the view's own thread.
            view.postDelayed({ view.isClickable = true }, 1000)
        }
        binding.g.setOnClickListener { view ->
            view.isClickable = false
            timeUnitClick.invoke(6)
            dismiss()
            view.postDelayed({ view.isClickable = true }, 1000)
        }

        // Height is not set here; only the width is fixed, at 100dp converted to pixels.
        contentView = binding.root
        width = DisplayUtils.dp2px(100f)
    }


    fun showAbove(view: View) {
        // Measuring first fills measuredWidth and measuredHeight, which the position below needs
        // before the popup has ever been laid out.
        contentView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )

        val loc = IntArray(2)
        view.getLocationOnScreen(loc)
        LogUtils.e("=========${loc[0]}=======${loc[1]}")
        LogUtils.e("=========${contentView.measuredWidth}")
        LogUtils.e("=========${loc[1] + 0 - contentView.height}")
        LogUtils.e("=========${contentView.measuredHeight}")
        // The x value centres the popup over the anchor and the y value puts its bottom edge on
        // the anchor's top. For example, an anchor at (200, 800) and 100 px wide, with a popup
        // measuring 300 by 400, gives x = 200 + 50 − 150 = 100 and y = 800 − 400 = 400.
        showAtLocation(
            view, Gravity.NO_GRAVITY,
            loc[0] - 0 + view.width / 2 - contentView.measuredWidth / 2,
            loc[1] + 0 - contentView.measuredHeight
        )
    }
}
