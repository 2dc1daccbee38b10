/*
 * Shows SelectConversationModePop over a bare AppCompatActivity, with the mode list served from a
 * temporary folder. The reply is written inside the folder's own initialiser, before the server
 * starts. init sets the static helpers and points the Retrofit client at the server. The test
 * waits for both modes and lays the list out by hand. It then clicks the second mode and checks
 * the chat screen that starts, its extras, the host finishing and the single request made.
 */
package com.talletra.goddess.ui.main.kotlin.popup

import android.app.Application
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import app.mine.presenter.Replies.waitFor
import appserver.ReplyServer
import com.talletra.goddess.R
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.ui.main.kotlin.chat.activity.GuoXueChatActivity
import com.talletra.goddess.util.showPopup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** The mode popup lists the server's chat modes; a mode opens its chat screen with the chosen records. */
@RunWith(RobolectricTestRunner::class)
class SelectConversationModePopTest {
    /**
     * This apply block runs before the server property is initialised, so the reply file exists by
     * the time ReplyServer.start reads the folder.
     */
    private val replies = Files.createTempDirectory("chatmode").toFile().apply {
        // The reply lists two modes. The first is selected and links with aichat_type=0, and the
        // second links with aichat_type=1.
        File(this, "api/v49/chat/get_chat_mode_list.json").apply { parentFile.mkdirs() }.writeText(
            """{"code":200,"msg":"ok","data":[
               {"icon":"","name":"星盘","desc":"d","target":"local","link":"aichat?aichat_type=0","is_must_vip":0,"is_selected":1},
               {"icon":"","name":"国学","desc":"d","target":"local","link":"aichat?aichat_type=1","is_must_vip":0,"is_selected":0}]}""")
    }
    private val server = ReplyServer.start(replies)

    init {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.init(app); MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun aModeOpensItsChatScreen() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The 1 passed here appears as type=1 in the request, and "3" appears as the rid1 extra.
        // "4" is not checked.
        SelectConversationModePop(activity, 1, "3", "4").showPopup()
        val list = activity.window.decorView.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.adapter!!.itemCount == 2 }
        // Measuring and laying the list out at 1080 by 1920 creates its item holders. Without a
        // layout, findViewHolderForAdapterPosition finds none and the !! below fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Position 1 is the second mode, whose link carries aichat_type=1.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(GuoXueChatActivity::class.java.name, opened.component!!.className)
        // The extra's value 1 matches aichat_type=1 in the clicked link. -1 is the default
        // returned when the extra is missing.
        assertEquals(1, opened.getIntExtra("aiChatType", -1))
        assertEquals("3", opened.getStringExtra("rid1"))
        assertTrue(activity.isFinishing)
        // The whole request list is compared, so an extra or repeated request fails the test.
        assertEquals(listOf("GET /api/v49/chat/get_chat_mode_list?type=1"), server.requests)
    }
}
