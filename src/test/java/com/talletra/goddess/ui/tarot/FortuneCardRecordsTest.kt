/*
 * Serves the fortune-card list from a temp folder and opens the record list. It taps a row, then
 * builds the started detail screen from that same intent. Each reply file is written before the
 * screen that asks for it is set up. The await helper runs the main looper until a condition
 * holds. The checks cover the list request, the card id handed to the detail, the details request
 * and the keyword shown among the detail's views.
 */
package com.talletra.goddess.ui.tarot

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.talletra.goddess.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.ui.tarot.activity.TarotSwitchDetailActivity
import com.talletra.goddess.ui.tarot.activity.TarotSwitchRecordActivity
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

/** The fortune-card records page in from the server, a tap opens the card's details, which show its keyword. */
@RunWith(RobolectricTestRunner::class)
class FortuneCardRecordsTest {
    private val replies = Files.createTempDirectory("fortunecard").toFile()
    /**
     * Writes a reply at the request path plus .json, creating the parent folders first.
     */
    private fun reply(path: String, json: String) = File(replies, "$path.json").apply { parentFile.mkdirs(); writeText(json) }
    /**
     * Declared after replies so the folder exists when the server starts. The init block below
     * then reads the server's base URL.
     */
    private val server = ReplyServer.start(replies)

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app)
        UserInstance.applicationContext = app
        MmKvUtils.init(app)
        BaseUtils.init(app)
        UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Polls every 20 ms for up to 10 seconds. It returns silently on timeout so the assertions
     * report the failure.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Searches depth-first for a TextView whose text equals the given string exactly. Any other
     * kind of leaf view counts as no match.
     */
    private fun shows(v: android.view.View, text: String): Boolean = when (v) {
        is TextView -> v.text.toString() == text
        is android.view.ViewGroup -> (0 until v.childCount).any { shows(v.getChildAt(it), text) }
        else -> false
    }

    @Test
    fun recordsLoadAndATapOpensTheCardsDetails() {
        // Written before the record screen is built, since that screen asks for page 1 while being
        // set up.
        reply("api/v35/fortune_card/list", """{"code":200,"data":{"current_page":1,"last_page":1,"per_page":10,"total":2,
            "data":[{"card_img":"","id":11,"name":"The Star","time":"2026-12-01"},{"card_img":"","id":12,"name":"The Moon","time":"2026-12-02"}]}}""")
        val activity = Robolectric.buildActivity(TarotSwitchRecordActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // While the screen loads, the adapter may not be set yet, and that counts as zero rows.
        await { (list.adapter?.itemCount ?: 0) >= 2 }
        assertEquals("GET /api/v35/fortune_card/list?page=1", server.requests.first())
        // Layout gives the list its view holders; before it, the lookup below returns null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Row 1 is The Moon with id 12, which is passed on as the string "12".
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(TarotSwitchDetailActivity::class.java.name, started.component!!.className)
        assertEquals("12", started.getStringExtra("cardId"))

        // Written before the detail screen is built, since that screen asks for the details during
        // setup.
        reply("api/v35/fortune_card/details", """{"code":200,"data":{"sub_title":"today","content_list":[{"desc":"hope"}],
            "tarot_card":{"name":"The Moon","keyword":"dreams","desc":"d","card_img":""}}}""")
        val detail = Robolectric.buildActivity(TarotSwitchDetailActivity::class.java, started).setup().get()
        // The second await below waits for the bound views, which may lag behind the logged
        // request.
        await { server.requests.any { it.startsWith("GET /api/v35/fortune_card/details") } }
        await { shows(detail.window.decorView, "dreams") }
        // The cardId "12" becomes id=12.
        assertEquals("GET /api/v35/fortune_card/details?id=12", server.requests.last())
    }
}
