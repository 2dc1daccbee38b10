/*
 * Shows a meditation list screen backed by MeditateListViewModel. onCreate pushes the intent's
 * "id" into idFlow, stores "signId" as duration and binds to MeditateService only if it is already
 * running. A MessageBus "unbind" event and onDestroy both release that binding, each checking
 * isBindService first. When detail data arrives, setContentView copies it into the view model and
 * works out duration before drawing mainView. showBuYDialog sends the user to login or to an order
 * screen, depending on login state and unlock type.
 */
package com.talletra.goddess.ui.meditation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import com.talletra.goddess.base.compose.CommonPopDialog
import com.talletra.goddess.base.compose.DeprecatedComposeActivity
import com.talletra.goddess.beans.medutation.MeditateDetail
import com.talletra.goddess.beans.medutation.MeditateListShare
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.meditation.MeditateService
import com.talletra.goddess.ui.meditation.viewmodel.MeditateListViewModel
import com.talletra.goddess.ui.mine.activity.MinePlaceOrderActivity
import com.talletra.goddess.util.ServiceUtils
import eventbus.MessageBus
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import win.regin.base.common.IntentBuilder

class MeditateListActivity : DeprecatedComposeActivity<MeditateListViewModel>() {
    /**
     * Holds the result of bindService, so a bind that failed is never unbound and a connection is
     * unbound at most once, since unbinding an unregistered connection throws.
     */
    private var isBindService = false
    var service: MeditateService? = null

    @Composable
    override fun topBarLayout() {
        renderToolbar(modifier = Modifier)
    }

    @Composable
    fun showBuYDialog(unlockToastType: Int, onDismissRequest: () -> Unit) {
        // A logged-out user gets no dialog: the login screen starts and onDismissRequest is called
        // at once, so the caller clears its dialog flag.
        if (UserInstance.isLoggedOut()) {
            startActivity(IntentBuilder.withExtras(Intent(this, LoginActivity::class.java)))
            onDismissRequest()
        } else if (unlockToastType == 2) {
            // The purchase path sends the current idFlow value and duration as extras, so both
            // must be set before this dialog shows.
            CommonPopDialog(
                title = "需要购买才可解锁",
                cancelText = "暂不解锁",
                confirmText = "前往解锁",
                onDismissRequest = onDismissRequest,
                onConfirm = {
                    startActivity(
                        IntentBuilder.withExtras(
                            Intent(this, MinePlaceOrderActivity::class.java),
                            "g_type" to 29,
                            "data_id" to viewModel.idFlow.value,
                            "in_sign" to viewModel.duration
                        )
                    )
                }
            )
        } else {
            CommonPopDialog(
                title = "需要开通会员或购买，才可解锁",
                cancelText = "暂不开通",
                confirmText = "开通会员",
                onDismissRequest = onDismissRequest,
                onConfirm = {
                    startActivity(
                        IntentBuilder.withExtras(
                            Intent(this, MinePlaceOrderActivity::class.java),
                            "g_type" to 8
                        )
                    )
                }
            )
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so content is laid out edge to edge from the first frame.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        // emit is a suspend call, hence the coroutine; a missing "id" extra emits 0.
        lifecycleScope.launch {
            intent?.let { viewModel.idFlow.emit(it.getIntExtra("id", 0)) }
        }
        //绑定服务
        if (ServiceUtils.isServiceRunning(this, "com.talletra.goddess.ui.meditation.MeditateService") && !isBindService) {
            // Binding only to an already running service means BIND_AUTO_CREATE never starts it
            // from here.
            isBindService = bindService(launchIntent, serviceConnect, Context.BIND_AUTO_CREATE)
        }
        //接收冥想音频销毁信号
        MessageBus.get("unbind").observe(this) {
            LogUtils.e("unbind: isBindService:${this.isBindService}")
            if (this.isBindService) {
                unbindService(serviceConnect)
                isBindService = false
                service = null
                // position is reset together with the binding, so a later bind starts from 0.
                viewModel.position = 0
            }
        }

        // A missing "signId" leaves duration at 0, which setContentView reads as not given.
        intent.getIntExtra("signId", 0).let {
            viewModel.duration = it
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isBindService) {
            unbindService(serviceConnect)
            isBindService = false
            service = null
        }
    }

    override fun onErrorRequest() {
        // A failed request is retried through the view model's postSubscribe.
        viewModel.postSubscribe()
    }

    @Composable
    override fun <T> setContentView(data: T?) {
        if (data != null) {
            (data as MeditateDetail).also { meditateDetail ->
                viewModel.detail = meditateDetail
                viewModel.title = meditateDetail.share_img
                viewModel.shareInfo =
                    MeditateListShare(
                        meditateDetail.share_img,
                        meditateDetail.title,
                        meditateDetail.desc
                    )
                // Type 1 always gives 0. Otherwise a nonzero duration from the intent is kept. A
                // zero duration is filled from the archive's sun field, taking the integer before
                // the first "-", so "7-3" gives 7. If there is no archive or the field is empty,
                // the default sign id is used. Because this composable can run again, a nonzero
                // value set here is kept on later runs.
                viewModel.duration = if (meditateDetail.type == 1) {
                    0
                } else {
                    if (viewModel.duration == 0) {
                        val archList = KoinJavaComponent.get<ArchivesListManager>(ArchivesListManager::class.java)
                            .getArchivesInfo(UserInstance.getMineArchivesId())
                        if (archList == null || TextUtils.isEmpty(archList.sun)) {
                            UserInstance.getDefaultSignId()
                        } else {
                            archList.sun.split("-".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()[0].toInt()
                        }
                    } else {
                        viewModel.duration
                    }

                }
            }
        }
        // mainView is drawn even when data is null, so the layout shows before the detail arrives.
        mainView()
    }
}
