/*
 * Click handler that opens the in-app web page for VIP rights and keeps the view unclickable until
 * delay milliseconds have passed.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.fragment

import android.content.Intent
import android.view.View
import com.talletra.goddess.ui.mine.activity.WebViewActivity
import win.regin.base.common.IntentBuilder

internal class VipRightClickListener(
    private val view: View,
    private val delay: Long,
    private val fragment: MonthFortuneReportFragment,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        this.view.isClickable = false
        // The page address is passed in the intent under the "address" key.
        val pairs = arrayOf("address" to "https://h5.example/web/vip/vip_right")
        // If the fragment has no activity, no page opens, but the re-enable below is still posted.
        fragment.activity?.let { activity ->
            activity.startActivity(IntentBuilder.putExtras(Intent(activity, WebViewActivity::class.java), *pairs))
        }
        this.view.postDelayed(
            WebClickResetRunnable(this.view),
            delay
        )
    }
}
