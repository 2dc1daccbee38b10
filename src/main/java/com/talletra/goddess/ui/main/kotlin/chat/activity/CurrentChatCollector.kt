/*
 * Reacts to the current chat entry in one of four ways. Entries already marked as talking are
 * ignored. An entry with audio is played directly. One with only text is marked as talking and
 * sent for TTS. Anything else, including null, ends playback through onPlaybackFinished.
 */
package com.talletra.goddess.ui.main.kotlin.chat.activity

import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import com.talletra.goddess.beans.MessageEntity
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.main.kotlin.chat.vm.processTextGetTTsAudio
import com.talletra.goddess.util.toFullUrl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** 当前聊天状态 collector。 */
internal class CurrentChatCollector(
    private val activity: AudioChatActivity,
) : FlowCollector<MessageEntity.TestChat?> {
    override suspend fun emit(value: MessageEntity.TestChat?) {
        LogUtils.e("chat id： ${value?.chat_id} isTalking： ${value?.isTalking} audio_url： ${value?.audio_url?.toFullUrl()}")
        // Returning early for entries already marked as talking stops an entry that is being
        // spoken from being replayed or sent to TTS again.
        if (value != null && value.isTalking) {
            return
        }
        if (value != null) {
            activity.exoPlayer.clearMediaItems()
            // Whether there is audio is judged from selectedMessage, but the URI comes from
            // value.audio_url. It is expanded with toFullUrl when it contains "uploads" and is
            // used unchanged otherwise.
            if (activity.viewModel.selectedMessage.value?.audio_url?.isNotEmpty() == true) {
                activity.exoPlayer.addMediaItem(
                    MediaItem.fromUri(
                        if (value.audio_url!!.contains("uploads")) value.audio_url!!.toFullUrl() else value.audio_url!!,
                    ),
                )
                activity.exoPlayer.prepare()
                activity.exoPlayer.play()
            } else if (!activity.viewModel.selectedMessage.value?.content.isNullOrEmpty()) {
                // With text but no audio, both the matching messages entry and selectedMessage are
                // copied with isTalking = true. A later emission of that entry therefore returns
                // early at the check above.
                activity.viewModel.findChatIndex(activity.viewModel.selectedMessage.value!!.chat_id) {
                    activity.viewModel.messages[it] =
                        activity.viewModel.messages[it].copy(isTalking = true)
                }
                activity.viewModel.selectedMessage.value =
                    activity.viewModel.selectedMessage.value?.copy(isTalking = true)
                // The content and chat_id are read again inside the coroutine, so they reflect
                // selectedMessage as it is when the coroutine runs.
                activity.lifecycleScope.launch {
                    activity.viewModel.inputText = activity.viewModel.selectedMessage.value!!.content!!
                    processTextGetTTsAudio(
                        0,
                        true,
                        activity.viewModel.selectedMessage.value!!.content!!,
                        activity.viewModel.selectedMessage.value!!.chat_id,
                        activity.viewModel,
                    )
                }
            } else {
                activity.settingCurrentInfoNull()
            }
        } else {
            // A null entry stops the player, clears its items and reports playback as finished.
            LogUtils.e("model.currentPlayInfo.collect null")
            activity.exoPlayer.stop()
            activity.exoPlayer.clearMediaItems()
            activity.settingCurrentInfoNull()
        }
    }
}
