/*
 * Click handler for the WeChat button: it disables the view and shares the dialog's image with
 * false as the third argument, unlike the Moments listener. It re-enables the view after `delay`.
 */
package com.talletra.goddess.ui.mine.composite.view

import android.view.View
import com.talletra.goddess.util.ShareManager.shareImageToWechat

class BaziNameWechatClickListener(
    private val view: View,
    private val delay: Long,
    private val dialog: BaziNameShareDialog
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        view.isClickable = false
        shareImageToWechat(dialog.context, dialog.path, false, "", "")
        view.postDelayed(
            BaziNameWechatReenableTask(view),
            delay
        )
    }

}
