/*
 * Links MeditateListActivity to MeditateService. On connect it stores the service on the activity,
 * adopts the service's sign for the same meditation, and mirrors the service's position and
 * chapter flows into the view model.
 */
package com.talletra.goddess.ui.meditation.activity

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.talletra.goddess.base.compose.formatSecondsToTime
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.meditation.MeditateService
import kotlinx.coroutines.launch

class MeditateListActivityServiceConnection(
    private val activity: MeditateListActivity
) : ServiceConnection {
    override fun onServiceConnected(className: ComponentName, service: IBinder) {
        LogUtils.e("onServiceConnected=======")
        val binder = service as MeditateService.LocalBinder
        // Only the first connection is handled, so a repeated callback starts no duplicate
        // collectors.
        if (activity.service == null) {
            activity.service = binder.service
            LogUtils.e("mService?.id:" + activity.service?.getMeditateId())
            LogUtils.e("viewModel.id.value:" + activity.viewModel.idFlow.value)
            LogUtils.e("mService?.sign:" + activity.service?.getSign())
            // 切换sign
            if (activity.service?.getSign() == 0 || activity.service?.getMeditateId() != activity.viewModel.idFlow.value) {

            } else {
                // Reached only when the service sign is nonzero and its meditation id matches the
                // view model id.
                activity.service?.getSign()?.run {
                    activity.viewModel.duration = this
                }
            }
            activity.lifecycleScope.launch {
                // Collection pauses below STARTED and restarts on return, so time text updates
                // only while the activity is started.
                activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    activity.service?.playPosition?.collect {
                        activity.viewModel.playPosition = it
                        activity.viewModel.timeText = it.formatSecondsToTime()
                    }
                }
            }
            // Not lifecycle-gated: this collector runs until lifecycleScope is cancelled on
            // destroy.
            activity.lifecycleScope.launch {
                activity.service?.chapterIndex?.collect {
                    activity.viewModel.progress = it
                }
            }
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        LogUtils.e("onServiceDisconnected=======")
    }
}
