/*
 * Routes player audio by speaker state through the activity's configureAudioAttributes. True uses
 * STREAM_MUSIC and false uses STREAM_VOICE_CALL, and each emission applies the setting again.
 */
package com.talletra.goddess.ui.main.kotlin.chat.activity

import android.media.AudioManager
import com.talletra.goddess.libbase.utils.LogUtils
import kotlinx.coroutines.flow.FlowCollector

/** 扬声器开关 observer。 */
internal class SpeakerphoneObserver(
    private val activity: AudioChatActivity,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        LogUtils.e("isSpeakerphoneOn： " + value)
        activity.configureAudioAttributes(
            audioPlayer = activity.exoPlayer,
            streamType = if (value) AudioManager.STREAM_MUSIC else AudioManager.STREAM_VOICE_CALL,
        )
    }
}
