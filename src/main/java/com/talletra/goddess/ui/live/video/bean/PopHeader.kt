package com.talletra.goddess.ui.live.video.bean

/**
 * # PopHeader
 */
data class PopHeader(var title: String? = null,
                     var target: String? = null,
                     var link: String? = null,
                     var continue_second: Int? = 0)
