/*
 * Toggles the chart-type picker on AstroSingleActivity. The AstrolableTypeExpander is created on
 * the first tap and kept in the activity's pageCallback, so later taps and AstroMenuClick reuse
 * the same instance.
 */
package com.talletra.goddess.kt.ui.astrolable.activity

import android.view.View
import app.ui.isClickIntervalPassed
import com.talletra.goddess.kt.ui.astrolable.view.AstrolableTypeExpander

/**
 * 星盘类型切换点击监听器，处理星盘类型切换请求
 *
 */
class AstroTypeClick(
    private val clickView: View,
    private val activity: AstroSingleActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (clickView.isClickIntervalPassed()) {

            // This is built once from the activity's tab titles and binding views, and later taps
            // skip it.
            if (activity.pageCallback == null) {
                activity.pageCallback = AstrolableTypeExpander(
                    typeList = activity.tabTitles.asList(),
                    expandLayout = activity.binding.typeExpandLayout,
                    recyclerView = activity.binding.typeRecyclerview,
                    arrowImage = activity.binding.tabArrow,
                    typeSelected = AstroSingleSubtitleAction(activity)
                )
            }
            // 选中当前的星盘类型，默认本命
            activity.pageCallback?.selectAstroType(activity.viewModel.subtitle.value ?: "本命")
            // Selecting before toggling means the highlight is refreshed on every open and close.
            activity.pageCallback?.toggle()
        }
    }
}
