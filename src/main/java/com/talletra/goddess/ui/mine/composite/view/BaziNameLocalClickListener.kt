/*
 * Click handler for the local-save button: it disables the view and calls
 * `saveImageWithPermission` with the value of `a_2.l()`, the image path and the tag "local". It
 * then re-enables the button after `delay`.
 */
package com.talletra.goddess.ui.mine.composite.view

import android.view.View
import com.blankj.utilcode.util.a_2
import com.talletra.goddess.util.saveImageWithPermission

class BaziNameLocalClickListener(
    private val view: View,
    private val delay: Long,
    private val dialog: BaziNameShareDialog
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        view.isClickable = false
        saveImageWithPermission(a_2.l(),dialog.path,"local","","")
        view.postDelayed(
            BaziNameLocalReenableTask(view),
            delay
        )
    }

}
