/*
 * Drives LiveDialogViewModel.fetchAnswerDetail against a reply file whose status is rewritten
 * between calls, and records what the model emits. Two channels are watched. dialogInfo has its
 * own observer, and the endInfo and PageSkip keys of MessageBus feed one list in the order values
 * arrive. The three calls run one after another in a single test (open, ended, failed), and each
 * is awaited by polling the main looper.
 */
package com.talletra.goddess.ui.live

import android.os.Looper
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import app.api.LiveApi
import appserver.ReplyServer
import com.mivizo.project.mvvm.core.network.HttpClientManager
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.model_bean.live.EndInfo
import com.talletra.goddess.model_bean.live.LiveDialogInfo
import com.talletra.goddess.ui.live.vm.LiveDialogViewModel
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import eventbus.MessageBus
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

/** The paid-answer dialog reads its state from the server; an ended answer posts its end info and leaves, a failed call leaves. */
@RunWith(RobolectricTestRunner::class)
class LiveAnswerDetailTest {
    private val replies = Files.createTempDirectory("liveanswer").toFile()
    private val detail = File(replies, "api/v30/live/answer_detail.json").apply { parentFile.mkdirs() }
    private val server = ReplyServer.start(replies)
    /**
     * Every value posted on either key, in order; an ended answer adds its EndInfo before
     * PageSkip's -1.
     */
    private val heard = mutableListOf<Any?>()
    /**
     * Registered when the instance is built, before any call, and removed by key in tearDown.
     */
    private val observers = listOf("endInfo", "PageSkip").associateWith { key ->
        Observer<Any?> { heard += it }.also { MessageBus.get(key).observeForever(it) }
    }

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app)
        UserInstance.applicationContext = app
        MmKvUtils.init(app)
        BaseUtils.init(app)
        UserInfoUtils.setApplicationContext(app) // MyApp does these at start
        HttpClientManager.setConfig(HttpClientManager.Config(debug = false, baseUrl = server.baseUrl()))
    }

    @After
    fun tearDown() {
        observers.forEach { (key, o) -> MessageBus.get(key).removeObserver(o) }
        server.stop()
    }

    /**
     * Up to 3000 tries with a 20 ms sleep, about a minute, idling the main looper so posted
     * LiveData values arrive.
     */
    private fun await(done: () -> Boolean) {
        var tries = 0
        while (!done() && tries++ < 3000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Rewrites the reply with the given status; title and des become the EndInfo of an ended
     * answer.
     */
    private fun answer(status: Int) = detail.writeText(
        """{"code":200,"msg":"","data":{"status":$status,"price":"9.99","title":"Ended","des":"See you","id":"5"}}""")

    @Test
    fun openAnswerIsShownEndedOneEndsAndAFailedCallLeaves() {
        val vm = LiveDialogViewModel(HttpClientManager.create(LiveApi::class.java))
        val shown = mutableListOf<LiveDialogInfo?>()
        vm.dialogInfo.observeForever { shown += it }

        answer(0)
        // Status 0 with isRefresh gives one dialogInfo with price 9.99 and isRefresh true, and
        // nothing on the bus.
        vm.fetchAnswerDetail(5, 1, "r9", isRefresh = true)
        await { shown.size == 1 }
        assertEquals("9.99" to true, shown[0]!!.price to shown[0]!!.isRefresh)
        assertEquals(emptyList<Any?>(), heard)
        assertEquals("GET /api/v30/live/answer_detail?id=5&type=1&live_record_id=r9", server.requests[0])

        // Status 1 still gives dialogInfo a second value, and the bus hears EndInfo("Ended", "See
        // you") and then -1.
        answer(1)
        vm.fetchAnswerDetail(5, 1, "r9")
        await { shown.size == 2 }
        assertEquals(listOf(EndInfo("Ended", "See you"), -1), heard)

        // With the reply file gone the call fails: the bus hears a third value, -1, and dialogInfo
        // stays at two values.
        detail.delete()
        vm.fetchAnswerDetail(null, 1, "r9")
        await { heard.size == 3 }
        assertEquals(-1, heard[2])
        assertEquals(2, shown.size)
    }
}
