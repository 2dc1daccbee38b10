/*
 * Turns each masking flag into window styling, the masking layer's visibility and the talk timer,
 * so every emission keeps the three in step.
 */
package com.talletra.goddess.ui.main.kotlin.chat.activity

import com.talletra.goddess.R
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.flow.FlowCollector
import app.ui.setVisibleOrGone

/**
 * 遮罩层状态 observer。
 */
internal class MaskingLayerObserver(
    private val activity: AudioChatActivity,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val isMasking = value
        // The ImmersionBar chain gets R.color.black_50 while masking and R.color.white otherwise.
        ImmersionBar.with(activity)
            .statusBarColor(if (isMasking) R.color.black_50 else R.color.white)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .init()
        activity.binding.topBar.toolbarShadow.setVisibleOrGone(isMasking)
        // True starts the talk timer, while false cancels the current timer job, if there is one.
        if (isMasking) {
            activity.turnOnTalkTimer()
        } else {
            activity.talkTimerJob?.cancel()
        }
    }
}
