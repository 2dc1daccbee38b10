package com.talletra.goddess.ui.live

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.mivizo.project.mvvm.core.network.HttpClientManager
import com.talletra.goddess.R
import com.talletra.goddess.getAppModules
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.ui.live.activity.LiveDialogActivity
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.util.RouteUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** A live room's question opens its dialog, which shows the page of the question's status. */
@RunWith(RobolectricTestRunner::class)
class LiveDialogTest {
    private val replies = Files.createTempDirectory("livedialog").toFile()
    private val server = ReplyServer.start(replies)
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    init {
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
        HttpClientManager.setConfig(HttpClientManager.Config(debug = false, baseUrl = server.baseUrl()))
        startKoin { androidContext(app); modules(getAppModules()) }
    }

    @After
    fun tearDown() {
        stopKoin(); server.stop(); UserInstance.archivesInfo = null
    }

    private fun await(done: () -> Boolean) {
        var tries = 0
        while (!done() && tries++ < 3000) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun buttons(view: View) = views(view).filterIsInstance<Button>()

    @Test
    fun theLiveRoomsDiceRouteOpensTheQuestionDialog() {
        UserInstance.archivesInfo = ArchivesInfo(
            "1", "我", 1, 1990, 5, 12, 8, 30, 8, null, null, null, null, null, null, "", 1,
            0, 0, 0, 0, 0, 0, null, null, 0, "u", "", "", "", "", "", "", "", "", "", "", "", "",
            1, null, 0, false, "W"
        )
        UserInstance.liveAuth = 9f
        val room = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(RouteUtils.jump(room, RouteUtils.TARGET_LOCAL, "live_dice?id=5&live_record_id=9"))
        val opened = shadowOf(room).nextStartedActivity
        assertEquals(LiveDialogActivity::class.java.name, opened.component!!.className)
        assertEquals("live_dice", opened.getStringExtra("type"))
        assertEquals("9", opened.getStringExtra("live_record_id"))
    }

    @Test
    fun anEndedQuestionShowsTheEndPageAndCloses() {
        File(replies, "api/v30/live/answer_detail.json").apply { parentFile.mkdirs() }.writeText(
            """{"code":200,"data":{"status":2,"title":"主播已结束解答","des":"d","price":"9.9","id":"5"}}"""
        )
        val intent = Intent(app, LiveDialogActivity::class.java)
            .putExtra("type", "live_dice").putExtra("id", "5").putExtra("live_record_id", "9")
        val activity = Robolectric.buildActivity(LiveDialogActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewPager2>(R.id.page)
        await { pager.visibility == View.VISIBLE && buttons(pager).any { it.text == "知道了" } }
        assertEquals("GET /api/v30/live/answer_detail?id=5&type=2&live_record_id=9", server.requests[0])
        assertEquals(7, pager.currentItem)
        buttons(pager).first { it.text == "知道了" }.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aLiveTarotQuestionAsksForItsCards() {
        File(replies, "api/v30/live/answer_detail.json").apply { parentFile.mkdirs() }.writeText(
            """{"code":200,"data":{"status":0,"price":"0","question_require":"一个问题","id":"5"}}"""
        )
        File(replies, "api/v21/divination/tarot_add.json").apply { parentFile.mkdirs() }.writeText("""{"code":200,"data":{"tarot_id":"77"}}""")
        UserInstance.preferences.edit().putString("uid", "7").commit()
        val intent = Intent(app, LiveDialogActivity::class.java)
            .putExtra("type", "live_tarot").putExtra("id", "5").putExtra("live_record_id", "9")
        val activity = Robolectric.buildActivity(LiveDialogActivity::class.java, intent).setup().get()
        var input: android.widget.EditText? = null
        await { input = views(activity.window.decorView).filterIsInstance<android.widget.EditText>().firstOrNull(); input != null }
        input!!.setText("他会回来吗")
        activity.findViewById<View>(R.id.id_7f0a030e).performClick()
        var tries = 0
        while (server.requests.none { it.startsWith("POST /api/v21/divination/tarot_add") } && tries++ < 3000) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(10)
        }
        assertTrue(server.requests.any { it.startsWith("POST /api/v21/divination/tarot_add") })
        UserInstance.preferences.edit().remove("uid").commit()
    }
}
