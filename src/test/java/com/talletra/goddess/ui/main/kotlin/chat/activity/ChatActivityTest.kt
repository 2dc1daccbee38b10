/*
 * Launches ChatActivity through ActivityScenario against a ReplyServer serving the canned replies
 * in the /replies/chat test resource folder, and works its Compose UI through an empty compose
 * rule. The init block points Retrofit at the server and stores uid u1. tearDown stops the server,
 * blanks the uid and idles the looper. Tests find nodes by their visible text and wait up to 30 s
 * for replies. They check the server's logged request lines and bodies as well as the activities,
 * dialogs and share requests that the taps produce.
 */
package com.talletra.goddess.ui.main.kotlin.chat.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import app.mine.presenter.Replies
import appserver.ReplyServer
import com.talletra.goddess.kt.ui.archives.ArchivesChoiceAndPackageActivity
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.ui.main.kotlin.chat.vm.MainViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.time.Duration

/** The chat's tool opens what its type says; a recommended question fills the input and is sent; an answer is liked and reported. An answer is also shared as a card. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class ChatActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The replies come from a folder on the test classpath, and the !! fails at once if it is not
     * there.
     */
    private val server = ReplyServer.start(File(javaClass.getResource("/replies/chat")!!.toURI()))

    init {
        AppContextHolder.init(app); MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
        // Stored before any activity starts and blanked again in tearDown.
        MmKvUtils.put("uid", "u1")
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        server.stop()
        MmKvUtils.put("uid", "")
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * True while at least one node shows the text, so it can be polled without the lookup failing
     * when no node or several nodes match.
     */
    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun aToolOpensTheArchiveChoiceAndARecommendedQuestionIsSent() {
        val scenario = ActivityScenario.launch<ChatActivity>(Intent(app, ChatActivity::class.java))
        lateinit var activity: ChatActivity
        scenario.onActivity { activity = it }
        // ViewModelProvider on the activity returns the instance the screen already uses, so its
        // chat list shows what was sent.
        val model = ViewModelProvider(activity)[MainViewModel::class.java]
        compose.waitUntil(30_000) { shows("切换档案") && shows("我的财运如何？") }

        compose.onNodeWithText("切换档案").performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ArchivesChoiceAndPackageActivity::class.java.name, opened.component!!.className)
        // tab_pos must be 1; the default of 0 would mean the extra is missing.
        assertEquals(1, opened.getIntExtra("tab_pos", 0))

        compose.onNodeWithText("我的财运如何？").performClick()
        compose.onNodeWithText("发送").performClick()
        compose.waitUntil(30_000) { "POST /api/v53/chat/send_question" in server.requests }
        // The last chat entry with type 2 must carry the question's text.
        assertEquals("我的财运如何？", model.chatList.last { it.type == 2 }.content)
        scenario.close()
    }

    @Test
    fun anAnswerIsLikedReportedAndSharedAsACard() {
        val scenario = ActivityScenario.launch<ChatActivity>(Intent(app, ChatActivity::class.java))
        lateinit var activity: ChatActivity
        scenario.onActivity { activity = it }
        compose.waitUntil(30_000) { shows("稳中有进。") }

        compose.onNodeWithText("赞").performClick()
        compose.waitUntil(30_000) { shows("已赞") }
        // The like's form body must end in chat_id=2.0&type=1.
        assertTrue(server.bodies.single { it.startsWith("POST /api/v43/chat/zan") }.endsWith(" chat_id=2.0&type=1"))

        compose.onNodeWithText("举报").performClick()
        compose.onNodeWithText("涉嫌黄、赌、毒等违规内容").performClick()
        compose.onNodeWithText("提交").performClick()
        compose.waitUntil(30_000) { "POST /api/v43/chat/report" in server.requests }
        // The report's form body must carry the same chat_id and reason=1 for the first reason
        // tapped.
        assertTrue(server.bodies.single { it.startsWith("POST /api/v43/chat/report") }.endsWith(" chat_id=2.0&reason=1"))

        compose.onNodeWithText("分享").performClick()
        // Searches a view tree depth first for a TextView ending in 今年运势如何？, which marks the share
        // card.
        fun card(view: View): Boolean = (view is TextView && view.text.toString().endsWith("今年运势如何？")) ||
            (view is ViewGroup && (0 until view.childCount).any { card(view.getChildAt(it)) })
        compose.waitUntil(30_000) {
            // Each poll advances the main looper by 100 ms so delayed work can run; the card may
            // sit in the activity or in any shown dialog.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            (listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().map { it.window!!.decorView }).any(::card)
        }
        // The share must have fetched the question for chat 2.0.
        assertTrue(server.requests.contains("GET /api/v51/chat/get_chat_question?chat_id=2.0"))

        // With WeChat on the phone, 微信 sends the card as an image.
        val sent = mutableListOf<Any?>()
        // Returns the first view with id shareWechat, searching depth first, or null when there is
        // none.
        fun wechat(view: View): View? = view.takeIf { it.id == com.talletra.goddess.R.id.shareWechat }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { wechat(group.getChildAt(it)) } }
        Replies.withWeChat(sent) { wechat(activity.window.decorView)!!.performClick() }
        // After the tap, sent must hold exactly one SendMessageToWX.Req, and its media must be an
        // image.
        val req = sent.single() as com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req
        assertTrue(req.message.mediaObject is com.tencent.mm.opensdk.modelmsg.WXImageObject)
        scenario.close()
    }
}
