/*
 * Tests MainViewModel's question and answer flow against a ReplyServer over /replies/chat, with
 * Retrofit and the goddess.baseUrl property pointed at it in setUp. sendQuestion posts
 * send_question. The answer then either streams into the answer row, or, when the reply already
 * carries the whole content, is typed out locally with no further request. awaitAnswer pumps the
 * main looper until loading clears. Some tests stop the shared server and start one over a
 * TemporaryFolder that holds only chosen replies, which makes the stream missing or the answer
 * whole. Others cover a tarot row's stream, the no-questions-left guard and the dice pop posting
 * to the message bus.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import appserver.ReplyServer
import app.di.RetrofitClientManager
import com.talletra.goddess.beans.MessageEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.rules.TemporaryFolder
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** A question is sent to ChatApi and its answer streamed into the chat rows. */
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    private lateinit var server: ReplyServer
    /**
     * Read from the test classpath; the expected answers are read back from this same folder, so
     * tests compare against the reply file itself.
     */
    private var replies = File(javaClass.getResource("/replies/chat")!!.toURI())

    @Before
    fun setUp() {
        // What MyApp does at the start for the request path: the key-value store and the utilities' context.
        val app = ApplicationProvider.getApplicationContext<Application>()
        UserInfoUtils.setApplicationContext(app)
        BaseUtils.init(app)
        MmKvUtils.init(app)
        AppContextHolder.init(app)
        // Started fresh for each test; tests that need other replies stop it and assign a new one.
        server = ReplyServer.start(replies)
        System.setProperty("goddess.baseUrl", server.baseUrl() + "/")
        RetrofitClientManager.init(false, server.baseUrl())
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("goddess.baseUrl")
    }

    /**
     * Polls for up to 10 s, idling the main looper between 5 ms sleeps so posted updates are
     * applied, then fails if loading is still true.
     */
    private fun MainViewModel.awaitAnswer() {
        val deadline = System.currentTimeMillis() + 10_000
        while (loading.value && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertEquals(false, loading.value)
    }

    @Test
    fun sendsTheQuestionAndStreamsTheAnswerIntoItsRow() {
        val model = MainViewModel()
        model.questionText.value = "0"
        // One question spends one count, so 3 becomes the 2 asserted below.
        model.num.value = 3
        model.sendQuestion("我的事业运势如何？")
        model.awaitAnswer()

        val expected = File(replies, "api/v43/chat/get_answer_stream.json").readText()
        // The question row is type 2 and the answer row type 1, in that order.
        assertEquals(listOf(2, 1), model.chatList.map { it.type })
        assertEquals("我的事业运势如何？", model.chatList[0].content)
        // The answer is longer than one read, and its characters split across reads decode whole.
        assertEquals(expected, model.chatList[1].content)
        assertEquals(101.0, model.chatList[1].chat_id, 0.0)
        // stream is 0 once the read has finished; the failing and whole-answer cases assert the
        // same.
        assertEquals(0, model.chatList[1].stream)
        assertEquals(2, model.num.value)
        assertEquals(
            listOf("POST /api/v53/chat/send_question", "POST /api/v43/chat/get_answer_stream"),
            server.requests
        )
    }

    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun aStreamThatFailsMarksTheAnswerForRetry() {
        // The server takes the question but has no stream for its answer.
        server.stop()
        val only = File(tmp.root, "api/v53/chat").apply { mkdirs() }
        File(replies, "api/v53/chat/send_question.json").copyTo(File(only, "send_question.json"))
        // server is a lateinit var, so tearDown stops this new server rather than the one already
        // stopped.
        server = ReplyServer.start(tmp.root)
        System.setProperty("goddess.baseUrl", server.baseUrl() + "/")
        RetrofitClientManager.init(false, server.baseUrl())

        val model = MainViewModel()
        // One question left, so the guard lets the send through.
        model.num.value = 1
        model.sendQuestion("今天适合出门吗？")
        model.awaitAnswer()
        // The answer row is flagged for retry and its stream closed, instead of being left
        // streaming.
        assertEquals(true, model.chatList[1].isRetry)
        assertEquals(0, model.chatList[1].stream)
    }

    @Test
    fun aTarotRowsAnswerStreamsIntoItsCard() {
        val model = MainViewModel()
        val tarot = MessageEntity.TarotInfo(emptyList(), "三张牌", 1, "", 1, "解读", "他会回来吗？")
        // A type 1 row with stream 1 and tarot_info; readAnswer must put the stream into
        // tarot_info.answer_content and leave content as "牌面".
        model.addMessage(MessageEntity.TestChat(chat_id = 101.0, type = 1, content = "牌面", tarot_info = tarot, stream = 1))
        model.readAnswer(101.0)
        model.awaitAnswer()
        val expected = File(replies, "api/v43/chat/get_answer_stream.json").readText()
        assertEquals(expected, model.chatList[0].tarot_info!!.answer_content)
        assertEquals("牌面", model.chatList[0].content)
        assertEquals(0, model.chatList[0].stream)
    }

    @Test
    fun anAnswerThatComesWholeIsShownCharacterByCharacter() {
        server.stop()
        // This reply has stream 0 and its full content, so no stream request follows, as the
        // request list at the end asserts.
        File(tmp.root, "api/v53/chat").apply { mkdirs() }.resolve("send_question.json")
            .writeText("""{"code":200,"msg":"ok","data":{"chat_id":102,"type":1,"content":"好的","stream":0}}""")
        server = ReplyServer.start(tmp.root)
        RetrofitClientManager.init(false, server.baseUrl())

        val model = MainViewModel()
        model.num.value = 1
        model.sendQuestion("今天适合出门吗？")
        val seen = mutableSetOf<String?>()
        var tries = 0
        // Steps the looper in 10 ms slices and records the answer row's content each time, so
        // partial texts are caught; the loop gives up after 3000 tries.
        while ((model.loading.value || model.chatList.size < 2) && tries++ < 3000) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            model.chatList.getOrNull(1)?.let { seen.add(it.content) }
            Thread.sleep(1)
        }
        assertEquals("好的", model.chatList[1].content)
        assertEquals(0, model.chatList[1].stream)
        assertEquals(true, "好" in seen) // the first character showed alone before the whole text
        assertEquals(listOf("POST /api/v53/chat/send_question"), server.requests)
    }

    @Test
    fun noQuestionsLeftSendsNothing() {
        val model = MainViewModel()
        model.addMessage(MessageEntity.TestChat(chat_id = 1.0, type = 1, content = "你好"))
        model.num.value = 0
        model.sendQuestion("再问一个")
        // The guard returns before a row is added, before loading is set and before any request.
        assertEquals(1, model.chatList.size)
        assertEquals(false, model.loading.value)
        assertEquals(emptyList<String>(), server.requests)
    }

    /** The dice pop starts the divination, posts its result to the chat and closes. */
    @Test
    fun theDicePopPostsTheDivinationToTheChat() {
        // The activity serves as the lifecycle owner for the bus observer and as the host for the
        // pop.
        val activity = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        var posted: MessageEntity.DivinationTarotStart? = null
        // The observer keeps whatever the pop posts on "DiceRefreshChat".
        eventbus.MessageBus.get<MessageEntity.DivinationTarotStart>("DiceRefreshChat").observe(activity) { posted = it }
        val pop = com.talletra.goddess.ui.main.kotlin.chat.ChatDicePop(activity, "他会回来吗？", "9", 0)
        com.talletra.goddess.util.showPopupDefault(pop)
        app.mine.presenter.Replies.waitFor { posted != null }
        assertEquals(2, posted!!.num)
        // The divination start is the only request this test's server sees.
        assertEquals(listOf("POST /api/v43/divination/start"), server.requests)
        // The pop has dismissed itself after posting.
        assertEquals(false, pop.isShow)
    }
}
