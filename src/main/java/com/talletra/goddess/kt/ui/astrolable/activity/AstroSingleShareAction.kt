/*
 * Takes a screenshot of the chart and shows it in a BottomShareView dialog. Tab 0 captures the
 * whole activity, and any other tab captures only the chart container. If the screenshot path
 * comes back null, no dialog is shown.
 */
package com.talletra.goddess.kt.ui.astrolable.activity

import android.view.View
import com.talletra.goddess.R
import com.talletra.goddess.util.ShareImageUtils
import com.talletra.goddess.view.BottomShareView

/**
 * 共享动作：对当前视图进行截图并以分享对话框展示。
 */
internal class AstroSingleShareAction(private val activity: AstroSingleActivity) : (View?) -> Unit {
    override fun invoke(view: View?) {
        // The share view is created on first use and kept on the activity, so later clicks reuse
        // the same dialog.
        if (activity.shareView == null) {
            activity.shareView = BottomShareView(activity)
        }
        if (activity.currentTabIndex == 0) {
            val filePath =
                ShareImageUtils.saveActivityScreenshot(activity, activity.resources.getDimensionPixelSize(R.dimen.d_300))
            filePath?.let { fp ->
                activity.shareView?.showDialog(fp, null, "分享星图")
            }
        } else {
            val pagerView = activity.binding.astrolableContainer
            val filePath: String? = ShareImageUtils.saveViewScreenshot(activity, pagerView)
            filePath?.let { fp ->
                activity.shareView?.showDialog(fp, null, "分享星图")
            }
        }
    }
}
