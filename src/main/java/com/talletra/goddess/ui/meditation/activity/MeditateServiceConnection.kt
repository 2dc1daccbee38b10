/*
 * Connects MeditatePlayActivity to MeditateService. On connection it stores the service on the
 * activity and seeds the view model's progress and time text unless playback is paused. It then
 * keeps the view model in sync by collecting the playPosition and chapterIndex flows in the
 * activity's lifecycle scope. A disconnection does nothing.
 */
package com.talletra.goddess.ui.meditation.activity

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import androidx.lifecycle.lifecycleScope
import com.talletra.goddess.base.compose.formatSecondsToTime
import com.talletra.goddess.ui.meditation.MeditatePlay
import com.talletra.goddess.ui.meditation.MeditateService
import kotlinx.coroutines.launch

class MeditateServiceConnection(private val activity: MeditatePlayActivity) :
    ServiceConnection {
    override fun onServiceConnected(
        className: ComponentName,
        service: IBinder,
    ) {
        // Throws ClassCastException if the binder is not a MeditateService.LocalBinder.
        activity.meditateService = (service as MeditateService.LocalBinder).service
        if (activity.meditateService?.playState?.value != MeditatePlay.PAUSE) {
            activity.meditateService?.playPosition?.value?.let {
                activity.viewModel.progress = it
                activity.viewModel.timeText = it.formatSecondsToTime()
            }
        }
        activity.lifecycleScope.launch {
            val playPosition = activity.meditateService?.playPosition ?: return@launch
            playPosition.collect { time ->
                if (!activity.viewModel.enabled.value) {
                    activity.viewModel.progress = time
                }
                activity.viewModel.timeText = time.formatSecondsToTime()
            }
        }
        activity.lifecycleScope.launch {
            val chapterIndex = activity.meditateService?.chapterIndex ?: return@launch
            chapterIndex.collect { index ->
                activity.viewModel.showLoading2 = index > 0
                // Example: with three chapters, index 1 sets playing to true and index 2 sets it
                // to false.
                activity.viewModel.playing =
                    index + 1 < (activity.viewModel.playList?.chapter_list?.size ?: 0)
            }
        }
    }

    override fun onServiceDisconnected(className: ComponentName?) {
    }
}
