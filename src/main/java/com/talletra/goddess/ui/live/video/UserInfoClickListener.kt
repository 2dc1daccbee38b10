/*
 * Opens the user-info popup, which slides in from the top, on click. The view is then locked for
 * delay milliseconds.
 */
package com.talletra.goddess.ui.live.video

import android.view.View
import com.talletra.goddess.ui.live.video.popup.LiveVideoUserInfoPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation

/**
 * 点击监听类
 */
class UserInfoClickListener(
    private val targetView: View,
    private val delay: Long,
    private val fragment: LiveVideoMainFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        targetView.isClickable = false
        // Unlike the bang listener, this popup is not kept on the fragment. isDestroyOnDismiss
        // lets it be destroyed once dismissed.
        XPopup.Builder(fragment.context)
            .popupAnimation(PopupAnimation.TranslateFromTop)
            .isDestroyOnDismiss(true)
            .hasShadowBg(false)
            .isViewMode(true)
            .asCustom(fragment.context?.let { LiveVideoUserInfoPopup(it) })
            .show()
        targetView.postDelayed(UserInfoReenableTask(targetView), delay)
    }
}
