package com.talletra.goddess.ui.divination

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.talletra.goddess.ui.divination.activity.NewTarotSwitch2Dialog
import com.talletra.goddess.ui.divination.viewmodel.DiceAndTaroViewModel
import com.talletra.goddess.ui.main.kotlin.chat.composeLayout.OpenTarotDialog
import com.talletra.goddess.ui.main.kotlin.chat.vm.MainViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J-125 from the chat: OpenTarotDialog opens the tarot dialog with the chat's question, then the shuffle, the wheel and a reshuffle. */
@RunWith(RobolectricTestRunner::class)
class NewTarotDialogTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun theChatOpensTheDialogWhichShufflesAndReshuffles() {
        val model = DiceAndTaroViewModel().apply { defaultSelectType = 2002; questionText = "Stay?" }
        val chat = MainViewModel().apply { setStreaming(true) }
        OpenTarotDialog(app, model, chat, 12.0).invoke()
        assertEquals("", model.questionText)
        assertFalse(chat.streaming)

        val intent = shadowOf(app).nextStartedActivity
        val scenario = ActivityScenario.launch<NewTarotSwitch2Dialog>(intent)
        var dialog: NewTarotSwitch2Dialog? = null
        scenario.onActivity { dialog = it }
        val viewModel = dialog!!.viewModel
        assertEquals(12.0, viewModel.chatId, 0.0)
        assertEquals(chat.questionText.value, viewModel.sessionId)
        assertEquals(2002, viewModel.typeId)
        assertEquals("Stay?", viewModel.question)
        // The spread's name from TaroSpread.json stays the title.
        compose.waitUntil(30_000) { shows("万能牌阵") }

        compose.waitUntil(30_000) { shows("前往抽牌") }
        compose.onNodeWithText("前往抽牌").performClick()
        compose.waitUntil(30_000) { !viewModel.isShowCards }

        // The bar's hint asks before a reshuffle, which brings the shuffle back.
        compose.waitUntil(30_000) { compose.onAllNodesWithText("重新洗牌").fetchSemanticsNodes().size == 1 }
        compose.onNodeWithText("重新洗牌").performClick()
        compose.waitUntil(30_000) { shows("确认要重新洗牌吗？") }
        compose.onNodeWithText("确定").performClick()
        compose.waitUntil(30_000) { viewModel.isShowCards }
        assertEquals(1, viewModel.page)
        scenario.close()
    }
}
