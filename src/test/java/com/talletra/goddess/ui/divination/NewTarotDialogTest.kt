/*
 * Follows a chat into the tarot dialog. OpenTarotDialog is invoked with a dice-and-tarot model, a
 * chat model and a chat id, and the intent it starts from the application is then launched as
 * NewTarotSwitch2Dialog. The dialog's viewModel is read to confirm the handed-over values, then
 * its Compose screen is driven through the shuffle, the card wheel, a confirmed reshuffle and a
 * draw. One tarot_start reply, written in init, answers the chat reading, and the last checks
 * compare the view model with that reply.
 */
package com.talletra.goddess.ui.divination

import android.os.Looper
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.divination.activity.NewTarotSwitch2Dialog
import com.talletra.goddess.ui.divination.viewmodel.DiceAndTaroViewModel
import com.talletra.goddess.ui.main.kotlin.chat.composeLayout.OpenTarotDialog
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.ui.main.kotlin.chat.vm.MainViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** From the chat: OpenTarotDialog opens the tarot dialog with the chat's question, then the shuffle, the wheel and a reshuffle; a card drawn into the spread starts the chat's reading. */
@RunWith(RobolectricTestRunner::class)
class NewTarotDialogTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val replies = Files.createTempDirectory("tarotdialog").toFile()
    /**
     * Property initializers run in declaration order, so the server is already serving the reply
     * directory when init writes into it and passes on its baseUrl.
     */
    private val server = ReplyServer.start(replies)

    init {
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
        // The only reply here: tarot_start returns num 2 and chat_id 12.0, which the final waits
        // and checks match against the view model.
        File(replies, "api/v51/chat/tarot_start.json").apply { parentFile.mkdirs() }.writeText(
            """{"code":200,"data":{"num":2,"input_text":"","list":[],"tarot_data":{"tarot_cards":[],"btn_name":"AI解读","chat_id":12.0,"unlock_num":1}}}""")
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        // Drains queued main-thread work before the server stops.
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    /**
     * True once at least one semantics node shows the given text.
     */
    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun theChatOpensTheDialogWhichShufflesAndReshuffles() {
        // The select type 2002 and the question set here should reach the dialog's view model.
        val model = DiceAndTaroViewModel().apply { defaultSelectType = 2002; questionText = "Stay?" }
        // Streaming is switched on first, so the assert below can show that OpenTarotDialog turns
        // it off.
        val chat = MainViewModel().apply { setStreaming(true) }
        OpenTarotDialog(app, model, chat, 12.0).invoke()
        // Invoking hands the question on and then clears it from the model.
        assertEquals("", model.questionText)
        assertFalse(chat.streaming)

        // The dialog is started from the application context, so its intent is read from the
        // application's shadow rather than from an activity's.
        val intent = shadowOf(app).nextStartedActivity
        val scenario = ActivityScenario.launch<NewTarotSwitch2Dialog>(intent)
        var dialog: NewTarotSwitch2Dialog? = null
        // onActivity runs on the main thread, and the captured dialog gives direct access to its
        // viewModel.
        scenario.onActivity { dialog = it }
        val viewModel = dialog!!.viewModel
        // chatId comes from the 12.0 argument, sessionId from the chat's questionText value, and
        // typeId and question from the dice-and-tarot model.
        assertEquals(12.0, viewModel.chatId, 0.0)
        assertEquals(chat.questionText.value, viewModel.sessionId)
        assertEquals(2002, viewModel.typeId)
        assertEquals("Stay?", viewModel.question)
        // The spread's name from TaroSpread.json stays the title.
        compose.waitUntil(30_000) { shows("万能牌阵") }

        compose.waitUntil(30_000) { shows("前往抽牌") }
        compose.onNodeWithText("前往抽牌").performClick()
        // 前往抽牌 ends the shuffle; isShowCards turning false marks the switch to the wheel.
        compose.waitUntil(30_000) { !viewModel.isShowCards }

        // The bar's hint asks before a reshuffle, which brings the shuffle back.
        compose.waitUntil(30_000) { compose.onAllNodesWithText("重新洗牌").fetchSemanticsNodes().size == 1 }
        compose.onNodeWithText("重新洗牌").performClick()
        // The reshuffle is only carried out after this confirm prompt is accepted.
        compose.waitUntil(30_000) { shows("确认要重新洗牌吗？") }
        compose.onNodeWithText("确定").performClick()
        compose.waitUntil(30_000) { viewModel.isShowCards }
        // After the confirmed reshuffle isShowCards is true again, and page reads 1.
        assertEquals(1, viewModel.page)

        // The wheel's top card, drawn into the spread's one slot, starts the chat's reading with it.
        compose.waitUntil(30_000) { shows("前往抽牌") }
        compose.onNodeWithText("前往抽牌").performClick()
        compose.waitUntil(30_000) { !viewModel.isShowCards }
        // Taps 60 dp above the bottom edge at the horizontal centre, where the wheel's top card
        // sits.
        compose.onRoot().performTouchInput { click(Offset(centerX, bottom - 60.dp.toPx())) }
        compose.waitUntil(30_000) { shows("确定") }
        compose.onNodeWithText("确定").performClick()
        // The drawn spread goes to the chat's tarot_start rather than to a save request.
        compose.waitUntil(30_000) { server.requests.any { it.startsWith("POST /api/v51/chat/tarot_start") } }
        // num turning 2, the value in the tarot_start reply, shows that the reply was applied on
        // the main thread.
        compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); viewModel.num == 2 }
        // Exactly one card was drawn, its id within 1..78, the size of a full tarot deck.
        assertTrue(viewModel.drawnCards.single().card_id in 1..78)
        scenario.close()
    }
}
