/*
 * Holds a live video's host and content details; every field, counts included, is a nullable
 * string.
 */
package com.talletra.goddess.ui.live.video.bean

data class VideoInfoBean (

        var avatar: String?,
        var nickname: String?,
        var intro: String?,
        var duration: String?,
        var total_num: String?,
        var live_advance: String?,
        var live_content: String?
)
