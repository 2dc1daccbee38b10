package com.talletra.goddess.ui.live.video.bean

/**
 * @ClassName: InteractionInfoBean
 */
data class InteractionInfoBean(
    var icon: String? = null,
    var title: String? = null,
    var hint: String? = null,
    var hint_color: String? = null,
    var target: String? = null,
    var link: String? = null,
    var toast:String? = null,
    var type:Int = -1
)
