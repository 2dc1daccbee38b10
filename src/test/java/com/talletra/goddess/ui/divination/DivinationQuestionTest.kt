package com.talletra.goddess.ui.divination

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.Replies
import appserver.ReplyServer
import com.talletra.goddess.R
import com.talletra.goddess.ui.divination.activity.DivinationResultActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files

/** The divination question's result page shows the dice the server cast for it. */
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
    fun theResultShowsTheCastDice() {
        reply("divination/dice", """{"code":200,"msg":"","data":{"planet":1,"sign":2,"house":7,"url":"u","love_status":"吉",
            "money_status":"凶","health_status":"平","trip_status":"吉","career_status":"吉","study_status":"平"}}""")
        val intent = Intent(ApplicationProvider.getApplicationContext(), DivinationResultActivity::class.java)
            .putExtra("did", "d7").putExtra("question", "Will it rain")
        val activity = Robolectric.buildActivity(DivinationResultActivity::class.java, intent).setup().get()
        val house = { activity.findViewById<TextView>(R.id.divination_normal_house_text)?.text?.toString() }
        Replies.waitFor { house() == "7宫" }
        assertEquals("7宫", house())
        assertEquals("吉", activity.findViewById<TextView>(R.id.divination_love_text).text.toString())
        assertEquals("Will it rain", activity.findViewById<TextView>(R.id.divination_question_text).text.toString())
        assertTrue(server.requests.contains("GET /divination/dice?did=d7"))
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
