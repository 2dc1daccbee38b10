/*
 * Runs ChatActivity against a ReplyServer fed from a temp folder, with the constructor writing one
 * JSON reply per endpoint path before the server serves them. The single test walks the tools in
 * order. The common-question list fills the input and sends it. Then the dice tool and the draw
 * tool each take a typed question through a popup and show the rows their replies carry. It checks
 * the URL-decoded request bodies, that no ChatDicePop is left in the window's decor view, and the
 * view model's count after the draw reply, whose num is 1.
 */
package com.talletra.goddess.ui.main.kotlin.chat.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasSetTextAction
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.ui.main.kotlin.chat.ChatDicePop
import com.talletra.goddess.ui.main.kotlin.chat.vm.MainViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.net.URLDecoder
import java.nio.file.Files

/** The chat's 常见问题 and its other tools: the chat's tools open their popups; a common question fills the input, a dice question and a draw question are asked and their rows posted. */
@RunWith(RobolectricTestRunner::class)
class ChatToolsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A new temp folder for each test instance, so the replies written here are kept apart from
     * other test classes.
     */
    private val replies = Files.createTempDirectory("chattools").toFile()
    /**
     * Maps an endpoint path to a .json file and creates its parent folders;
     * "api/v50/chat/tool_list" becomes replies/api/v50/chat/tool_list.json.
     */
    private fun reply(path: String, json: String) = File(replies, "$path.json").apply { parentFile.mkdirs(); writeText(json) }
    /**
     * Declared after replies because Kotlin runs property initializers in order, so the folder
     * exists when the server starts.
     */
    private val server = ReplyServer.start(replies)

    init {
        AppContextHolder.init(app); MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
        // A non-empty uid is stored before launch; tearDown puts back "".
        MmKvUtils.put("uid", "u1")
        reply("api/v47/chat/details", """{"code":200,"msg":"ok","data":{"total":0,"surplus_num":3,"num":3,"input_text":"","official_avatar":"","avatar":"","data":[],"rid":"0","rid2":"0"}}""")
        // These names are the texts the test clicks, and waitText("灵签") at the start waits for
        // this list to render.
        reply("api/v50/chat/tool_list", """{"code":200,"msg":"ok","data":[{"icon":"","name":"常见问题","type":1},{"icon":"","name":"骰子","type":4},{"icon":"","name":"灵签","type":5}]}""")
        reply("api/v43/chat/common_problem_list", """{"code":200,"msg":"ok","data":{"icon":"","title":"常见问题","list":[
            {"tab_name":"爱情","question_list":[{"id":1,"question":"他爱我吗？","replace_list":[],"is_recode":0}]}]}}""")
        // The second row's content is the text the test waits for after the dice question.
        reply("api/v45/chat/dice_question", """{"code":200,"msg":"ok","data":{"num":2,"input_text":"","list":[
            {"chat_id":5,"type":2,"content":"会下雨吗"},{"chat_id":6,"type":1,"content":"骰子说会下雨。"}]}}""")
        // The num of 1 in this reply is the value model.num must hold at the end of the test.
        reply("api/v53/chat/question_draw_add", """{"code":200,"msg":"ok","data":{"num":1,"input_text":"","list":[
            {"chat_id":7,"type":2,"content":"能升职吗"},{"chat_id":8,"type":1,"content":"上签。"}]}}""")
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        server.stop()
        // Clears the uid set in the constructor so it does not carry into later tests.
        MmKvUtils.put("uid", "")
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Exact-text match polled for up to 30 s; fetchSemanticsNodes does not throw while nothing
     * matches.
     */
    private fun waitText(text: String) = compose.waitUntil(30_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Opens a tool and waits for its popup's 确定 button. It types into the last node that accepts
     * text, taken here to be the popup's field rather than the chat input, then confirms.
     */
    private fun ask(tool: String, question: String) {
        compose.onNodeWithText(tool).performClick()
        waitText("确定")
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput(question)
        compose.onNodeWithText("确定").performClick()
    }

    @Test
    fun theToolsOpenTheirPopupsAndAsk() {
        val scenario = ActivityScenario.launch<ChatActivity>(Intent(app, ChatActivity::class.java))
        lateinit var activity: ChatActivity
        scenario.onActivity { activity = it }
        // Read after onActivity has run, so the lateinit activity is set by now.
        val model = ViewModelProvider(activity)[MainViewModel::class.java]
        waitText("灵签")

        compose.onNodeWithText("常见问题").performClick()
        waitText("他爱我吗？")
        compose.onNodeWithText("他爱我吗？").performClick()
        compose.onNodeWithText("发送").performClick()
        // Waits on the request line first; the body is then URL-decoded before the question is
        // looked for, because it arrives encoded.
        compose.waitUntil(30_000) { server.requests.any { it.startsWith("POST /api/v53/chat/send_question") } }
        assertTrue(URLDecoder.decode(server.bodies.last { it.startsWith("POST /api/v53/chat/send_question") }, "UTF-8").contains("他爱我吗？"))

        ask("骰子", "会下雨吗")
        waitText("骰子说会下雨。")
        // single throws if the dice endpoint was posted zero times or more than once.
        assertTrue(URLDecoder.decode(server.bodies.single { it.startsWith("POST /api/v45/chat/dice_question") }, "UTF-8").contains("question=会下雨吗"))
        // Runs pending main-thread work so the popup's dismissal has happened before the decor
        // view's children are scanned.
        shadowOf(Looper.getMainLooper()).idle()
        val decor = activity.window.decorView as android.view.ViewGroup
        assertTrue((0 until decor.childCount).none { decor.getChildAt(it) is ChatDicePop }) // the loader closed with the answer

        ask("灵签", "能升职吗")
        waitText("上签。")
        // The draw reply's num replaces the count.
        assertEquals(1, model.num.value)
        scenario.close()
    }
}
