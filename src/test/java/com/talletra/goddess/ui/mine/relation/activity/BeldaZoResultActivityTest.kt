/*
 * Launches the ideal-type result screen against a local reply server, then checks the request it
 * makes and the text it renders. The init block runs before the test. It gives each app singleton
 * the Robolectric application and points the Retrofit client at the server, so it has to come
 * before the activity is built. The test then runs the main looper until the summary text fills,
 * because the reply reaches the screen through that looper.
 */
package com.talletra.goddess.ui.mine.relation.activity

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.talletra.goddess.R
import com.talletra.goddess.databinding.ActivityBeldaZoResultLayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** A finished ideal-type case opens its result: case_detail for the id, the count and the add-archives button. */
@RunWith(RobolectricTestRunner::class)
class BeldaZoResultActivityTest {
    private val replies = Files.createTempDirectory("idealresult").toFile()
    /**
     * Declared after replies so the folder exists when the server starts; property initializers
     * run in declaration order, before the init block.
     */
    private val server = ReplyServer.start(replies)

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
        // The reply file mirrors the request path plus .json. Its num of 3 is what the summary
        // shows as 已添加3人.
        File(replies, "api/v33/relation_analysis/case_detail.json").apply { parentFile.mkdirs() }.writeText(
            """{"code":200,"data":{"list":[],"num":3,"order_id":"o1","case_id":4,"rids":["1","2","3"],"status":2}}"""
        )
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theResultOfTheCaseIsShown() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), BeldaZoResultActivity::class.java)
            .putExtra("id", "4").putExtra("title", "甜")
        val activity = Robolectric.buildActivity(BeldaZoResultActivity::class.java, intent).setup().get()
        val binding = ActivityBeldaZoResultLayoutBinding.bind(activity.findViewById(R.id.root_layout))
        // A 10-second deadline: if the summary never fills, the loop ends and the assertions below
        // fail instead of hanging.
        val end = System.currentTimeMillis() + 10_000
        // Each pass runs what is queued on the main looper, then sleeps 20 ms to give the network
        // thread time to post the reply.
        while (binding.summaryTextView.text.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        // The id extra "4" reaches the query as id=4, and it has to be the first request the
        // server logged.
        assertEquals("GET /api/v33/relation_analysis/case_detail?id=4", server.requests[0])
        assertEquals("已添加3人(最多20人)\n新增档案后可重新计算", binding.summaryTextView.text.toString())
        assertEquals("新增档案", binding.rightTextView.text.toString())
    }
}
