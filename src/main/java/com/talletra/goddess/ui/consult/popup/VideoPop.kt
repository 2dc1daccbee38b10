/*
 * Shows a full-screen popup that plays the video at url in the layout's PlayerView. The ExoPlayer
 * is built together with the popup, then attached, loaded and started in onCreate, and released in
 * onDismiss. The close view dismisses the popup and stays unclickable for 1000 ms, so repeated
 * taps during that time do not call dismiss again.
 */
package com.talletra.goddess.ui.consult.popup

import android.content.Context
import android.view.View
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.talletra.goddess.R
import com.lxj.xpopup.impl.FullScreenPopupView

class VideoPop(context: Context, val url: String) : FullScreenPopupView(context) {

    /**
     * Owned by this popup. Once onDismiss releases it, ExoPlayer cannot play again.
     */
    val player: ExoPlayer = ExoPlayer.Builder(context).build()

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.close).apply {
            setOnClickListener(CloseClickListener(this, 1000, this@VideoPop))
        }

        findViewById<PlayerView>(R.id.exo_video).apply {
            player = this@VideoPop.player
        }

        val mediaItem = MediaItem.fromUri(url)
        player.apply {
            setMediaItem(mediaItem)
            prepare()
            play()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        player.release()
    }

    override fun getImplLayoutId(): Int = R.layout.pop_video

    private class CloseClickListener(private val view: View, private val delay: Long, private val pop: VideoPop) : View.OnClickListener {

        override fun onClick(v: View) {
            // Clicks are blocked before dismissing, so further taps are ignored until the delayed
            // task restores them.
            view.isClickable = false
            pop.dismiss()
            view.postDelayed(ResetClickableTask(view), delay)
        }

        class ResetClickableTask(private val view: View) : Runnable {

            override fun run() {
                view.isClickable = true
            }

        }
    }
}
