/*
 * Runs NewTarotSwitch2Activity from an explicit intent with spread type 2002 and a question, and
 * drives its Compose screen from the shuffle to a saved reading. The reply directory holds one
 * tarot_save reply, written inside the test. The activity's viewModel, captured through
 * onActivity, is read to follow each stage. The save request is first awaited in the server log,
 * then the looper is idled until the reply's tarot_id reaches the view model.
 */
package com.talletra.goddess.ui.divination

import android.content.Intent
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
import com.talletra.goddess.ui.divination.activity.NewTarotSwitch2Activity
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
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
import java.nio.file.Files

/** The tarot draw from its start: the shuffle, a card drawn from the wheel into the one-card spread, then the reading saved. */
@RunWith(RobolectricTestRunner::class)
class NewTarotDrawTest {
    private val replies = Files.createTempDirectory("tarotdraw").toFile()
    private fun reply(path: String, json: String) = File(replies, "$path.json").apply { parentFile.mkdirs(); writeText(json) }
    /**
     * Started while the instance is built, so init can pass its baseUrl to RetrofitClientManager.
     */
    private val server = ReplyServer.start(replies)
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    init {
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun aCardDrawnIntoTheSpreadSavesTheReading() {
        // The save reply's tarot_id 77 is what the view model is later expected to hold; the rest
        // of the reply describes a one-card reading of the same question and type.
        reply("api/v51/divination/tarot_save", """{"code":200,"data":{"tarot_id":77,"type_id":2002,"tarot_cards":[
            {"location":1,"direction":1,"keyword":"k","desc":"d","name":"愚者","tip":"t","status":0,"btn_name":"b","img":"https://x/1-1.png"}],
            "num":3,"question":"Stay?","title":"万能牌阵","btn_name":"AI解读","use_num":0}}""")
        // typeId 2002 and the question arrive as extras; no chat id is given, so the save goes
        // through the divination endpoint.
        val intent = Intent(app, NewTarotSwitch2Activity::class.java).putExtra("typeId", 2002).putExtra("question", "Stay?")
        val scenario = ActivityScenario.launch<NewTarotSwitch2Activity>(intent)
        var activity: NewTarotSwitch2Activity? = null
        // onActivity runs on the main thread; the captured activity gives the test its viewModel.
        scenario.onActivity { activity = it }

        compose.waitUntil(30_000) { shows("前往抽牌") }
        compose.onNodeWithText("前往抽牌").performClick()
        // isShowCards turning false marks the switch from the shuffle to the wheel.
        compose.waitUntil(30_000) { !activity!!.viewModel.isShowCards }

        // The wheel's top card stands at the bottom centre of the screen.
        compose.onRoot().performTouchInput { click(Offset(centerX, bottom - 60.dp.toPx())) }
        // 确定 appears once a card has been picked from the wheel, and tapping it commits the draw.
        compose.waitUntil(30_000) { shows("确定") }
        compose.onNodeWithText("确定").performClick()

        // The save request is awaited first, then its reply separately, because the reply is
        // applied only when the main looper runs.
        compose.waitUntil(30_000) { server.requests.any { it.startsWith("POST /api/v51/divination/tarot_save") } }
        compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); activity!!.viewModel.tarotId == 77 }
        // Exactly one card, with a deck id in 1..78, placed in location 1, the one slot of this
        // spread.
        val drawn = activity!!.viewModel.drawnCards.single()
        assertTrue(drawn.card_id in 1..78)
        assertEquals(1, drawn.location)
        scenario.close()
    }
}
