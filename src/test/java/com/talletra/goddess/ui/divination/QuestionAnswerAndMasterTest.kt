/*
 * Covers two screens that follow a draw: a question draw's result, whose AI answer streams into a
 * dialog, and the dice result, whose consult button opens a question form that posts the question
 * with its dice and then opens the order screen. Setup matches DivinationQuestionTest: a
 * ReplyServer over a temp reply directory, its base URL handed to the API clients, the context
 * singletons initialised and a uid stored. Each test writes its replies, builds the activity with
 * Robolectric and waits through waitText. The server log and the decoded request bodies are
 * checked at the end.
 */
package com.talletra.goddess.ui.divination

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import app.mine.presenter.Replies
import appserver.ReplyServer
import com.talletra.goddess.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.answer.activity.NewSendQuestionActivity
import com.talletra.goddess.ui.divination.activity.DivinationResultActivity
import com.talletra.goddess.ui.divination.activity.QuestionResultActivity
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.ui.main.fragment.apiCallbacksOnMainThread
import com.talletra.goddess.ui.mine.activity.MinePlaceOrderActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.net.URLDecoder
import java.nio.file.Files
import java.time.Duration

/** A question draw's AI answer opens in its dialog and streams in. The dice result's 问大师 asks a master its question with its dice. */
@RunWith(RobolectricTestRunner::class)
class QuestionAnswerAndMasterTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val replies = Files.createTempDirectory("questionanswer").toFile()
    private fun reply(path: String, text: String) = File(replies, "$path.json").apply { parentFile.mkdirs(); writeText(text) }
    /**
     * Assigned in init, after Replies.start().stop() and before its base URL is handed out.
     */
    private val server: ReplyServer

    init {
        Replies.start().stop()
        server = ReplyServer.start(replies)
        System.setProperty("goddess.baseUrl", server.baseUrl())
        Replies.rebuildApiService()
        apiCallbacksOnMainThread()
        RetrofitClientManager.init(false, server.baseUrl())
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        // A uid of u1 is stored before any screen is built.
        MmKvUtils.put("uid", "u1")
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() = server.stop()

    /**
     * Polls for up to 10 s; each poll moves main-looper time 100 ms ahead, so delayed and posted
     * work runs before the text is looked for.
     */
    private fun waitText(text: String) = compose.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun theDrawsAiAnswerStreamsIntoItsDialog() {
        // The draw reply for id 42 offers the AI解读 button with use_num 1 and holds the question
        // that is later shown after 问题：.
        reply("api/v53/divination/get_question_draw_info", """{"code":200,"data":{"id":42,"draw_data":{"type":"1","img":"","name":"Lot 7","name_color":"#333333"},
            "list":[],"num":3,"question":"Am I loved","btn_name":"AI解读","use_num":1,"type_name":"Love","create_time":"2026-01-01"}}""")
        // The unlock reply answers status 1 with an empty answer_content; the text itself comes
        // from the stream reply below, which is plain text.
        reply("api/v53/divination/question_draw_ai_unlock", """{"code":200,"data":{"answer_content":"","question":"Am I loved","status":1,"official_avatar":"",
            "draw_data":{"draw_name":"Lot 7","bg_img":"","draw_name_color":"#333333"}}}""")
        reply("api/v53/divination/get_question_draw_ai_answer_stream", "你被爱着。")
        // The id extra is an Int, 42, the same as the id in the draw reply.
        Robolectric.buildActivity(QuestionResultActivity::class.java, Intent(app, QuestionResultActivity::class.java).putExtra("id", 42)).setup()
        waitText("AI解读")
        compose.onNodeWithText("AI解读").performClick()
        // The AI entry asks to confirm spending a use before anything is unlocked.
        waitText("确认要消耗次数查看AI解读吗？")
        compose.onNodeWithText("确定").performClick()
        waitText("你被爱着。")
        // The dialog shows the draw's question with the 问题： prefix beside the streamed answer.
        compose.onNodeWithText("问题：Am I loved").assertExists()
        // The unlock is requested by POST after the confirm.
        assertTrue(server.requests.contains("POST /api/v53/divination/question_draw_ai_unlock"))
    }

    @Test
    fun theDiceResultAsksAMasterItsQuestionWithItsDice() {
        reply("divination/dice", """{"code":200,"msg":"","data":{"planet":1,"sign":2,"house":7,"love_status":"吉","money_status":"平",
            "health_status":"平","career_status":"凶","trip_status":"平","study_status":"吉","planet_text":"p","sign_text":"s","house_text":"h","url":"u"}}""")
        // create_question returns qid q9, which is expected to reach the order screen as
        // history_id.
        reply("api/v50/question_answer/create_question", """{"code":200,"msg":"","data":{"qid":"q9"}}""")
        val result = Robolectric.buildActivity(DivinationResultActivity::class.java,
            Intent().putExtra("did", "d7").putExtra("question", "Will it rain").putExtra("time", "2026.12.17 08:00")).setup().get()
        // 去咨询 opens the question screen once the dice reply is shown (the reply comes off the main thread)
        var ask: Intent? = null
        Replies.waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The tap is repeated on each poll until the dice reply is shown and a start is
            // recorded.
            result.findViewById<View>(R.id.btn_goto_consult).performClick()
            ask = shadowOf(result).nextStartedActivity; ask != null
        }
        // The dice request went out before the consult button started anything.
        assertTrue(server.requests.any { it.startsWith("GET /divination/dice") })
        assertEquals(NewSendQuestionActivity::class.java.name, ask!!.component!!.className)

        // The captured intent is built as the question screen, so whatever the result screen put
        // in it reaches the form.
        val screen = Robolectric.buildActivity(NewSendQuestionActivity::class.java, ask).setup().get()
        waitText("发布悬赏")
        compose.onNodeWithText("发布悬赏").performClick()
        var order: Intent? = null
        // Posting the reward question starts the order screen from the form; the poll advances the
        // looper until that start is recorded.
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); order = shadowOf(screen).nextStartedActivity; order != null }
        assertEquals(MinePlaceOrderActivity::class.java.name, order!!.component!!.className)
        assertEquals("q9", order!!.getStringExtra("history_id"))
        // The create_question body is decoded with URLDecoder so that the question's spaces and
        // dice_data's JSON can be matched as plain text; dice_data holds only planet, sign and
        // house from the dice reply.
        val sent = URLDecoder.decode(server.bodies.single { it.startsWith("POST /api/v50/question_answer/create_question") }, "UTF-8")
        assertTrue(sent, sent.contains("question=Will it rain") && sent.contains("""dice_data={"planet":1,"sign":2,"house":7}"""))
    }
}
