/*
 * When clicked, opens the pager's drawer on its tab layout. The target view is made unclickable at
 * the same time and is re-enabled by DrawerClickableResetRunnable after delay milliseconds, so
 * repeated taps are ignored.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import android.view.View
import com.talletra.goddess.databinding.ActivityMonthAndYearHistoryFortuneLayoutBinding

class BindingDrawerClickListener(private val target: View, private val delay: Long, private val binding: ActivityMonthAndYearHistoryFortuneLayoutBinding) : View.OnClickListener {
    override fun onClick(v: View) {
        target.isClickable = false
        val pagerBinding = binding.newYearPagerBinding
        pagerBinding.container.openDrawer(pagerBinding.tabLl)
        target.postDelayed(DrawerClickableResetRunnable(target), delay)
    }
}
