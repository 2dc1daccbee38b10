/*
 * Couples an optional title with an optional DesInfo description block.
 */
package com.talletra.goddess.ui.live.video.bean

data class LotteryList(
    var title: String? = null,
    var des_info: DesInfo? = null
)
