/*
 * Opens the bang popup, which slides in from the top, and stores it in the fragment's
 * liveVideoPopup. The view is then kept unclickable for delay milliseconds.
 */
package com.talletra.goddess.ui.live.video

import android.view.View
import com.talletra.goddess.ui.live.video.popup.LiveVideoBangPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation

/**
 * 点击监听类
 */
class BangPopupClickListener(
    private val targetView: View,
    private val delay: Long,
    private val fragment: LiveVideoMainFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        targetView.isClickable = false
        // The assignment replaces any earlier popup reference on the fragment. With a null
        // context, asCustom is given null.
        fragment.liveVideoPopup = XPopup.Builder(fragment.context)
            .popupAnimation(PopupAnimation.TranslateFromTop)
            .isDestroyOnDismiss(true)
            .hasShadowBg(false)
            .isViewMode(true)
            .asCustom(fragment.context?.let { LiveVideoBangPopup(it) })
        fragment.liveVideoPopup?.show()

        // Re-enabling is scheduled whether or not the popup actually showed.
        targetView.postDelayed(BangReenableTask(targetView), delay)
    }
}
