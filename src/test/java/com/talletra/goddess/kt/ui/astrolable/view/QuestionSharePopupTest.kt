/*
 * Shows a QuestionSharePopup over a bare AppCompatActivity and checks its text and its share
 * action against a ReplyServer. That server serves one canned question reply, written into a fresh
 * temporary folder when the test is constructed. The question lookup must be the only request
 * recorded. waitFor runs main-looper work until the fetched question appears, and later until the
 * popup has closed after a share channel is tapped.
 */
package com.talletra.goddess.kt.ui.astrolable.view

import android.graphics.Typeface
import android.os.Looper
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.talletra.goddess.R
import com.talletra.goddess.beans.MessageEntity
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.util.showPopupDefault
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files
import java.time.Duration

/** An AI answer's share card shows the answer with its tags in bold and the question it answers; a channel shares it and closes the card. */
@RunWith(RobolectricTestRunner::class)
class QuestionSharePopupTest {
    /**
     * The reply file's relative path matches the request path api/v51/chat/get_chat_question, and
     * mkdirs creates its folders before writeText runs.
     */
    private val replies = Files.createTempDirectory("share").toFile().apply {
        File(this, "api/v51/chat/get_chat_question.json").apply { parentFile.mkdirs() }
            .writeText("""{"code":200,"msg":"ok","data":{"question":"我的事业运势如何？"}}""")
    }
    private val server = ReplyServer.start(replies)

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app); MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
    }

    @After
    fun tearDown() = server.stop()

    private fun waitFor(done: () -> Boolean) {
        var tries = 0
        // Gives up after 3000 rounds, at least 30 seconds of sleep plus idling, and leaves the
        // assertion to fail.
        while (!done() && tries++ < 3000) {
            // idleFor moves the looper clock ahead 50 ms each round, so posts delayed by up to
            // that much also run, not only those already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    @Test
    fun theCardShowsTheAnswerAndItsQuestionAndAChannelSharesIt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // chat_id is a Double, so the query carries it as 101.0. The content "###事业：稳中有进" is shown
        // as 事业稳中有进 with a bold span from 0 to 2: the ### and the colon are dropped, and the text
        // before the colon is bolded.
        val answer = MessageEntity.TestChat(chat_id = 101.0, type = 1, content = "###事业：稳中有进")
        val pop = QuestionSharePopup(activity, "分享", content = "稳中有进", url = "https://example.com/a", bean = answer)
        showPopupDefault(pop)
        val question = pop.findViewById<TextView>(R.id.tvQuestion)
        waitFor { question.text.isNotEmpty() }
        // The question is shown after two leading spaces.
        assertEquals("  我的事业运势如何？", question.text.toString())
        assertEquals(listOf("GET /api/v51/chat/get_chat_question?chat_id=101.0"), server.requests)
        val text = pop.findViewById<TextView>(R.id.tvAnswer).text as Spanned
        assertEquals("事业稳中有进", text.toString())
        val bold = text.getSpans(0, text.length, StyleSpan::class.java).single()
        assertEquals(Typeface.BOLD, bold.style)
        assertEquals(0 to 2, text.getSpanStart(bold) to text.getSpanEnd(bold))

        // Tapping the shareQq channel must dismiss the popup, and waitFor allows time for that.
        pop.findViewById<TextView>(R.id.shareQq).performClick()
        waitFor { !pop.isShow }
        assertFalse(pop.isShow)
    }
}
