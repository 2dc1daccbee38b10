/*
 * Checks the GuoXue and ZiWei chat screens under Robolectric against the same /replies/chat
 * resource replies, with uid u1 stored in init and blanked in tearDown. opensItsMode builds a
 * screen with its aiChatType extra and waits for the view model's chat list to hold two entries.
 * It then checks the details request, the top bar title, and the history intent started from the
 * top bar's right icon. The guide tests set a stored flag or user before they build the screen,
 * then read the guide's visibility and the stored state afterwards.
 */
package com.talletra.goddess.ui.main.kotlin.chat.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import app.mine.presenter.Replies.waitFor
import app.mine.presenter.tap
import appserver.ReplyServer
import com.talletra.goddess.R
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.model_bean.login.UserInfo
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.ui.main.kotlin.activity.ConversationHistoryActivity
import com.talletra.goddess.ui.main.kotlin.chat.vm.MainViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File

/** The GuoXue and ZiWei chat screens load their mode's conversation and open their mode's history. */
@RunWith(RobolectricTestRunner::class)
class ChatModesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = ReplyServer.start(File(javaClass.getResource("/replies/chat")!!.toURI()))

    init {
        AppContextHolder.init(app); MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
        MmKvUtils.put("uid", "u1")
    }

    @After
    fun tearDown() {
        server.stop()
        MmKvUtils.put("uid", "")
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * type goes in as aiChatType and must come back both in the details query and in the history
     * intent: 2 gives aichat_type=2 and an extra of 2.
     */
    private fun opensItsMode(screen: Class<out ComponentActivity>, type: Int, status: String) {
        val activity = Robolectric.buildActivity(screen, Intent(app, screen).putExtra("aiChatType", type)).setup().get()
        val model = ViewModelProvider(activity)[MainViewModel::class.java]
        // Two entries means the conversation reply has arrived; the second entry is the answer.
        waitFor { model.chatList.size == 2 }
        assertEquals("稳中有进。", model.chatList[1].content)
        // first() picks the details call out of all the requests; its query must carry zero rids
        // and the mode's type.
        assertEquals("GET /api/v47/chat/details?rid=0&rid2=0&aichat_type=$type", server.requests.first { "chat/details" in it })
        val topBar = activity.findViewById<View>(R.id.chatTopBar)
        assertEquals(status, topBar.findViewById<TextView>(R.id.title).text.toString())

        topBar.findViewById<View>(R.id.right_toolbar_iv).performClick()
        val history = shadowOf(activity).nextStartedActivity
        assertEquals(ConversationHistoryActivity::class.java.name, history.component!!.className)
        // The defaults -1 and true differ from the expected values, so a missing extra fails these
        // checks.
        assertEquals(type, history.getIntExtra("aiChatType", -1))
        assertFalse(history.getBooleanExtra("isHome", true))
    }

    @Test
    fun guoXueLoadsItsConversationAndOpensItsHistory() = opensItsMode(GuoXueChatActivity::class.java, 1, "国学咨询师")

    @Test
    fun ziWeiLoadsItsConversationAndOpensItsHistory() = opensItsMode(ZiWeiChatActivity::class.java, 2, "紫微咨询师")

    /** A new user's guide card lies below the top bar, and a finger's tap on it puts it away for good. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun ziWeisGuideIsTappedAway() {
        // The flag is set before the screen is built, so the guide is there at start.
        UserInfoUtils.setShowCallPhoneGuide(true)
        val activity = Robolectric.buildActivity(ZiWeiChatActivity::class.java, Intent(app, ZiWeiChatActivity::class.java).putExtra("aiChatType", 2)).setup().get()
        val guide = activity.findViewById<View>(R.id.shareImage)
        tap(guide)
        // The tap must hide the guide and clear the stored flag, without closing the screen.
        assertEquals(View.GONE, guide.visibility)
        assertFalse(UserInfoUtils.isShowCallPhoneGuide())
        assertFalse(activity.isFinishing)
    }

    /** A user signed in with a bound phone and no own archive yet is shown GuoXue's guide card. */
    @Test
    fun aUserWithABoundPhoneSeesGuoXuesGuide() {
        UserInfoUtils.saveUserInfo(UserInfo("u1", 0, "t1", has_bind_tel = 1)) // as the login saves the user
        val activity = Robolectric.buildActivity(GuoXueChatActivity::class.java, Intent(app, GuoXueChatActivity::class.java).putExtra("aiChatType", 1)).setup().get()
        // Removes the stored phone flag and token after setup, so this login does not carry into
        // later tests.
        MmKvUtils.remove("is_bind_phone"); MmKvUtils.removeInterProcess("access_token")
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.shareImage).visibility)
    }
}
