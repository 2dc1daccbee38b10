/*
 * Click listener that disables its view, opens the image viewer at index 1 of the activity's photo
 * URLs with the second photo view, and makes the view clickable again after delayMillis.
 */
package com.talletra.goddess.ui.answer.activity

import android.view.View
import win.regin.utils.PopupUtils

internal class SecondaryImageClickListener(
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
        val image = activity.photoView2
        // A null photo view skips only the viewer; re-enabling still runs afterwards.
        if (image != null) {
            PopupUtils.showImageViewer(activity, image, 1, activity.photoUrls)
        }
        view.postDelayed(EnableClickRunnable(view), delayMillis)
    }
}
