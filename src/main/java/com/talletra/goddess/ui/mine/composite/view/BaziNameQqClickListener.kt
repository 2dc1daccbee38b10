/*
 * Click handler for the QQ button: it disables the view and passes the value of `ActivityUtils.getTopActivity()`, not the
 * dialog's context, plus the image path to `shareImageToQq`. It re-enables the view after `delay`.
 */
package com.talletra.goddess.ui.mine.composite.view

import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.talletra.goddess.util.ShareManager.shareImageToQq

class BaziNameQqClickListener(
    private val view: View,
    private val delay: Long,
    private val dialog: BaziNameShareDialog
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        view.isClickable = false
        shareImageToQq(ActivityUtils.getTopActivity(),dialog.path,"","")
        view.postDelayed(
            BaziNameQqReenableTask(view),
            delay
        )
    }

}
