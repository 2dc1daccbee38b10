/*
 * User record that maps a ranking position and VIP level to drawable resource IDs for display.
 */
package com.talletra.goddess.ui.live.video.bean

import com.talletra.goddess.R

data class WbsUserInfo (
        var uen: String? = null,
        var name: String? = null,
        var avatar: String? = null,
        var vip_level: Int = 0,
        var status: Int = 0,
        var des_network: String? = null,
        var sign: String? = null
) {

    // Not part of the constructor, so equals, hashCode and toString leave it out
    var rank_index: Int? = null
    var target: String? = null
    var link: String? = null

    val rankLevelDrawable: Int
        get() {
            // A null rank_index falls to the else branch, as does any value outside 1 to 10; for
            // example 7 gives the stroke background.
            return when (rank_index) {
                1 -> R.mipmap.ic_topone_level
                2 -> R.mipmap.ic_toptwo_level
                3 -> R.mipmap.ic_topthree_level
                in 4..10 -> R.mipmap.bg_scroll_view_stroke
                else -> 11
            }
        }
    val vipDrawable: Int
        get() {
            // A level of 0 or below returns 0 rather than a resource ID.
            return if (vip_level > 0) {
                R.mipmap.ic_user_vip
            } else {
                0
            }
        }

}
