/*
 * Tests MallGoodListViewModel's paging against a temp-folder ReplyServer serving one goods_list
 * reply. The same reply answers every page request, so each page adds the single good "Stone." The
 * test waits for the first page that construction loads and then appends page 2. Next it triggers
 * a plain reload, which replaces the list rather than extending it. The request log confirms which
 * page each call asked for.
 */
package com.talletra.goddess.ui.mine.mall.vm

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** The mall lists its goods from /api/v51/mall_store/goods_list: a first page on opening, more pages appended. */
@RunWith(RobolectricTestRunner::class)
class MallGoodListViewModelTest {
    /**
     * last_page is 2 while current_page is 1, which makes hasMore true after the first load.
     */
    private val replies = Files.createTempDirectory("mall").toFile().apply {
        File(this, "api/v51/mall_store/goods_list.json").apply { parentFile.mkdirs() }.writeText(
            """{"code":200,"data":{"current_page":1,"last_page":2,"astrolabe_data":{"desc":"d","tip":"t","title":"Chart"},
               "data":[{"discount":"","id":"122","img":"/a.jpg","is_merge":0,"merge_tip":"","name":"Stone","now_price":"149","old_price":"299"}]}}""")
    }
    private val server = ReplyServer.start(replies)

    init {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.init(app)
        UserInstance.applicationContext = app
        MmKvUtils.init(app)
        BaseUtils.init(app)
        UserInfoUtils.setApplicationContext(app)
        // Retrofit is pointed at this server before any view model is built.
        RetrofitClientManager.init(false, server.baseUrl())
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Polls against a 10 s wall-clock deadline, idling the main looper and sleeping 20 ms per
     * round. It returns without failing on timeout.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun loadsTheFirstPageThenAppendsTheNext() {
        // No load call is made here; constructing the model is enough to fetch the first page.
        val model = MallGoodListViewModel()
        await { model.goodsList.isNotEmpty() }
        assertEquals(listOf("Stone"), model.goodsList.map { it.name })
        assertEquals("Chart", model.astrolabeData?.title)
        assertTrue(model.hasMore)

        // loadGoods(true) requests page 2 and appends it. The list reaches 2 because page 2
        // returns the same one item.
        model.loadGoods(true)
        await { model.goodsList.size == 2 }
        assertEquals(2, model.page)
        assertTrue(server.requests[1].startsWith("GET /api/v51/mall_store/goods_list?page=2"))

        // Without the flag, loadGoods starts over. The third request carries no page=2, and the
        // list drops back to the single fresh item.
        model.loadGoods()
        // Waits for the request first, then for the list to shrink, so the size check does not
        // pass on the old list.
        await { server.requests.size == 3 }
        await { model.goodsList.size == 1 }
        assertEquals(1, model.goodsList.size)
        assertFalse(server.requests[2].contains("page=2"))
    }
}
