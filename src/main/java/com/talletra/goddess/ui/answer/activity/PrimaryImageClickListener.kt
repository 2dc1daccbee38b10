/*
 * Debounced click listener that opens the image viewer at index 0 over the activity's photo URLs,
 * passing the first photo view, then re-enables its view after delayMillis.
 */
package com.talletra.goddess.ui.answer.activity

import android.view.View
import win.regin.utils.PopupUtils

internal class PrimaryImageClickListener(
    private val view: View,
    private val delayMillis: Long,
    private val activity: DiscussActivity,
) : View.OnClickListener {

    class EnableClickRunnable(
        private val view: View,
    ) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }

    override fun onClick(v: View) {
        view.isClickable = false
        val image = activity.photoView1
        // When photoView1 is null no viewer opens, but the view is still re-enabled
        // below.
        if (image != null) {
            PopupUtils.showImageViewer(activity, image, 0, activity.photoUrls)
        }
        view.postDelayed(EnableClickRunnable(view), delayMillis)
    }
}
