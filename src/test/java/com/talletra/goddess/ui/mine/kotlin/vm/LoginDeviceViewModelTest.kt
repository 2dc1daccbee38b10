/*
 * Builds LoginDeviceViewModel directly with a ProfileApi from HttpClientManager, which points at
 * the "mine" replies. Each view-model call returns a Job, and the test awaits it by polling the
 * main looper before checking the LiveData status and the requests in order.
 */
package com.talletra.goddess.ui.mine.kotlin.vm

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.api.ProfileApi
import appserver.ReplyServer
import com.mivizo.project.mvvm.core.network.HttpClientManager
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The login-device page lists the records and deletes one on the server. */
@RunWith(RobolectricTestRunner::class)
class LoginDeviceViewModelTest {
    private val server = ReplyServer.start(File(javaClass.getResource("/replies/mine")!!.toURI()))

    @After
    fun tearDown() = server.stop()

    /**
     * This polls isCompleted up to 3000 times at 10 ms, then idles once more so work posted as the
     * job completes runs before the assertions.
     */
    private fun Job.await() {
        var tries = 0
        while (!isCompleted && tries++ < 3000) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun devicesAreListedAndOneDeleted() {
        AppContextHolder.init(ApplicationProvider.getApplicationContext())
        BaseUtils.init(ApplicationProvider.getApplicationContext())
        HttpClientManager.setConfig(HttpClientManager.Config(debug = false, baseUrl = server.baseUrl()))
        val vm = LoginDeviceViewModel(HttpClientManager.create(ProfileApi::class.java))
        vm.getLoginDeviceInfo().await()
        // Status 1 is the value the served reply leads to.
        assertEquals(1, vm.deviceInfoLiveData.value!!.status)
        // The id 5 passed here appears as id=5 in the DELETE query.
        vm.deleteInfo(5).await()
        assertEquals(listOf("GET /api/v21/user/get_login_record", "DELETE /api/v21/user/login_record_del?id=5"), server.requests)
    }
}
