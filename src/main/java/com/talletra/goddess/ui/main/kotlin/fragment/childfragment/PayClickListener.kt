/*
 * Handles a pay button tap by showing an order dialog or navigating, and locks the tapped view
 * meanwhile. A non-null alert_info yields a PayOrderDialog 295 dp wide; otherwise RouteUtils gets
 * the button's target and link.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import android.view.View
import com.talletra.goddess.beans.home.SelfTest
import com.talletra.goddess.kt.ui.astrolable.view.PayOrderDialog
import com.talletra.goddess.util.RouteUtils
import com.talletra.goddess.util.showPopup
import win.regin.utils.DisplayUtils2 as DisplayUtils

class PayClickListener(
    view: View,
    delay: Long,
    btn: SelfTest.BtnList,
    fragment: FragmentConstellationMy
) : View.OnClickListener {

    private val view = view

    private val delay = delay

    private val btn = btn

    private val this0 = fragment


    override fun onClick(v: View?) {
        view.isClickable = false
        if (btn.alert_info != null) {
            // With a null context no dialog appears, but the view stays locked until the delayed
            // reset.
            this0.context?.let {
                PayOrderDialog(
                    it, btn.alert_info,
                    btn.target,
                    btn.link
                ).showPopup(
                    maxWidth = DisplayUtils.dpToPx(295, this0.requireActivity())
                )
            }
        } else {
            RouteUtils.navigate(
                this0.context, btn.target,
                btn.link
            )
        }

        // Re-enables the constructor's view, not v, after delay milliseconds.
        view.postDelayed(PayClickReenableRunnable(view), delay)
    }
}
