/*
 * Opens AnswerDetailsActivity from a routed live_answer_detail link and checks which sections it
 * fills and where they lie on a 360 by 780 dp screen. Its reply is written to a temporary folder
 * served by a local server. The init block wires the app singletons, points HttpClientManager at
 * the server and starts Koin; tearDown stops both, so the next test instance can start Koin again.
 * The reply holds two question entries, one archive and dice data but no tarot data, and the
 * visibility checks follow that.
 */
package com.talletra.goddess.ui.live

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import appserver.ReplyServer
import com.mivizo.project.mvvm.core.network.HttpClientManager
import com.talletra.goddess.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.activity.AnswerDetailsActivity
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.util.routed
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.mine.presenter.assertSeen
import app.mine.presenter.views
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** From its route: a finished live answer's details show the sections the server sent: question and answer, dice, no tarot. */
@RunWith(RobolectricTestRunner::class)
class AnswerDetailsTest {
    private val replies = Files.createTempDirectory("answerdetails").toFile()
    private val server = ReplyServer.start(replies)

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app)
        UserInstance.applicationContext = app
        MmKvUtils.init(app)
        BaseUtils.init(app)
        UserInfoUtils.setApplicationContext(app)
        HttpClientManager.setConfig(HttpClientManager.Config(debug = false, baseUrl = server.baseUrl()))
        // Koin's global context can be started only once at a time, hence stopKoin in tearDown.
        startKoin { modules(getModules()) }
        // Written at the request path plus .json: the progress list, the two question entries, one
        // archive record named Ann and the dice values.
        File(replies, "api/v30/live/answer_order_detail.json").apply { parentFile.mkdirs() }.writeText(
            """{"code":200,"msg":"","data":{"common_progress":{"current_index":1,"list":["Paid","Answering","Done"]},
            "common_question_list":[{"title":"My question","desc":"Will it rain?"},{"title":"The answer","desc":"Yes"}],
            "astro_data":{"recode_list":[{"name":"Ann","avatar":"a.png"}]},"dice_data":{"dice":{"planet":2,"sign":2,"house":3}}}}""")
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theSectionsTheServerSentAreShown() {
        // The route's query id=7&type=3 goes into the detail request unchanged; visible() attaches
        // the window so isShown and the global rectangles below mean something.
        val page = Robolectric.buildActivity(AnswerDetailsActivity::class.java, routed("live_answer_detail?id=7&type=3")).setup().visible().get()
        val question = page.findViewById<TextView>(R.id.seventhTextView)
        var tries = 0
        // Polls up to 3000 times with 20 ms sleeps, about a minute, until the question title is
        // filled in.
        while (question.text.isEmpty() && tries++ < 3000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The first request is the detail call with the route's query.
        assertEquals("GET /api/v30/live/answer_order_detail?id=7&type=3", server.requests[0])
        assertEquals("My question", question.text.toString())
        assertEquals("The answer", page.findViewById<TextView>(R.id.id_7f0a00fe).text.toString())
        // Each block holds its title and text: the question's, and the answer's.
        val blocks = listOf(R.id.sixthLinearLayout to listOf("My question", "Will it rain?"), R.id.fourthLinearLayout to listOf("The answer", "Yes"))
        // Each block's TextViews, in layout order, must be exactly its title then its text, and
        // each must be seen showing that text.
        blocks.forEach { (block, words) ->
            val shown = views(page.findViewById(block)).filterIsInstance<TextView>()
            assertEquals(words, shown.map { it.text.toString() })
            shown.zip(words).forEach { (view, word) -> assertSeen(view, word) }
        }
        // The dice section shows because the reply has dice_data; the tarot section stays gone
        // because it has no tarot data.
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.divinationNormalResultLayout).visibility) // the dice
        assertEquals(View.GONE, page.findViewById<View>(R.id.seventhLinearLayout).visibility) // no tarot
        // The archive shows in its section, below the toolbar and clear of the question.
        val name = page.findViewById<TextView>(R.id.id_7f0a1532)
        // Gives a view's visible rectangle in window coordinates.
        val rect = { v: View -> android.graphics.Rect().also { v.getGlobalVisibleRect(it) } }
        assertEquals("Ann", name.text.toString())
        assertTrue(name.isShown && !android.graphics.Rect.intersects(rect(name), rect(question)))
        // The name's top is at or below the toolbar's bottom, so the archive is not drawn under
        // the toolbar.
        assertTrue(rect(name).top >= rect(page.findViewById(R.id.baseToolbarLayout)).bottom)
    }
}
