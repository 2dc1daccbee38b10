/*
 * Click handler for the local-save button: it disables the view and calls
 * `saveImageWithPermission` with the value of `ActivityUtils.getTopActivity()`, the image path and the tag "local". It
 * then re-enables the button after `delay`.
 */
package com.talletra.goddess.ui.mine.composite.view

import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.talletra.goddess.util.ShareActions.saveImageWithPermission

class BaziNameLocalClickListener(
    private val view: View,
    private val delay: Long,
    private val dialog: BaziNameShareDialog
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        view.isClickable = false
        saveImageWithPermission(ActivityUtils.getTopActivity(),dialog.path,"local","","")
        view.postDelayed(
            BaziNameLocalReenableTask(view),
            delay
        )
    }

}
