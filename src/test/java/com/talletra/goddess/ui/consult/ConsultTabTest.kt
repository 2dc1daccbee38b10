/*
 * Runs ConsultRefreshAction on a ConsultMode against canned replies for the astrologer list and
 * the new-message count. It then checks the state this leaves: the list, the more-pages flag, the
 * capped badge number and the pop-up flag. ConsultPopCloseAction then clears the pop-up flag. The
 * list and the count come from two reply files, so the test waits until both have landed before
 * asserting.
 */
package com.talletra.goddess.ui.consult

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import appserver.ReplyServer
import com.talletra.goddess.base.compose.refreshLayout.RefreshLayoutState
import com.talletra.goddess.libbase.network.RetrofitClient
import com.talletra.goddess.ui.consult.fragment.ConsultPopCloseAction
import com.talletra.goddess.ui.consult.fragment.ConsultRefreshAction
import com.talletra.goddess.ui.consult.vm.ConsultMode
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** The consult tab (consultBar): pull-to-refresh loads page 1 of the astrologers, the new-message badge and the server's pop-up. */
@RunWith(RobolectricTestRunner::class)
class ConsultTabTest {
    private val replies = Files.createTempDirectory("consulttab").toFile().apply {
        // last_page 2 with current_page 1 is what makes hasMore true, and pop_windows being
        // present is what sets the pop-up flag.
        File(this, "api/v50/consult/astr_consult_list.json").apply { parentFile.mkdirs() }.writeText(
            """{"code":200,"data":{"current_page":1,"last_page":2,"free_consult":0,"gift_data":null,"tool_list":null,
               "pop_windows":{"img":"p.png","target":"web","link":"https://x"},
               "data":[{"avatar":"a","des":"d","id":"7","name":"Vega","status":1,"tags":["t"],"tags_icon":[],"level":1,"btn_data":[]}]}}""")
        // 150 new messages, above the 99 that the view model shows at most.
        File(this, "api/v50/consult/get_new_msg_num.json").writeText("""{"code":200,"msg":"","data":{"is_new_msg":1,"consult_new_msg_num":150}}""")
    }
    private val server = ReplyServer.start(replies)

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app)
        MmKvUtils.init(app)
        UserInfoUtils.setApplicationContext(app) // MyApp does these at start
        RetrofitClient.init(server.baseUrl())
    }

    @After
    fun tearDown() { shadowOf(Looper.getMainLooper()).idle(); server.stop() } // runs the Compose dispatch it left posted, which a reset would drop for good

    /**
     * Up to 3000 rounds of idle plus 20 ms, about 60 s, after which it returns without failing.
     */
    private fun await(done: () -> Boolean) {
        var tries = 0
        while (!done() && tries++ < 3000) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    @Test
    fun refreshLoadsTheListBadgeAndPopup() {
        val vm = ConsultMode()
        // The action is invoked as a function inside runBlocking, and the test still waits for the
        // state afterwards.
        runBlocking { ConsultRefreshAction(vm, RefreshLayoutState())() }
        await { vm.astrList.isNotEmpty() && vm.hasNewMessage }
        assertEquals(listOf("Vega"), vm.astrList.map { it.name })
        assertTrue(vm.hasMore) // page 1 of 2
        assertEquals(99, vm.newMessageNum) // 150 is shown as 99
        assertTrue(vm.popShown)
        ConsultPopCloseAction(vm)()
        assertFalse(vm.popShown)
        // startsWith pins only the type and page at the start of the query.
        assertTrue(server.requests.any { it.startsWith("GET /api/v50/consult/astr_consult_list?type=0&page=1") })
    }
}
