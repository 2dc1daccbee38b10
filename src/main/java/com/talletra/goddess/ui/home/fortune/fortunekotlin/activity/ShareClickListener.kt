/*
 * Shares the fortune report when tapped, keeping the click view unclickable for delayTime
 * milliseconds so rapid repeat taps cannot start several share flows.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import android.view.View
import com.talletra.goddess.model_bean.report.YearFortuneInfo
import com.talletra.goddess.ui.home.fortune.fortunekotlin.compose.buildShareUrl
import com.talletra.goddess.util.ShareManager

internal class ShareClickListener(
    private val clickView: View,
    private val delayTime: Long,
    private val activity: YearFortuneDetailActivity,
    private val info: YearFortuneInfo,
) : View.OnClickListener {
    override fun onClick(v: View) {
        clickView.isClickable = false
        // Title and description become null when share_info is null; the link is built from
        // archiveIdFrom and choiceTimeOf on the activity.
        ShareManager.shareToChannelSimple(
            activity,
            info.share_info?.share_title,
            info.share_info?.share_desc,
            buildShareUrl(activity.archiveIdFrom, activity.choiceTimeOf),
            null,
            5,
            "From Fortune"
        )
        clickView.postDelayed({ clickView.isClickable = true }, delayTime)
    }
}
