/*
 * Click handler for the share_qq button: it disables the view, calls `share` with 2, which maps to
 * channel 3, and posts `QqReenableTask` after `delay`.
 */
package com.talletra.goddess.ui.mine.composite.view

import android.view.View

class ShareQqClickListener(
    private val view: View,
    private val delay: Long,
    private val dialog: BaziInviteFriendsDialog
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        view.isClickable = false
        dialog.share(2)
        view.postDelayed(
            QqReenableTask(view),
            delay
        )
    }
}
