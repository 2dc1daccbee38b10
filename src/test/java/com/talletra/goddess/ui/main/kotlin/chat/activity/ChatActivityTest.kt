package com.talletra.goddess.ui.main.kotlin.chat.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.talletra.goddess.kt.ui.archives.ArchivesChoiceAndPackageActivity
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.ui.main.kotlin.chat.vm.MainViewModel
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

/** J-130: the chat's tool opens what its type says; a recommended question fills the input and is sent. */
@RunWith(RobolectricTestRunner::class)
class ChatActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = ReplyServer.start(File(javaClass.getResource("/replies/chat")!!.toURI()))

    init {
        AppContextHolder.init(app); MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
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

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun aToolOpensTheArchiveChoiceAndARecommendedQuestionIsSent() {
        val scenario = ActivityScenario.launch<ChatActivity>(Intent(app, ChatActivity::class.java))
        lateinit var activity: ChatActivity
        scenario.onActivity { activity = it }
        val model = ViewModelProvider(activity)[MainViewModel::class.java]
        compose.waitUntil(30_000) { shows("切换档案") && shows("我的财运如何？") }

        compose.onNodeWithText("切换档案").performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ArchivesChoiceAndPackageActivity::class.java.name, opened.component!!.className)
        assertEquals(1, opened.getIntExtra("tab_pos", 0))

        compose.onNodeWithText("我的财运如何？").performClick()
        compose.onNodeWithText("发送").performClick()
        compose.waitUntil(30_000) { "POST /api/v53/chat/send_question" in server.requests }
        assertEquals("我的财运如何？", model.chatList.last { it.type == 2 }.content)
        scenario.close()
    }
}
