/*
 * Click handler for the Moments button: same flow as the WeChat listener, except it passes true as
 * the third argument to `shareImageToWechat`, the only difference between the two.
 */
package com.talletra.goddess.ui.mine.composite.view

import android.view.View
import com.talletra.goddess.util.ShareManager.shareImageToWechat

class BaziNameMomentsClickListener(
    private val view: View,
    private val delay: Long,
    private val dialog: BaziNameShareDialog
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        view.isClickable = false
        shareImageToWechat(dialog.context, dialog.path, true, "", "")
        view.postDelayed(
            BaziNameMomentsReenableTask(view),
            delay
        )
    }

}
