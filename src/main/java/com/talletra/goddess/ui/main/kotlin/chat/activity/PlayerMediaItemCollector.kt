/*
 * Feeds the media items that a flow emits into the activity's player and starts playback when the
 * player is idle. A null emission empties the playlist instead.
 */
package com.talletra.goddess.ui.main.kotlin.chat.activity

import androidx.media3.common.MediaItem
import com.talletra.goddess.beans.ExoPlayMediaItem
import com.talletra.goddess.libbase.utils.LogUtils
import kotlinx.coroutines.flow.FlowCollector

/** 播放器媒体项 collector */
internal class PlayerMediaItemCollector(
    private val activity: AudioChatActivity,
) : FlowCollector<ExoPlayMediaItem?> {
    override suspend fun emit(value: ExoPlayMediaItem?) {
        if (value != null) {
            LogUtils.e("model.playerUrl.collect： index===" + value.index + "  url===" + value.url)
            // Inserting at value.index keeps the order that the emitter assigns, even when items
            // arrive one by one.
            activity.exoPlayer.addMediaItem(
                value.index,
                MediaItem.fromUri(value.url)
            )
            LogUtils.e("exoPlayer.isPlaying === " + activity.exoPlayer.isPlaying)
            // prepare and play run only when nothing is playing, so items added during playback
            // join the playlist without restarting it.
            if (!activity.exoPlayer.isPlaying) {
                activity.exoPlayer.prepare()
                activity.exoPlayer.play()
            }
        } else {
            activity.exoPlayer.clearMediaItems()
        }
    }
}
