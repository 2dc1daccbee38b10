package com.talletra.goddess.ui.live.video.bean

/**
 * 直播连麦/互动问答推广气泡
 */
data class PopLiveAnswerOpen(var type: String? = null,
                             var toast: String? = null,
                             var pay_type: Int? = null//参考  com.talletra.goddess.ui.live.consult.bean.LiveConsultPrice
)
