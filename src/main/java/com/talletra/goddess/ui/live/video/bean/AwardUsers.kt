/*
 * Identifies one award winner by uen and nickname, both nullable.
 */
package com.talletra.goddess.ui.live.video.bean

data class AwardUsers(
    var uen: String? = null,
    var nickname: String? = null,
)
