package com.talletra.goddess.ui.divination

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.Replies
import appserver.ReplyServer
import com.talletra.goddess.R
import com.talletra.goddess.ui.divination.activity.DivinationResultActivity
import com.talletra.goddess.ui.divination.activity.StartDivinationProblemActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.io.File
import java.nio.file.Files

/** The divination question: a blank question stays on the page; an asked one goes to the server and opens its result. */
@RunWith(RobolectricTestRunner::class)
class DivinationQuestionTest {
    private val replies = Files.createTempDirectory("divination").toFile()
    private fun reply(path: String, json: String) = File(replies, "$path.json").apply { parentFile.mkdirs(); writeText(json) }
    private val server: ReplyServer

    init {
        Replies.start().stop()
        server = ReplyServer.start(replies)
        System.setProperty("goddess.baseUrl", server.baseUrl())
        Replies.rebuildApiService()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun askingAQuestionOpensItsResult() {
        reply("divination/get", """{"code":200,"msg":"","data":{"did":"d7","time":1700000000}}""")
        val activity = Robolectric.buildActivity(StartDivinationProblemActivity::class.java).setup().get()
        val input = activity.findViewById<TextView>(R.id.problem_edittext)
        val ask = activity.findViewById<android.view.View>(R.id.btn_divination)

        input.text = "   "
        ask.performClick()
        assertTrue(server.requests.isEmpty())
        shadowOf(Looper.getMainLooper()).idle() // the click debouncer opens again on the next frame

        input.text = "Will it rain"
        ask.performClick()
        var started: Intent? = null
        Replies.waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            started = shadowOf(activity).nextStartedActivity
            started != null
        }
        assertTrue(server.requests.single().startsWith("POST /divination/get"))
        assertEquals(DivinationResultActivity::class.java.name, started!!.component!!.className)
        assertEquals("d7", started!!.getStringExtra("did"))
        assertEquals("Will it rain", started!!.getStringExtra("question"))
    }
}
