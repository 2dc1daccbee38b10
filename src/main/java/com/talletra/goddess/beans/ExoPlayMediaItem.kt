package com.talletra.goddess.beans

/**
 * [index] 当前位置
 * [url] 当前播放音频地址
 * */
data class ExoPlayMediaItem(
    val index: Int,
    val url: String,
)
