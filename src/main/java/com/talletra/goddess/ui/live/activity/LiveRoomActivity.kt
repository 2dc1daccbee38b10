/*
 * The native live room, opened instead of LiveRoomActivityForWeb when a room's live_native is not
 * 0 (FloatingService reopens it from its small window with live_id and live_record_id). Its screens
 * record here whether the room goes on in the floating window when the user leaves it: isFloating
 * for links and product pages, isDiamondWindow for the coin order page. The room's own content,
 * LiveVideoMainFragment, is not in the build yet, so the layout stays empty.
 */
package com.talletra.goddess.ui.live.activity

import com.talletra.goddess.R
import win.regin.base.BaseVmActivity

class LiveRoomActivity : BaseVmActivity() {

    companion object {
        @JvmField
        var isFloating = false

        @JvmField
        var isDiamondWindow = false
    }

    override fun getLayoutId(): Int = R.layout.activity_live_room_layout

    override fun initData() {
    }

    override fun createObserver() {
    }
}
