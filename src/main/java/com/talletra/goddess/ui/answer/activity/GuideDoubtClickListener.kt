/*
 * On click, shows a popup holding a WebDialog for the info's guide_url and reports a
 * QuestionGuideView tracking event. It then ignores further clicks on the target view for
 * delayMillis.
 */
package com.talletra.goddess.ui.answer.activity

import android.view.View
import com.talletra.goddess.track2
import com.talletra.goddess.ui.answer.WebDialog
import com.talletra.goddess.ui.answer.bean.GetRequestInfo
import com.lxj.xpopup.XPopup

// 点击疑问图标显示提问引导弹窗并上报事件，防重复点击。
internal class GuideDoubtClickListener(
    private val targetView: View,
    private val delayMillis: Long,
    private val activity: SendQuestionActivity,
    private val info: GetRequestInfo,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Cleared first so that a double tap cannot open two guide popups.
        targetView.isClickable = false
        XPopup.Builder(activity)
            .hasShadowBg(true)
            .enableDrag(false)
            .asCustom(WebDialog(activity, info.guide_url))
            .show()
        track2("QuestionGuideView", "\$is_first_time" to true)
        targetView.postDelayed(GuideRestoreRunnable(targetView), delayMillis)
    }
}
