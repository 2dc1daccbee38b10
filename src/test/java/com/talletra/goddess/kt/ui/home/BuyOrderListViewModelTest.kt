/*
 * Checks that BuyOrderListViewModel pages one archive's orders against a ReplyServer serving the
 * mine reply folder. One model loads twice, and each time the main looper is run until the
 * returned job completes. The recorded requests must be page 1 and then page 2 for rid r9 with
 * type=0. After both loads the model holds both orders and still reports a next page.
 */
package com.talletra.goddess.kt.ui.home

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import appserver.ReplyServer
import com.mivizo.project.mvvm.core.network.HttpClientManager
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import service.ArchivesPackageService
import java.io.File

/** The orders of one archive are paged by its rid; the next load asks for the following page. */
@RunWith(RobolectricTestRunner::class)
class BuyOrderListViewModelTest {
    private val server = ReplyServer.start(File(javaClass.getResource("/replies/mine")!!.toURI()))

    @After
    fun tearDown() = server.stop()

    @Test
    fun ordersOfOneArchiveArePaged() {
        AppContextHolder.init(ApplicationProvider.getApplicationContext())
        BaseUtils.init(ApplicationProvider.getApplicationContext())
        HttpClientManager.setConfig(HttpClientManager.Config(debug = false, baseUrl = server.baseUrl()))
        val vm = BuyOrderListViewModel(HttpClientManager.create(ArchivesPackageService::class.java))
        // The first call passes false and the second passes true, and they must send page=1 and
        // page=2 in that order.
        for (refresh in listOf(false, true)) {
            val job = vm.getBuyOrderListInfo("r9", refresh)
            var tries = 0
            // Waits for the job itself, for at most 3000 rounds.
            while (!job.isCompleted && tries++ < 3000) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
            // One more idle after completion, so that values posted to the main looper have landed
            // before they are read.
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The list holds o1 and o2 after both loads.
        assertEquals(listOf("o1", "o2"), vm.getBuyOrderList().value!!.map { it.order_id })
        assertEquals(true, vm.hasNextPage())
        assertEquals(listOf("GET /api/v21/orders?rid=r9&type=0&page=1", "GET /api/v21/orders?rid=r9&type=0&page=2"), server.requests)
    }
}
