package com.talletra.goddess.ui.goddess

import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.Replies
import app.network.ApiService
import appserver.ReplyServer
import com.talletra.goddess.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.goddess.activity.GoddessVideoDetailActivity
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.util.RouteUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import win.regin.utils.MmKvUtils
import java.io.File

/** The goddess video detail: opened by its route with a content id, it asks the server for the video and its first page of comments. */
@RunWith(RobolectricTestRunner::class)
class GoddessVideoDetailTest {
    private val server = ReplyServer.start(File(javaClass.getResource("/replies/goddess")!!.toURI()))

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app)
        UserInstance.applicationContext = app
        MmKvUtils.init(app)
        BaseUtils.init(app)
        System.setProperty("goddess.baseUrl", server.baseUrl())
        Replies.rebuildApiService()
        // Retrofit answers on the main thread on a device; this JVM names itself otherwise.
        val field = ApiService::class.java.getDeclaredField("service").apply { isAccessible = true }
        val main = Handler(Looper.getMainLooper())
        field.set(ApiService.getInstance(), (field.get(ApiService.getInstance()) as Retrofit).newBuilder()
            .callbackExecutor { main.post(it) }.build())
    }

    @After
    fun tearDown() {
        server.stop()
        Replies.rebuildApiService()
    }

    @Test
    fun theScreenShowsTheServersVideoAndComments() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        RouteUtils.jump(app, "local", "goddess_video_detail?contentId=7&fromPage=collect")
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(GoddessVideoDetailActivity::class.java, intent).setup().get()
        val title = activity.findViewById<TextView>(R.id.titleText)
        var tries = 0
        while (title.text.isNullOrEmpty() && tries++ < 3000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("GET /api/v32/article_comment_detail?id=7&page=1&type=2", server.requests.first())
        assertEquals("A video", title.text.toString())
        assertTrue(activity.findViewById<android.view.View>(R.id.btn_collect).isSelected)
    }
}
