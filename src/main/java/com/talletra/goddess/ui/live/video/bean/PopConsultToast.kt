package com.talletra.goddess.ui.live.video.bean

/**
 * # PopConsultToast
 */
data class PopConsultToast(var content: String? = null)
