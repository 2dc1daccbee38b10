/*
 * A Robolectric test hosts LiveVideoStoreFragment over a local ReplyServer that serves two
 * recommended goods. It checks the exact query the fragment sends, which uses the ids seeded in
 * init and type=2. It then enters the second good through the adapter's child-click listener and
 * reads the started activity and service from the host's shadow. The test grants draw-over
 * permission before entering, so it expects FloatingService to start, and tearDown clears that
 * setting again.
 */
package com.talletra.goddess.ui.live

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import app.mine.presenter.Replies
import appserver.ReplyServer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talletra.goddess.R
import com.talletra.goddess.databinding.FragmentLiveVideoBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.ui.fragment.LiveVideoStoreFragment
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.ui.mine.activity.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** The live shop lists the room's recommended goods; entering one opens its page and keeps the room playing in the mini-window. */
@RunWith(RobolectricTestRunner::class)
class LiveShopTest {
    /**
     * Each test instance gets a fresh temp directory and server.
     */
    private val replies = Files.createTempDirectory("liveshop").toFile()
    private val server = ReplyServer.start(replies)

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
        MmKvUtils.put("live_id", "12")
        MmKvUtils.put("live_record_id", "34")
        // The reply has to exist before the fragment is added, because the fragment requests it as
        // soon as its view is created.
        File(replies, "api/v27/live/recommend_goods.json").apply { parentFile.mkdirs() }
            .writeText("""{"code":200,"msg":"","data":[{"title":"Crystal","target":"link","link":"https://shop/1"},{"title":"Candle","target":"link","link":"https://shop/2"}]}""")
    }

    @After
    fun tearDown() { ShadowSettings.setCanDrawOverlays(false); server.stop() }

    @Test
    fun aShownGoodOpensItsPageAndTheRoomGoesToTheMiniWindow() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = LiveVideoStoreFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = FragmentLiveVideoBinding.bind(fragment.requireView()).videoList
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        // Waiting for two items proves that the reply was parsed and bound.
        Replies.waitFor { adapter.data.size == 2 }
        assertEquals(listOf("GET /api/v27/live/recommend_goods?live_id=12&live_record_id=34&type=2"), server.requests)

        ShadowSettings.setCanDrawOverlays(true)
        // The listener is called directly with a bare View that carries the btnEnter id. Position
        // 1 selects the second good, Candle.
        adapter.getOnItemChildClickListener()!!.onItemChildClick(adapter, View(host).apply { id = R.id.btnEnter }, 1)
        val page = shadowOf(host).nextStartedActivity
        // Pairing the class name with the address extra checks both in one assertion.
        assertEquals(WebViewActivity::class.java.name to "https://shop/2", page.component?.className to page.getStringExtra("address"))
        assertEquals(FloatingService::class.java.name, shadowOf(host).nextStartedService.component?.className)
    }
}
