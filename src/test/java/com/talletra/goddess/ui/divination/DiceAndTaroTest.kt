/*
 * Runs the divination home screen under a Compose rule against a local reply server and checks two
 * flows that each end by starting another activity. The setup happens in init, before the rule
 * launches DiceAndTaroActivity, so the static holders, user id, location refusal time and intro
 * reply are ready when the screen first loads. intro(selected) rewrites the intro reply so that
 * either the dice type or the question-draw type is marked selected. started() idles the main
 * looper in 200 ms steps until the activity records a started intent. Each test then checks that
 * intent's target and extras.
 */
package com.talletra.goddess.ui.divination

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.talletra.goddess.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.divination.activity.DiceAndTaroActivity
import com.talletra.goddess.ui.divination.activity.DivinationResultActivity
import com.talletra.goddess.ui.divination.activity.QuestionResultActivity
import com.talletra.goddess.util.RouteUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files
import java.time.Duration

/** The divination home (route divination_tarot): a recommended dice question divines and opens its result; a question-draw tab draws and opens its answer. */
@RunWith(RobolectricTestRunner::class)
class DiceAndTaroTest {
    private val replies = Files.createTempDirectory("diceandtaro").toFile()
    /**
     * Writes the raw JSON for a path such as divination/get to divination/get.json, making the
     * parent folders first.
     */
    private fun reply(path: String, json: String) = File(replies, "$path.json").apply { parentFile.mkdirs(); writeText(json) }
    /**
     * Type 1 has one recommended question and no tabs; type 3 has no recommendations and one tab
     * whose recommended question and name are tapped and matched later.
     */
    private fun intro(selected: Int) = reply("api/v53/divination/get_question_intro", """{"code":200,"data":[
        {"type":1,"title":"Dice","is_selected":${if (selected == 1) 1 else 0},"img":"","tab_list":[],"recommend_list":[{"id":1,"question":"Will it rain","type":1}]},
        {"type":3,"title":"Lots","is_selected":${if (selected == 3) 1 else 0},"img":"","recommend_list":[],"tab_list":[
            {"tab_name":"Love","recommend_question_list":["Am I loved"],"list":[],"type":31,"name":"Love lot","img":"","icon":"","intro":"about love"}]}]}""")
    /**
     * Declared before the init block, which runs after it in declaration order and reads its
     * baseUrl.
     */
    private val server = ReplyServer.start(replies)

    /**
     * Runs at construction, before the rule below launches the activity, so the first load already
     * finds this setup.
     */
    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app)
        UserInstance.applicationContext = app
        MmKvUtils.init(app)
        BaseUtils.init(app)
        UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
        MmKvUtils.put("uid", "u1")
        UserInstance.setLocationRefuseTime(System.currentTimeMillis()) // refused just now: divines without asking again
        intro(1)
    }

    @get:Rule
    val compose = createAndroidComposeRule<DiceAndTaroActivity>()

    @After
    fun tearDown() = server.stop()

    private fun started(): Intent? {
        var intent: Intent? = null
        // waitUntil fails the test if no intent is recorded within 10 s; each check advances the
        // main looper by 200 ms so posted work can run.
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            intent = shadowOf(compose.activity).nextStartedActivity
            intent != null
        }
        return intent
    }

    @Test
    fun theRouteOpensItAndARecommendedDiceQuestionDivines() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The route is checked without any UI: intentFor with "local" and "divination_tarot" must
        // resolve to this activity.
        assertEquals(DiceAndTaroActivity::class.java.name, RouteUtils.intentFor(app, "local", "divination_tarot", null)!!.component!!.className)
        // Written after launch but before the tap; the did d7 from this reply must come back as an
        // extra of the result.
        reply("divination/get", """{"code":200,"msg":"","data":{"did":"d7","time":1700000000}}""")

        compose.waitUntil(10_000) { compose.onAllNodesWithText("Will it rain").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Will it rain").performClick()
        // After the question is tapped, the button labelled with R.string.push sends it.
        compose.onNodeWithText(compose.activity.getString(R.string.push)).performClick()

        val result = started()!!
        assertEquals(DivinationResultActivity::class.java.name, result.component!!.className)
        assertEquals("d7", result.getStringExtra("did"))
        assertEquals("Will it rain", result.getStringExtra("question"))
        // The last request must be the divination POST, so the question was sent before the result
        // opened.
        assert(server.requests.last().startsWith("POST /divination/get"))
    }

    @Test
    fun aQuestionDrawTabDrawsItsRecommendedQuestion() {
        // The reply id 42 must reach the answer screen as an Int extra.
        reply("api/v53/divination/question_draw_add", """{"code":200,"msg":"","data":{"id":42}}""")
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Lots").fetchSemanticsNodes().isNotEmpty() }
        intro(3) // the server marks the asked type selected
        // The tab is tapped only after intro(3) rewrote the reply, so any reload reads type 3 as
        // selected.
        compose.onNodeWithText("Lots").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Am I loved").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Am I loved").performScrollTo().performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("使用Love lot提问").fetchSemanticsNodes().size == 2 } // the button and the dialog's
        // Clicks the last of the two matches for the label.
        compose.onAllNodesWithText("使用Love lot提问").onLast().performClick()

        val result = started()!!
        assertEquals(QuestionResultActivity::class.java.name, result.component!!.className)
        assertEquals(42, result.getIntExtra("id", 0))
        assert(server.requests.any { it.startsWith("POST /api/v53/divination/question_draw_add") })
    }
}
