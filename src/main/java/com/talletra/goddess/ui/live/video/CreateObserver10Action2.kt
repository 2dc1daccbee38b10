/*
 * Callback that mutes the host activity and reports live status "2". The cast throws unless the
 * fragment is attached to a LiveRoomActivity.
 */
package com.talletra.goddess.ui.live.video

import com.talletra.goddess.ui.live.activity.LiveRoomActivity

class CreateObserver10Action2(
  private val `fragment`: LiveVideoMainFragment
) : () -> Unit {

  override fun invoke() {
    (fragment.activity as LiveRoomActivity).setMute(true)
    fragment.sendLiveStatus("2")
  }
}
