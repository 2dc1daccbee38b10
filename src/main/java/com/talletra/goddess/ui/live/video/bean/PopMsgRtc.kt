/*
 * Carries a pop message's type, toast text, user info and buttons.
 */
package com.talletra.goddess.ui.live.video.bean

/**
 * Without input, type is -1 and toast is empty.
 */
data class PopMsgRtc(
    var type: Int = -1,
    var toast: String = "",
    var user_info: WbsUserInfo? = null,
    var btn_list: ArrayList<BtnList>? = null
)
