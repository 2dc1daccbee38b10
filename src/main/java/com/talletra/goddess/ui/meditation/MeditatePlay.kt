/*
 * Lists the playback states of meditation audio, each labelled by its comment.
 */
package com.talletra.goddess.ui.meditation

enum class MeditatePlay {
    PREPARED, // 准备就绪
    PLAY, // 播放中
    PAUSE, // 暂停
    STOP, // 停止播放
    END, // 播放结束
}
