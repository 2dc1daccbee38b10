/*
 * Click listeners for the discussion detail screen that briefly disable a view while they act.
 * Each one clears targetView's clickable flag, then shows the input popup or opens the image
 * viewer on the activity's image URLs. It then posts a runnable that makes targetView clickable
 * again after delayMillis. The flag is set on targetView, not on the clicked plugView, so the two
 * can be different views.
 */
package com.talletra.goddess.ui.collsteation.activity

import android.view.View
import android.widget.ImageView
import win.regin.utils.PopupUtils

// Disables the view while handling a click and re-enables it after the delay.
class ThrottleClickListener(
    private val targetView: View,
    private val delayMillis: Long,
    private val activity: ConstellationDiscussDetailsActivity
) : View.OnClickListener {

    /**
     * This only restores the flag. Posted on targetView, it runs on the main thread after the
     * delay: when delayMillis is 500, that is 500 ms after the click.
     */
    class ReenableClickRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }

    override fun onClick(plugView: View) {
        // While clickable is false, Android does not turn touches into clicks, so repeated taps
        // within the delay do not reopen the popup.
        targetView.isClickable = false
        activity.showInputPopup()
        targetView.postDelayed(ReenableClickRunnable(targetView), delayMillis)
    }
}

class ThrottleClickListenerSecond(
    private val targetView: View,
    private val delayMillis: Long,
    private val activity: ConstellationDiscussDetailsActivity
) : View.OnClickListener {

    class ReenableSecondClickRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }

    override fun onClick(plugView: View) {
        targetView.isClickable = false
        activity.showInputPopup()
        targetView.postDelayed(ReenableSecondClickRunnable(targetView), delayMillis)
    }
}

class ImageStateZeroClickListener(
    private val targetView: View,
    private val delayMillis: Long,
    private val activity: ConstellationDiscussDetailsActivity
) : View.OnClickListener {

    override fun onClick(plugView: View) {
        targetView.isClickable = false
        val image: ImageView? = activity.getPhotoView1()
        // If getPhotoView1 returns null, no viewer opens, but the view is still re-enabled below.
        if (image != null) {
            PopupUtils.showImageViewer(
                context = activity,
                targetView = image,
                selectedIndex = 0,
                urls = activity.getImageUrls()
            )
        }
        targetView.postDelayed(ReenableImageZeroClickRunnable(targetView), delayMillis)
    }

    class ReenableImageZeroClickRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }
}

class ImageStateOneClickListener(
    private val targetView: View,
    private val delayMillis: Long,
    private val activity: ConstellationDiscussDetailsActivity
) : View.OnClickListener {

    class ReenableImageOneClickRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }

    override fun onClick(plugView: View) {
        targetView.isClickable = false
        // Works like the index 0 listener, but opens the viewer at index 1, anchored on the second
        // photo view.
        val image: ImageView? = activity.getPhotoView2()
        if (image != null) {
            PopupUtils.showImageViewer(
                context = activity,
                targetView = image,
                selectedIndex = 1,
                urls = activity.getImageUrls()
            )
        }
        targetView.postDelayed(ReenableImageOneClickRunnable(targetView), delayMillis)
    }
}
