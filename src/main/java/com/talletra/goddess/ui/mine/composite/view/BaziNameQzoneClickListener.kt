/*
 * Click handler for the Qzone button: it disables the view and passes the value of `ActivityUtils.getTopActivity()` and
 * the image path to `shareToQZone`. It re-enables the view after `delay`.
 */
package com.talletra.goddess.ui.mine.composite.view

import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.talletra.goddess.util.ShareManager.shareToQZone

class BaziNameQzoneClickListener(
    private val view: View,
    private val delay: Long,
    private val dialog: BaziNameShareDialog
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        view.isClickable = false
        shareToQZone(ActivityUtils.getTopActivity(),dialog.path,"","")
        view.postDelayed(
            BaziNameQzoneReenableTask(view),
            delay
        )
    }

}
