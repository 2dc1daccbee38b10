/*
 * Launches the HealingChatPop activity through a Compose test rule, with a ReplyServer serving the
 * canned replies under the test resources' /replies/healing folder. Retrofit is pointed at that
 * server in init, which runs when the instance is built, before the rule launches the activity.
 * Payment outcomes reach the screen as MessageBus events. The first test posts them directly, and
 * the second goes through the coin-payment dialog and its password field. tearDown stops the
 * server and idles the main looper, so main-thread work still queued runs before the next test.
 */
package com.talletra.goddess.view.popup

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import eventbus.MessageBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File

/** The healing-room sheet lists the room's time packages (goods type 34), shows the picked one's description and closes on a paid result. */
@RunWith(RobolectricTestRunner::class)
class HealingChatPopTest {
    /**
     * The reply folder is found on the test classpath. The !! fails at construction if the folder
     * is missing.
     */
    private val server = ReplyServer.start(File(javaClass.getResource("/replies/healing")!!.toURI()))

    init {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.init(app); MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
    }

    /**
     * The rule launches HealingChatPop itself, so no Intent is built here.
     */
    @get:Rule
    val compose = createAndroidComposeRule<HealingChatPop>()

    @After
    fun tearDown() {
        server.stop()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun listsThePackagesAndClosesWhenPaid() {
        // The package list arrives from the server asynchronously. The wait ends when a "60分钟"
        // node appears, or after 30 seconds.
        compose.waitUntil(30_000) { compose.onAllNodesWithText("60分钟").fetchSemanticsNodes().isNotEmpty() }
        // The first logged request containing "goods/info" must carry type=34.
        assertEquals("GET /api/v27/goods/info?type=34", server.requests.first { "goods/info" in it })
        // Before anything is picked, the 30-minute package's description is shown. Clicking "60分钟"
        // replaces it with the 60-minute one.
        compose.onNodeWithText("疗愈室通话30分钟").assertExists()
        compose.onNodeWithText("60分钟").performClick()
        compose.onNodeWithText("疗愈室通话60分钟").assertExists()
        // Posting "1000" on this event leaves the activity open, and posting "9000" on the same
        // event closes it.
        MessageBus.get<String>("ALI_PAY_RESULT_EVENTCODE").post("1000")
        compose.waitForIdle()
        assertTrue(!compose.activity.isFinishing)
        MessageBus.get<String>("ALI_PAY_RESULT_EVENTCODE").post("9000")
        compose.waitForIdle()
        assertTrue(compose.activity.isFinishing)
    }

    /** Paid in coins (准币支付, then the six-digit password) the sheet closes, on the null DEPOSIT_PAY_SUCCESS_EVENTCODE the payment posts. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun closesWhenPaidInCoins() {
        // The coin option appears only after the reply loads.
        compose.waitUntil(30_000) { compose.onAllNodesWithText("准币支付").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("准币支付").performClick()
        // "支付99币" is the pay button's label after coins are chosen. Clicking it opens the password
        // dialog, which the next wait looks for while pumping the looper.
        compose.onNodeWithText("支付99币").performClick()
        compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); ShadowDialog.getLatestDialog()?.isShowing == true }
        val boxes = ShadowDialog.getLatestDialog().findViewById<com.talletra.goddess.ui.mine.view.CustomPasswordEditText>(com.talletra.goddess.R.id.inputPwd)
        boxes.setText("123456")
        // Drawing once on a 1×1 bitmap runs the field's draw pass. That is where it reports a full
        // six-digit entry and the payment continues.
        boxes.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888))) // the field tells a full entry when it draws
        compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); compose.activity.isFinishing }
        // Both the unlock and the pay_again POSTs must have reached the server by the time the
        // sheet finishes.
        assertTrue(server.requests.containsAll(listOf("POST /api/v27/pay_unlock", "POST /api/v14/pay_again")))
    }
}
