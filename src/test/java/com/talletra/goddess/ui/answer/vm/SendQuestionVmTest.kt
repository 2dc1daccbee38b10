/*
 * Exercises SendQuestionVm's loads against a ReplyServer that records each request as method and
 * path. The tests cover a feed page from the resource replies, an Error when no reply exists, and
 * my-questions paging that repeats a failed page. setUp gives the app helpers the test
 * application, starts the server, and points both the goddess.baseUrl property and
 * RetrofitClientManager at it. tearDown stops whichever server the field holds and clears the
 * property. Two tests replace the server with one that serves an empty temporary folder, so their
 * requests find no reply.
 */
package com.talletra.goddess.ui.answer.vm

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import appserver.ReplyServer
import app.di.RetrofitClientManager
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.answer.bean.AnswerBean
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.rules.TemporaryFolder
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import win.regin.base.state.Result2
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File

/** The Q&A feed is paged from question_answer/index through SendQuestionVm. */
@RunWith(RobolectricTestRunner::class)
class SendQuestionVmTest {
    /**
     * lateinit and var because two tests swap in another server; tearDown stops whichever one is
     * current.
     */
    private lateinit var server: ReplyServer

    @Before
    fun setUp() {
        // What MyApp does at the start for the request path.
        val app = ApplicationProvider.getApplicationContext<Application>()
        UserInfoUtils.setApplicationContext(app)
        BaseUtils.init(app)
        MmKvUtils.init(app)
        AppContextHolder.init(app)
        server = ReplyServer.start(File(javaClass.getResource("/replies/answer")!!.toURI()))
        // The property gets a trailing slash, while RetrofitClientManager takes the bare base URL.
        System.setProperty("goddess.baseUrl", server.baseUrl() + "/")
        RetrofitClientManager.init(false, server.baseUrl())
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("goddess.baseUrl")
    }

    /**
     * Loops while the value is null or Loading, for up to 10 s at 5 ms per round. The !! throws if
     * nothing ever arrived. A value still Loading at the deadline is returned as it is, and the
     * caller's cast or check then fails.
     */
    private fun <T> SendQuestionVm.await(state: androidx.lifecycle.MutableLiveData<Result2<T>>): Result2<T> {
        val deadline = System.currentTimeMillis() + 10_000
        while ((state.value == null || state.value is Result2.Loading) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return state.value!!
    }

    @Test
    fun loadsAPageOfTheFeed() {
        val vm = SendQuestionVm()
        vm.loadIndex(1)
        // The cast fails the test if the result is not a Success. The reply gives reply_num 2 and
        // two items, whose comment_num values are 3 and 0.
        val result = vm.await(vm.indexResult) as Result2.Success<AnswerBean>
        assertEquals(2, result.data.reply_num)
        assertEquals(listOf(3, 0), result.data.data.map { it.comment_num })
        // Exactly one request, so loadIndex(1) asks for page=1 and nothing else.
        assertEquals(listOf("GET /api/v32/question_answer/index?page=1"), server.requests)
    }

    @Test
    fun aMissingReplyIsAnError() {
        // The setUp server is replaced by one rooted at the empty temp folder, so
        // loadGuessQuestion gets no reply and must end in Result2.Error.
        server.stop()
        server = ReplyServer.start(tmp.root)
        RetrofitClientManager.init(false, server.baseUrl())
        val vm = SendQuestionVm()
        vm.loadGuessQuestion(1, "42")
        assertTrue(vm.await(vm.guessQuestion) is Result2.Error)
    }

    /**
     * A new empty folder per test. The tests that use it as the reply root add files to it as they
     * go.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    /** My questions page on only after a page arrived, so a failed page is asked for again. */
    @Test
    fun myQuestionsRetryAFailedPageThenMoveOn() {
        server.stop()
        server = ReplyServer.start(tmp.root)
        System.setProperty("goddess.baseUrl", server.baseUrl() + "/")
        RetrofitClientManager.init(false, server.baseUrl())
        val vm = SendQuestionVm()
        // Records the request count before the call. It then waits until at least one new request
        // is recorded and isLoading() is false, so each load finishes before the next one starts.
        fun load(refresh: Boolean) {
            val before = server.requests.size
            vm.loadMineAnswerInfo(1, refresh)
            val deadline = System.currentTimeMillis() + 10_000
            while ((server.requests.size == before || vm.isLoading()) && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
        }
        // A refreshing load against the empty folder, so page 1 fails.
        load(true)
        // The reply file is created only after that failure, so the next load of page 1 succeeds.
        // Its last_page of 2 lets paging go on.
        File(tmp.root, "api/v31/question_answer").mkdirs()
        File(tmp.root, "api/v31/question_answer/my_questions.json").writeText(
            """{"code":200,"msg":"ok","data":{"total":"1","per_page":10,"current_page":1,"last_page":2,""" +
                """"data":[{"id":"7","question":"工作","status":1}],"num_list":[]}}"""
        )
        // This is not a refresh, yet page 1 is asked for again: the failed page did not move the
        // page counter.
        load(false)
        assertEquals("7", vm.loadMoreInfo.value!!.data[0].id)
        // Page 1 has now arrived, so this load asks for page 2. That gives the pages 1, 1, 2
        // checked below.
        load(false)
        assertEquals(
            listOf(1, 1, 2).map { "GET /api/v31/question_answer/my_questions?type=1&page=$it" },
            server.requests
        )
    }
}
