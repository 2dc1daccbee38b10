package com.talletra.goddess.ui.live.video.bean

/**
 * # PopConsultRefresh  聊天的刷新订单
 */
data class PopConsultRefresh(val target: String? = null,
                             val link: String? = null,
                             val force_open: String? = null)
