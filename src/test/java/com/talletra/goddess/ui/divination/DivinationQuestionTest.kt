/*
 * Drives the divination screens under Robolectric against a ReplyServer that answers from JSON
 * files written into a temp directory, then checks both the screens and the request lines the
 * server logged. The init block points the API clients at that server before any activity is
 * built, and each test writes its replies before it opens the screen that asks for them. View
 * screens are driven through findViewById and performClick, and Compose parts through the empty
 * compose rule. Most waits idle the main looper while they poll, so that replies posted back to it
 * are handled. tearDown drains the looper before it stops the server.
 */
package com.talletra.goddess.ui.divination

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.Replies
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import app.mine.presenter.views
import com.talletra.goddess.ui.astrolable.activity.AstroDetailDataActivity
import appserver.ReplyServer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.performClick
import app.di.RetrofitClientManager
import com.talletra.goddess.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import com.talletra.goddess.ui.divination.activity.DivinationAddNoteActivity
import com.talletra.goddess.ui.divination.activity.DivinationResultActivity
import com.talletra.goddess.ui.divination.activity.StartDivinationProblemActivity
import com.talletra.goddess.ui.main.fragment.apiCallbacksOnMainThread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.io.File
import java.nio.file.Files

/** A blank, too long, symbol or emoji question stays on the page; an asked one goes to the server and opens its result. The result shows the dice of its question, and its chart tab's 查看数据 opens the chart's data. Its AI entry, once the use is confirmed, streams the answer in; with no use left it opens the pay dialog, and a check of another status shows its message. An edited note shows save only once changed and hands its id and new text back. */
@RunWith(RobolectricTestRunner::class)
class DivinationQuestionTest {
    /**
     * Temp directory holding this instance's reply files; JUnit builds a new instance for each
     * test, so replies written by one test never reach another.
     */
    private val replies = Files.createTempDirectory("divination").toFile()
    /**
     * Writes json to <path>.json under the reply directory, creating parent folders, so
     * divination/dice becomes divination/dice.json; the tests expect it to answer the request of
     * that path, e.g. GET /divination/dice?did=d7.
     */
    private fun reply(path: String, json: String) = File(replies, "$path.json").apply { parentFile.mkdirs(); writeText(json) }
    /**
     * Assigned in init, so the server starts after Replies.start().stop() has run and before its
     * baseUrl is handed to the clients.
     */
    private val server: ReplyServer

    init {
        Replies.start().stop()
        server = ReplyServer.start(replies)
        // The server's base URL is handed out twice, as a system property set before
        // Replies.rebuildApiService and to RetrofitClientManager below; the asserted requests show
        // both divination/ and api/v42/ paths reaching this one server.
        System.setProperty("goddess.baseUrl", server.baseUrl())
        Replies.rebuildApiService()
        apiCallbacksOnMainThread()
        RetrofitClientManager.init(false, server.baseUrl())
        // Context-holding singletons get the application here, before any test method builds an
        // activity that may use them.
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        // Runs main-thread work still queued before the server goes away.
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    /**
     * Dice reply with planet 1, sign 2 and house 7; extra is spliced in just before data's closing
     * brace, so a test can add an ai_answer object whose title and num decide the AI entry's
     * label.
     */
    private fun diceReply(extra: String = "") = reply("divination/dice", """{"code":200,"msg":"","data":{"planet":1,"sign":2,"house":7,"love_status":"吉","money_status":"平",
            "health_status":"平","career_status":"凶","trip_status":"平","study_status":"吉","planet_text":"p","sign_text":"s","house_text":"h","url":"u"$extra}}""")

    /**
     * Builds and sets up a result screen for did d7 with its question and time extras; setup takes
     * it through create, start and resume, so the test needs no further lifecycle step.
     */
    private fun openResult() = Robolectric.buildActivity(DivinationResultActivity::class.java,
        Intent().putExtra("did", "d7").putExtra("question", "Will it rain").putExtra("time", "2026.12.17 08:00")).setup().get()

    @Test
    fun askingAQuestionOpensItsResult() {
        // The get reply carries did d7, which the started result screen is expected to receive.
        reply("divination/get", """{"code":200,"msg":"","data":{"did":"d7","time":1700000000}}""")
        val activity = Robolectric.buildActivity(StartDivinationProblemActivity::class.java).setup().get()
        val input = activity.findViewById<TextView>(R.id.problem_edittext)
        val ask = activity.findViewById<android.view.View>(R.id.btn_divination)

        // A whitespace-only question is refused before any request, so the server log stays empty.
        input.text = "   "
        ask.performClick()
        assertTrue(server.requests.isEmpty())
        shadowOf(Looper.getMainLooper()).idle() // the click debouncer opens again on the next frame

        input.text = "Will it rain"
        ask.performClick()
        var started: Intent? = null
        // Advances main-looper time in 100 ms steps until a started activity is recorded, since
        // the get reply arrives asynchronously.
        Replies.waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            started = shadowOf(activity).nextStartedActivity
            started != null
        }
        // single() also shows that the blank attempt sent nothing.
        assertTrue(server.requests.single().startsWith("POST /divination/get"))
        assertEquals(DivinationResultActivity::class.java.name, started!!.component!!.className)
        assertEquals("d7", started!!.getStringExtra("did"))
        assertEquals("Will it rain", started!!.getStringExtra("question"))
    }

    @Test
    fun tooLongSymbolOrEmojiQuestionsAreRefusedAndThirtyCharactersPass() {
        reply("divination/get", """{"code":200,"msg":"","data":{"did":"d7","time":1700000000}}""")
        val activity = Robolectric.buildActivity(StartDivinationProblemActivity::class.java).setup().get()
        val input = activity.findViewById<TextView>(R.id.problem_edittext)
        val layout = activity.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.problem_edittext_layout)
        // Sets the text, taps ask and drains the main looper, so the debouncer reopens before the
        // next attempt and any error text is in place.
        fun ask(question: String) {
            input.text = question
            activity.findViewById<android.view.View>(R.id.btn_divination).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // 31 characters are refused; no error text is checked for it, only the empty server log
        // below.
        ask("问".repeat(31))
        ask("Will it #rain")
        assertEquals("您输入的问题中包含特殊符号哦~", layout.error.toString())
        ask("Will it rain \u2614")
        assertEquals("提问问题中不允许包含表情符号哦~", layout.error.toString())
        // None of the three refused questions reached the server.
        assertTrue(server.requests.isEmpty())
        // Thirty characters padded with two spaces on each side (34 in all) pass, so the length
        // limit applies after the padding is trimmed.
        ask("  " + "问".repeat(30) + "  ")
        Replies.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); server.requests.isNotEmpty() }
        assertTrue(server.requests.single().startsWith("POST /divination/get"))
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theResultShowsTheDiceOfItsQuestionAndItsChartData() {
        diceReply()
        val activity = openResult()
        val love = activity.findViewById<TextView>(R.id.divination_love_text)
        // Waits until the love status is filled in, which happens only after the dice reply has
        // been applied.
        Replies.waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            love.text.isNotEmpty()
        }
        // The dice request carries the did from the intent as its query.
        assertTrue(server.requests.contains("GET /divination/dice?did=d7"))
        assertEquals("吉", love.text.toString())
        // The numeric planet 1, sign 2 and house 7 from the reply are expected as the names and
        // house label below, not as raw numbers.
        assertEquals("月亮", activity.findViewById<TextView>(R.id.divination_normal_planet_text).text.toString())
        assertEquals("金牛", activity.findViewById<TextView>(R.id.divination_normal_sign_text).text.toString())
        assertEquals("7宫", activity.findViewById<TextView>(R.id.divination_normal_house_text).text.toString())
        // The chart tab's data control, scrolled to as a finger does, opens the chart's data.
        tap(views(activity.findViewById(R.id.divination_tabview)).filterIsInstance<TextView>().single { it.text.toString() == "星盘解读" })
        val data = activity.findViewById<TextView>(R.id.btn_data)
        // Requests the button's full bounds on screen with immediate set, so its scrolling parent
        // brings it into view before assertSeen checks it.
        data.requestRectangleOnScreen(android.graphics.Rect(0, 0, data.width, data.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        assertSeen(data, "查看数据")
        tap(data)
        // Tapping 查看数据 starts the chart data screen from this activity.
        assertEquals(AstroDetailDataActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theAiEntryStreamsTheAnswerOnceTheUseIsConfirmed() {
        // Stubs the AI path: the dice reply offers 3 uses, check_question answers status 1,
        // content answers status 2, and stream_content answers with plain text rather than JSON.
        diceReply(""","ai_answer":{"title":"AI解读","status":1,"num":3}""")
        reply("api/v42/ai_answer/check_question", """{"code":200,"data":{"status":1,"msg":"ok"}}""")
        reply("api/v42/ai_answer/content", """{"code":200,"data":{"status":2}}""")
        reply("api/v42/ai_answer/stream_content", "雨会下，带伞。")
        openResult()
        // The entry label joins the ai_answer title with its num, so title AI解读 and num 3 give
        // AI解读(3次); the looper is idled on each poll so that the dice reply gets applied.
        compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodesWithText("AI解读(3次)").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("AI解读(3次)").performClick()
        // Tapping the entry sends check_question with the did as id and type=1, and its status 1
        // leads to this confirm prompt.
        compose.waitUntil(30_000) { compose.onAllNodesWithText("确认要消耗次数查看AI解读吗？").fetchSemanticsNodes().isNotEmpty() }
        assertTrue(server.requests.contains("GET /api/v42/ai_answer/check_question?id=d7&type=1"))
        compose.onNodeWithText("确定").performClick()
        compose.waitUntil(30_000) { compose.onAllNodesWithText("雨会下，带伞。").fetchSemanticsNodes().isNotEmpty() }
        // The answer is fetched by a POST to stream_content, and its plain-text body is shown as
        // it stands.
        assertTrue(server.requests.contains("POST /api/v42/ai_answer/stream_content"))
    }

    /**
     * Polls for up to 30 s, idling the main looper on each poll, until some node shows the text.
     */
    private fun waitText(text: String) = compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** With no use left the check opens the pay dialog, its pay ways seen on the phone: Alipay, not on it, says so; coins ask for an order, then for a pay password. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun withNoUseLeftTheAiEntryOpensThePayDialog() {
        // With num 0 the label is plain AI解读, with no count, and this is the case that leads to
        // the pay dialog.
        diceReply(""","ai_answer":{"title":"AI解读","status":1,"num":0}""")
        reply("api/v42/ai_answer/check_question", """{"code":200,"data":{"status":1,"msg":"ok"}}""")
        // The goods reply gives a coin balance, coin_pwd_status 0 and one item priced 12; the coin
        // button is expected to read 支付120币.
        reply("api/v27/goods/info", """{"code":200,"data":{"coin_num":50,"coin_pwd_status":0,"goods_data":[{"gid":"135","name":"AI解答1次","des":"解答1次","price":12}]}}""")
        reply("api/v27/pay_unlock", """{"code":200,"data":{"order_id":"o1"}}""")
        openResult()
        waitText("AI解读")
        compose.onNodeWithText("AI解读").performClick()
        waitText("准币支付")
        // The qualifiers give 360x780 dp at xxhdpi (3x), so the screen is 1080x2340 px; each
        // label's bottom-right corner must fall inside it.
        for (word in listOf("AI准准为你解答", "微信支付", "支付宝支付", "准币支付", "支付")) {
            val node = compose.onNodeWithText(word).assertIsDisplayed().fetchSemanticsNode()
            assertTrue("$word at ${node.positionOnScreen} ${node.size}", node.positionOnScreen.y + node.size.height <= 2340 && node.positionOnScreen.x + node.size.width <= 1080)
        }
        // No Alipay client is installed under Robolectric, so choosing Alipay and paying ends in
        // the not-installed toast.
        compose.onNodeWithText("支付宝支付").performClick()
        compose.onNodeWithText("支付").performClick()
        assertEquals("您还没有安装支付宝客户端", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        compose.onNodeWithText("准币支付").performClick()
        compose.onNodeWithText("支付120币").performClick()
        waitText("使用准币支付前\n请先设置支付密码")
        // Exactly one pay_unlock POST: the coin payment asks for its order once before the
        // password prompt shows.
        assertEquals(1, server.requests.count { it.startsWith("POST /api/v27/pay_unlock") })
    }

    /** A check that answers another status shows its message; 继续解答, with uses left, streams the answer. */
    @Test
    fun aCheckOfAnotherStatusShowsItsMessageAndGoesOnWhenAsked() {
        diceReply(""","ai_answer":{"title":"AI解读","status":1,"num":3}""")
        // check_question answers status 2 here, unlike the status 1 that led to the plain confirm
        // prompt, and its msg is the text the prompt shows.
        reply("api/v42/ai_answer/check_question", """{"code":200,"data":{"status":2,"msg":"问题不够清楚，仍要解答吗？"}}""")
        reply("api/v42/ai_answer/content", """{"code":200,"data":{"status":2}}""")
        reply("api/v42/ai_answer/stream_content", "雨会下，带伞。")
        openResult()
        waitText("AI解读(3次)")
        compose.onNodeWithText("AI解读(3次)").performClick()
        waitText("问题不够清楚，仍要解答吗？")
        // 继续解答 goes on to the answer using the content and stream_content replies above.
        compose.onNodeWithText("继续解答").performClick()
        waitText("雨会下，带伞。")
    }

    @Test
    fun anEditedNoteIsSavedAndHandedBack() {
        // The note endpoint answers with null data; the test relies only on the success code.
        reply("note/divination", """{"code":200,"msg":"","data":null}""")
        // Intent of an existing note: did, note id n3, its old content and create time; n3 is what
        // comes back as noteId.
        val intent = Intent().putExtra("did", "d7").putExtra("id", "n3").putExtra("content", "old").putExtra("create_time", "t")
        val controller = Robolectric.buildActivity(DivinationAddNoteActivity::class.java, intent).setup()
        val activity = controller.get()
        val save = activity.findViewById<TextView>(R.id.icon_save)
        // Save stays hidden while the text equals the old content and shows as soon as it differs;
        // setting the text fires the change without any looper step.
        assertEquals(android.view.View.GONE, save.visibility)
        activity.findViewById<TextView>(R.id.edit_text).text = "new text"
        assertEquals(android.view.View.VISIBLE, save.visibility)
        save.performClick()
        // Saving finishes the activity once the reply is handled, so isFinishing marks the end of
        // the round trip.
        Replies.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); activity.isFinishing }
        // An existing note is updated with PUT, and that is the last request sent.
        assertEquals("PUT /note/divination", server.requests.last())
        // The result intent hands back the note's id and its new text under noteId and noteValue.
        val result = shadowOf(activity).resultIntent
        assertEquals("n3", result.getStringExtra("noteId"))
        assertEquals("new text", result.getStringExtra("noteValue"))
    }
}
