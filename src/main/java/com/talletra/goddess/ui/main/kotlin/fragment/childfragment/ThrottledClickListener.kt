/*
 * Disables the target view on click and passes a StartRectificationAction for the fragment to
 * runIfHg. It then posts a ClickReenableRunnable on the view to run after delay ms.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import android.view.View
import com.talletra.goddess.util.runIfHg

/**
 * 开始矫正点击监听器，点击后在延迟时间内禁止再次点击
 * @param target 目标视图
 * @param delay 延迟时间(ms)
 * @param fragment 所属Fragment
 */
class ThrottledClickListener(
    private val target: View,
    private val delay: Long,
    private val fragment: FragmentConstellationMy
) : View.OnClickListener {
    override fun onClick(v: View?) {
        target.isClickable = false
        runIfHg(StartRectificationAction(fragment))
        target.postDelayed(ClickReenableRunnable(target), delay)
    }
}
