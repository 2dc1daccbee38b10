package com.talletra.goddess.ui.live.video.bean

/**
 * 连麦权限弹窗按钮info
 */
data class BtnList(
    var type: Int = -1,
    var action: Int = -1,
    var title: String? = null,
    var target: String? = null,
    var link: String? = null,
    var mic_auth_deny: MicAuthDeny? = null,
)
