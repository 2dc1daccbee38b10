package com.talletra.goddess.ui.home.kotlin

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import app.mine.presenter.Replies
import appserver.ReplyServer
import com.talletra.goddess.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.home.kotlin.activity.LuckyStarActivity
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.util.RouteUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** J-64: the route lucky_star_home opens the tasks tab with the star count; a task's claim button asks for its star, then the tab reloads. */
@RunWith(RobolectricTestRunner::class)
class LuckyStarActivityTest {
    private val replies = Files.createTempDirectory("luckystar").toFile()
    private fun reply(path: String, json: String) = File(replies, "$path.json").apply { parentFile.mkdirs(); writeText(json) }
    private val server = ReplyServer.start(replies)

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
        reply("api/v38/lp/index", """{"code":200,"data":{"top_info":{"expire_soon_num":2,"have_num":5,"status":1,"last_time":0,"img":"star.png","target":"","link":"","notice":""},
            "task_info":{"everyday":{"name":"每日任务","tips":"","list":[{"id":"7","btn_text":"领取","btn_type":2,"title":"看一篇文章","des":"+1"}]}}}}""")
        reply("api/v32/lp/get_star", """{"code":200,"data":{"title":"获得幸运星","img":"","name":"幸运星","des":"+1"}}""")
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theTasksTabShowsTheStarsAndAClaimAsksForTheStarThenReloads() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = RouteUtils.intentFor(app, RouteUtils.TARGET_LOCAL, "lucky_star_home", null)!!
        val activity = Robolectric.buildActivity(LuckyStarActivity::class.java, intent).setup().get()
        val stars = activity.findViewById<TextView>(R.id.moneyTitle)
        Replies.waitFor { stars.text.isNotEmpty() }
        assertEquals("当前拥有5颗幸运星", stars.text.toString())
        assertEquals("明日即将销毁2颗", activity.findViewById<TextView>(R.id.expireLuckyStarNum).text.toString())

        val list = activity.findViewById<android.view.View>(R.id.everydayLayout).findViewById<RecyclerView>(R.id.empty_view)
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_btnText).performClick()
        Replies.waitFor { server.requests.count { it.startsWith("GET /api/v38/lp/index") } == 2 }
        assertEquals(true, server.requests.contains("GET /api/v32/lp/get_star?task_id=7"))
        assertEquals(2, server.requests.count { it.startsWith("GET /api/v38/lp/index") })
    }
}
