package com.talletra.goddess.ui.live.video.bean

/**
 * # PopMsg 普屏评
 */
data class PopMsg(var user_info: WbsUserInfo? = null,
                  var msg_info: WbsMsgInfo? = null)
