/*
 * On click, opens the entity's link through RouteUtils.openLink with its target and link fields.
 * It then re-enables the target view through a ForecastLinkEnableRunnable posted after delay ms.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import android.view.View
import com.talletra.goddess.beans.natal.PredictReportForecastListEntity
import com.talletra.goddess.util.RouteUtils

/**
 * 预测链接点击监听器，点击后在延迟时间内禁止再次点击
 * @param target 目标视图
 * @param delay 延迟时间(ms)
 * @param fragment 所属Fragment
 * @param entity 预测报告实体
 */
class ForecastLinkClickListener(
    private val target: View,
    private val delay: Long,
    private val fragment: FragmentConstellationMy,
    private val entity: PredictReportForecastListEntity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Cleared first so that repeat taps before the delay passes do nothing.
        target.isClickable = false
        RouteUtils.openLink(fragment.requireActivity(), entity.target, entity.link)
        target.postDelayed(ForecastLinkEnableRunnable(target), delay)
    }
}
