/*
 * Click handler for the QQ button: it disables the view and passes the value of `a_2.l()`, not the
 * dialog's context, plus the image path to `shareImageToQq`. It re-enables the view after `delay`.
 */
package com.talletra.goddess.ui.mine.composite.view

import android.view.View
import com.blankj.utilcode.util.a_2
import com.talletra.goddess.util.shareImageToQq

class BaziNameQqClickListener(
    private val view: View,
    private val delay: Long,
    private val dialog: BaziNameShareDialog
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        view.isClickable = false
        shareImageToQq(a_2.l(),dialog.path,"","")
        view.postDelayed(
            BaziNameQqReenableTask(view),
            delay
        )
    }

}
