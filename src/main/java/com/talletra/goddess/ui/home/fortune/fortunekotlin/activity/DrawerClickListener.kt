/*
 * Opens the drawer holding the pager's tabLayout on tap, keeping the click view unclickable for
 * delayTime milliseconds so a burst of taps triggers only one open.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import android.view.View
import com.talletra.goddess.databinding.ActivityYearFortuneDetailLayoutBinding

internal class DrawerClickListener(
    private val clickView: View,
    private val delayTime: Long,
    private val binding: ActivityYearFortuneDetailLayoutBinding,
) : View.OnClickListener {
    override fun onClick(v: View) {
        clickView.isClickable = false
        val pagerBinding = binding.viewPager
        pagerBinding.container.openDrawer(pagerBinding.tabLl)
        clickView.postDelayed({
            clickView.isClickable = true
        }, delayTime)
    }
}
