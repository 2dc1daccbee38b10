/*
 * Opens the ideal-type screen against a ReplyServer that serves a temporary folder. That folder's
 * idea_tags reply has two tag lists, ids 5 and 6, with one tag each (51 and 61). Saved choices
 * live under MmKvUtils' "beldaZoHistory" key as JSON mapping each list id to a tag id. open()
 * waits until both groups are built, and each test first sets or clears that key.
 */
package com.talletra.goddess.ui.mine.relation.activity

import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import appserver.ReplyServer
import com.talletra.goddess.R
import com.talletra.goddess.databinding.ActivityBeldaZoLayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** The ideal-type screen builds one group per tag list from idea_tags; saved choices reopen as answered groups. */
@RunWith(RobolectricTestRunner::class)
class BeldaZoActivityTest {
    /**
     * This temporary folder is the server's root, so files written under it are served by request
     * path.
     */
    private val replies = Files.createTempDirectory("idealtype").toFile()
    private val server = ReplyServer.start(replies)

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        // The screen's client is set up through RetrofitClientManager with this server's address.
        RetrofitClientManager.init(false, server.baseUrl())
        // The reply is written before any test opens the screen; its price 9.9 shows up in the pay
        // button's text.
        File(replies, "api/v33/relation_analysis/idea_tags.json").apply { parentFile.mkdirs() }.writeText(
            """{"code":200,"data":{"price":"9.9","title":"t","gid":"g","tag_list":[
              {"id":5,"title":"身高","type":0,"list":[{"id":51,"tname":"高","sex":0}]},
              {"id":6,"title":"性格","type":0,"list":[{"id":61,"tname":"静","sex":0}]}]}}"""
        )
    }

    @After
    fun tearDown() = server.stop()

    private fun open(): ActivityBeldaZoLayoutBinding {
        val activity = Robolectric.buildActivity(BeldaZoActivity::class.java).setup().get()
        // The binding is attached to the already inflated root view found by its id, so its fields
        // are the views the activity shows.
        val binding = ActivityBeldaZoLayoutBinding.bind(activity.findViewById(R.id.id_7f0a130b))
        val end = System.currentTimeMillis() + 10_000
        // This polls for up to 10 s until both groups are built.
        while (binding.layout.childCount < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertEquals(2, binding.layout.childCount)
        return binding
    }

    @Test
    fun onlyTheFirstGroupIsOpenUntilItIsAnswered() {
        // The key is cleared so choices saved by the other test are not read back here.
        MmKvUtils.remove("beldaZoHistory")
        val binding = open()
        assertEquals(View.VISIBLE, binding.layout.getChildAt(0).visibility)
        assertEquals(View.GONE, binding.layout.getChildAt(1).visibility)
        // The pay button stays hidden while a group is unanswered, although it already has its
        // text.
        assertEquals(View.GONE, binding.actionButton.visibility)
        assertEquals("9.9￥/次 计算匹配率", binding.actionButton.text.toString())
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun savedChoicesForEveryGroupShowThePayButton() {
        // This JSON maps lists 5 and 6 to tags 51 and 61, which answers every group.
        MmKvUtils.put("beldaZoHistory", """{"5":51,"6":61}""")
        val binding = open()
        assertEquals(View.VISIBLE, binding.layout.getChildAt(1).visibility)
        assertSeen(binding.actionButton, "9.9￥/次 计算匹配率")
        tap(binding.actionButton)
        // With no archive chosen, the tap shows the toast and opens nothing.
        assertEquals("请选择档案！", ShadowToast.getTextOfLatestToast())
    }
}
