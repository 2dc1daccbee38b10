/*
 * Tests GiftPackViewModel against ReplyServer. Building the view model alone loads the gift index,
 * and buyGift posts a purchase. A success reloads the index, while a refusal reports the server's
 * msg and reloads nothing. The index reply is written in init, and each test writes its own buy
 * reply after the server has started. The assertions rely on the ordered list of requests the
 * server recorded.
 */
package com.talletra.goddess.ui.consult

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.consult.vm.GiftPackViewModel
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** The gift pack index shows the packs, their prices and the coin balance; a purchase reloads them, a refused one says why. */
@RunWith(RobolectricTestRunner::class)
class GiftPackTest {
    private val replies = Files.createTempDirectory("giftpack").toFile()
    /**
     * Writes a reply file named after the request path; it can be called at any point, including
     * mid-test.
     */
    private fun reply(path: String, json: String) = File(replies, "$path.json").apply { parentFile.mkdirs(); writeText(json) }
    private val server = ReplyServer.start(replies)

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app)
        UserInstance.applicationContext = app
        MmKvUtils.init(app)
        BaseUtils.init(app)
        UserInfoUtils.setApplicationContext(app) // MyApp does these at start
        // Has to run after server is set, which the field order guarantees.
        RetrofitClientManager.init(false, server.baseUrl())
        reply("api/v48/consult_gift/index", """{"code":200,"data":{"tips":["t"],"coin":1000,"coin_pwd_status":1,
            "gift_pack_data":[{"title":"New","title_img":"","icon":"","list":[{"id":7,"title":"3 calls","now_price":300,"old_price":"500","duration_desc":"30d","tags":[],"intro":"","status":0}]}]}}""")
    }

    @After
    fun tearDown() = server.stop()

    private fun await(done: () -> Boolean) {
        var tries = 0
        while (!done() && tries++ < 3000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun indexLoadsAtStartAndAPurchaseReloadsIt() {
        val vm = GiftPackViewModel()
        // Nothing here calls a load; the view model makes the index request itself.
        await { vm.giftPack != null }
        assertEquals(1000, vm.coin)
        assertEquals(1, vm.coinPwdStatus)
        assertEquals(300, vm.giftPack!!.gift_pack_data[0].list!![0].now_price)

        reply("api/v48/consult_gift/buy", """{"code":200,"data":{"order_id":"o1","gift_id":"7"}}""")
        var order: String? = null
        // Success stores the order id; failure stores the error with an "error:" prefix, so the
        // wrong branch would show in the assertion.
        vm.buyGift(7, "pw", { order = it.order_id }, { order = "error:$it" })
        // Three requests: the first index, the buy, and the reload after it.
        await { server.requests.size == 3 }
        assertEquals("o1", order)
        assertEquals(listOf("GET /api/v48/consult_gift/index", "POST /api/v48/consult_gift/buy", "GET /api/v48/consult_gift/index"), server.requests)
    }

    @Test
    fun aRefusedPurchaseReportsTheServersMessageAndReloadsNothing() {
        val vm = GiftPackViewModel()
        await { vm.giftPack != null }
        // A code of 500 with a msg is the refused case.
        reply("api/v48/consult_gift/buy", """{"code":500,"msg":"not enough coins","data":null}""")
        var error: String? = null
        vm.buyGift(7, "pw", { error = "paid" }, { error = it })
        await { error != null }
        assertEquals("not enough coins", error)
        // Idles once more so that a queued reload would be counted; two means only the index and
        // the buy.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, server.requests.size)
    }
}
