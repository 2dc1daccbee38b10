/*
 * Runs ConsultFragmentViewModel.getIndex against a reply server over a temporary folder, into
 * which the test writes the index reply and two list replies. The index marks tab index 1 as
 * selected, and that tab's type is -1. The view model is therefore expected to set tabType to -1
 * and to request the attention list.
 */
package com.talletra.goddess.ui.main.kotlin.vm

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** The consult page's main load picks its selected tab and loads that tab's list. */
@RunWith(RobolectricTestRunner::class)
class ConsultFragmentViewModelTest {
    private val replies = Files.createTempDirectory("consultmain").toFile()
    /**
     * This writes a body to the path plus .json, creating the folders first. It is only called
     * from the test, after the server is already running.
     */
    private fun reply(path: String, body: String) = File(replies, "$path.json").apply { parentFile.mkdirs(); writeText(body) }
    private val server = ReplyServer.start(replies)

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app); MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
    }

    @After
    fun tearDown() { shadowOf(Looper.getMainLooper()).idle(); server.stop() }

    @Test
    fun theSelectedSecondTabLoadsItsAttentionList() {
        reply("api/v46/consult/index", """{"code":200,"data":{"new_msg":0,"selected_zone_tab_index":1,"gift_pack_is_show":0,
            "zone_tab":[{"title":"推荐","type":1},{"title":"关注","type":-1}]}}""")
        val list = """{"code":200,"data":{"current_page":1,"last_page":1,"data":[]}}"""
        // Both list endpoints get the same empty page, so either request gets a valid reply and
        // the assertions tell them apart.
        reply("api/v50/consult/astr_consult_list", list)
        reply("api/v46/consult/astr_consult_attention_list", list)
        val vm = ConsultFragmentViewModel()
        vm.getIndex()
        var tries = 0
        // It tries up to 1000 times with 10 ms sleeps, about 10 seconds, until an attention
        // request appears.
        while (server.requests.none { "attention" in it } && tries++ < 1000) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(-1, vm.tabType)
        // The full request list is the failure message, so a wrong or missing request shows in the
        // report.
        assertEquals(server.requests.toString(), "GET /api/v46/consult/astr_consult_attention_list?page=1", server.requests.firstOrNull { "attention" in it })
    }
}
