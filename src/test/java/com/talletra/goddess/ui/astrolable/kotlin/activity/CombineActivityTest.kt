package com.talletra.goddess.ui.astrolable.kotlin.activity

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talletra.goddess.R
import com.talletra.goddess.databinding.ActivityCombineDetailBinding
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

/** The celebrity composite page loads the celebrities, then the ranking of the first one, and lists it. */
@RunWith(RobolectricTestRunner::class)
class CombineActivityTest {
    private val replies = Files.createTempDirectory("combine").toFile()
    private fun reply(path: String, json: String) = File(replies, "$path.json").apply { parentFile.mkdirs(); writeText(json) }
    private val server = ReplyServer.start(replies)

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
        reply("api/v35/famous_person/list", """{"code":200,"data":[{"id":"3","name":"名","content":"c","desc":"d","img":"",
            "synastry_num":2,"my_synastry_info":{"avatar":"","des":"d","name":"n","ranking_des":"r","score":1}}]}""")
        reply("api/v35/famous_person/ranking", """{"code":200,"data":{"ranking_list":[{"name":"甲","tips":"t"},{"name":"乙","tips":"t"}]}}""")
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theRankingOfTheFirstCelebrityIsListed() {
        val activity = Robolectric.buildActivity(CombineActivity::class.java).setup().get()
        val adapter = ActivityCombineDetailBinding.bind(activity.findViewById(R.id.root)).contentList.adapter as BaseQuickAdapter<*, *>
        val end = System.currentTimeMillis() + 10_000
        while (adapter.data.size < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertEquals(2, adapter.data.size)
        assertEquals(listOf("GET /api/v35/famous_person/list?id=1", "GET /api/v35/famous_person/ranking?id=3"), server.requests)
    }
}
