/*
 * Runs SearchViewModel against a local ReplyServer whose replies are JSON files written into a
 * temporary folder under their request paths. Each test instance first points the app-wide context
 * holders, MMKV, user info and Retrofit's base URL at the test application and that server. It
 * also clears the XznsDatabase singleton, so every test starts with a fresh database. waitFor
 * pumps the main looper while background work runs. The first test follows a search through the
 * history, three ordered requests and a streamed answer; the second stops a long stream partway.
 */
package com.talletra.goddess.ui.main.vm

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.db.XznsDatabase
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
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

/** A search moves its words to the front of the history, asks the AI for the archive, and the answer streamed back comes in whole though a character spans two reads; a stopped answer ends without an error. */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    private val replies = Files.createTempDirectory("aisearch").toFile()
    /**
     * Writes body to replies/<path>.json, creating the folders first. Writing the same path again
     * replaces the earlier reply.
     */
    private fun reply(path: String, body: String) = File(replies, "$path.json").apply { parentFile.mkdirs(); writeText(body) }
    /**
     * Property initialisers run in order, so the replies folder already exists when the server
     * starts on it.
     */
    private val server = ReplyServer.start(replies)

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        // Every API call made through RetrofitClientManager now goes to the local server.
        RetrofitClientManager.init(false, server.baseUrl())
        forgetTheDatabase()
    }

    /**
     * Sets XznsDatabase's private static INSTANCE to null by reflection. The next read of
     * XznsDatabase.instance then builds a new database instead of reusing the previous test's.
     */
    private fun forgetTheDatabase() =
        XznsDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)

    @After
    fun tearDown() {
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
        // The open database is closed before its reference is dropped, and the next test then
        // builds its own.
        XznsDatabase.instance.close(); forgetTheDatabase()
    }

    /**
     * Checks done, then idles the main looper and sleeps 10 ms between checks. The counter caps it
     * at about 3000 rounds, roughly 30 s, after which it returns quietly and leaves any failure to
     * the assertions.
     */
    private fun waitFor(done: () -> Boolean) {
        var tries = 0
        while (!done() && tries++ < 3000) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
    }

    @Test
    fun theAiAnswerStreamsInWholeAndTheWordsLeadTheHistory() {
        // The stored archive id 7 matches the self_rid in the search_index reply below.
        MmKvUtils.put("mine_archives_id", "7")
        reply("api/v54/search_index", """{"code":200,"data":{"ai_data":{"adv_id":"a1","aichat_type":2,"is_adv_add_num":0,"is_vip":0,
            "link":"","num":1,"self_rid":"7","target":"","title_img":"","use_ai_tip":""}}}""")
        reply("api/v54/search_chat/send_question", """{"code":200,"data":{"chat_id":12,"content":"","stream":1}}""")
        val answer = "星".repeat(700) // 2100 bytes: the first 1024-byte read ends inside a character
        // The stream reply is the raw text, not a JSON wrapper. The content check below fails if a
        // character split across reads is decoded in two halves.
        reply("api/v43/chat/get_answer_stream", answer)

        val vm = SearchViewModel()
        // Vega is already second in the history. Searching it should move it to the front, not add
        // a second copy.
        vm.history.addAll(listOf("Mars", "Vega"))
        vm.inputText.value = "Vega"
        vm.search()
        // Waits for both the full text and the end of streaming, because the content can be
        // complete before streaming is cleared.
        waitFor { vm.chatString.content == answer && !vm.streaming }

        assertEquals(listOf("Vega", "Mars"), vm.history.toList())
        // The reordered history is also stored through UserInfoUtils as a JSON array in the same
        // order.
        assertEquals("[\"Vega\",\"Mars\"]", UserInfoUtils.getHistoryList())
        assertEquals(answer, vm.chatString.content)
        assertEquals(12.0, vm.chatString.chatId, 0.0)
        assertFalse(vm.streaming)
        // search_recommend requests are left out of the comparison. The remaining three must come
        // in exactly this order, with the searched word in the first query string.
        assertEquals(listOf("GET /api/v54/search_index?search=Vega&type=0&page=1", "POST /api/v54/search_chat/send_question",
            "POST /api/v43/chat/get_answer_stream"), server.requests.filter { !it.contains("search_recommend") })
    }

    @Test
    fun aStoppedAnswerKeepsItsTextWithoutAnError() {
        // A 200 000-character body, so the stop can land while the answer is still being read.
        val answer = "a".repeat(200_000)
        reply("api/v43/chat/get_answer_stream", answer)
        val vm = SearchViewModel()
        // streamAnswer is called directly with 7, skipping the search and question requests, so
        // only the stream reply is needed.
        vm.streamAnswer("7")
        waitFor { vm.chatString.content.isNotEmpty() }
        vm.streamStopped = true
        // A fixed hundred rounds of idling and 10 ms sleeps give the stop time to take effect,
        // since there is no single condition to wait on.
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertFalse(vm.chatString.isRetry) // no failure shown
        assertFalse(vm.streaming)
        // Content shorter than the body shows that reading ended before the whole answer arrived.
        assertTrue(vm.chatString.content.length < answer.length)
    }
}
