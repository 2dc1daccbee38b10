/*
 * Click handler for the Weibo button: it disables the view and passes `dialog.context` and the
 * image path to `shareImageToWeibo`. It then posts a re-enable task after `delay`, and reading
 * `path` may create the image.
 */
package com.talletra.goddess.ui.mine.composite.view

import android.view.View
import com.talletra.goddess.util.ShareManager.shareImageToWeibo

class BaziNameWeiboClickListener(
    private val view: View,
    private val delay: Long,
    private val dialog: BaziNameShareDialog
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        view.isClickable = false
        shareImageToWeibo(dialog.context,dialog.path,"","")
        view.postDelayed(
            BaziNameWeiboReenableTask(view),
            delay
        )
    }

}
