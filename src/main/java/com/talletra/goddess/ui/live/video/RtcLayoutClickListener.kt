/*
 * Click handler that hides the fragment's RTC state, shows liveRtcLayout, hides clPackRtc and
 * resets the RTC layout. It then locks the view for delay milliseconds.
 */
package com.talletra.goddess.ui.live.video

import android.view.View
import app.ui.gone
import app.ui.visible

/**
 * 点击监听类
 */
class RtcLayoutClickListener(
    private val targetView: View,
    private val delay: Long,
    private val fragment: LiveVideoMainFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        //禁用当前View
        targetView.isClickable = false

        // The visibility changes come before resetRtcLayout, so the reset runs with liveRtcLayout
        // already visible.
        fragment.setRtcVisible(false)
        fragment.binding.liveRtcLayout.visible()
        fragment.binding.clPackRtc.gone()
        fragment.resetRtcLayout()

        // 启动延迟任务重新启用View
        targetView.postDelayed(RtcReenableTask(targetView), delay)
    }
}
