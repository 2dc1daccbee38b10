/*
 * Opens LoginDeviceActivity against replies from the logindevices resource directory.
 * HttpClientManager is pointed at the server and Koin is started with the mine modules before the
 * activity is built. The test clicks offline on the second row, then checks the two requests and
 * that the adapter drops to one item. tearDown calls stopKoin, because starting Koin again while a
 * context is already running fails.
 */
package com.talletra.goddess.ui.mine.kotlin.activity

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import appserver.ReplyServer
import com.mivizo.project.mvvm.core.network.HttpClientManager
import com.talletra.goddess.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.ui.mine.kotlin.modules
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The login devices the settings open are listed; a row's offline button takes that device off on the server and out of the list. */
@RunWith(RobolectricTestRunner::class)
class LoginDeviceActivityTest {
    /**
     * The reply directory is read from the test classpath resources.
     */
    private val server = ReplyServer.start(File(javaClass.getResource("/replies/logindevices")!!.toURI()))

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun aDeviceTakenOfflineIsDeletedOnTheServer() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app); BaseUtils.init(app); UserInstance.applicationContext = app
        // The base URL must be set before Koin and the activity create their clients.
        HttpClientManager.setConfig(HttpClientManager.Config(debug = false, baseUrl = server.baseUrl()))
        startKoin { modules(modules) }
        val activity = Robolectric.buildActivity(LoginDeviceActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.listRecyclerView)
        // The same polling as elsewhere: up to 3000 rounds of idle plus a 10 ms sleep, returning
        // without error on timeout.
        fun waitFor(done: () -> Boolean) {
            var tries = 0
            while (!done() && tries++ < 3000) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        }
        waitFor { list.childCount == 2 }
        // Child 1 is the second device row. Its id, 15, comes from the reply and shows up in the
        // DELETE query.
        list.getChildAt(1).findViewById<View>(R.id.txt_offline).performClick()
        // The test waits for the second request, the delete, before asserting.
        waitFor { server.requests.size == 2 }
        assertEquals(listOf("GET /api/v21/user/get_login_record", "DELETE /api/v21/user/login_record_del?id=15"), server.requests)
        // One item left shows the row was taken out of the list as well as deleted on the server.
        assertEquals(1, list.adapter!!.itemCount)
    }
}
