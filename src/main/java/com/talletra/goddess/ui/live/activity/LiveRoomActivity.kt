/*
 * The native live room, opened instead of LiveRoomActivityForWeb when a room's live_native is not
 * 0 (FloatingService reopens it from its small window with live_id and live_record_id). Its screens
 * record here whether the room goes on in the floating window when the user leaves it: isFloating
 * for links and product pages, isDiamondWindow for the coin order page. The room's ids are kept
 * where its content, LiveVideoMainFragment, reads them, and the fragment fills the layout.
 * closeRtc(true) ends a running mic link. Until the room's convention is accepted, it is asked for
 * on entry.
 */
package com.talletra.goddess.ui.live.activity

import com.lxj.xpopup.XPopup
import com.talletra.goddess.R
import com.talletra.goddess.ui.live.video.LiveVideoMainFragment
import com.talletra.goddess.ui.live.video.popup.UserConventionPopup
import rtc.RtcEngineManager
import win.regin.base.BaseVmActivity
import win.regin.utils.MmKvUtils

class LiveRoomActivity : BaseVmActivity() {

    companion object {
        @JvmField
        var isFloating = false

        @JvmField
        var isDiamondWindow = false
    }

    override fun getLayoutId(): Int = R.layout.activity_live_room_layout

    override fun initData() {
        intent?.getStringExtra("live_id")?.let { MmKvUtils.put("live_id", it) }
        intent?.getStringExtra("live_record_id")?.let { MmKvUtils.put("live_record_id", it) }
        if (supportFragmentManager.findFragmentById(R.id.viewContainer) == null) {
            supportFragmentManager.beginTransaction().add(R.id.viewContainer, LiveVideoMainFragment()).commit()
        }
        // The room's convention is asked for until it is accepted (UserConventionPopup saves isAgreeConvention; declining leaves).
        if (!MmKvUtils.getBoolean("isAgreeConvention")) {
            XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(UserConventionPopup(this)).show()
        }
    }

    override fun createObserver() {
    }

    fun closeRtc(close: Boolean) {
        if (close && RtcEngineManager.getInstance().isInCall) {
            RtcEngineManager.getInstance().release()
        }
    }
}
