/*
 * Pairs an optional user record with optional text; both default to null.
 */
package com.talletra.goddess.ui.live.video.bean

data class PopUserCome(
        var user_info: WbsUserInfo? = null,
        var des: String? = null
)
