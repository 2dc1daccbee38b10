/*
 * Checks the consult history and detail screens against a local reply server whose files hold
 * whole JSON replies, envelope included. The init block writes a one-call list and a two-message
 * detail, and a test may overwrite a file before building its activity to change what that screen
 * receives. Each test builds an activity and waits with await until the asynchronous reply has
 * reached the adapter or a view. It then acts through the adapter's listener or a tap and asserts
 * on started intents, the clipboard, visible text and the requests the server recorded. visible()
 * is used where isShown or taps need a shown window.
 */
package com.talletra.goddess.ui.consult

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import appserver.ReplyServer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talletra.goddess.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.network.RetrofitClient
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.consult.activity.ConsultDetailActivity
import com.talletra.goddess.ui.consult.activity.ConsultHistory
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.mine.presenter.Replies
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import app.mine.presenter.views
import com.talletra.goddess.databinding.PopupOnlineEvaluateBinding
import com.talletra.goddess.ui.consult.popup.OnLineEvaluatePopup
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** The history lists the past calls, a tap opens that call's details, which show its title and messages; a message copies. A call's rating popup sends its rating. */
@RunWith(RobolectricTestRunner::class)
class ConsultHistoryTest {
    /**
     * There is a new directory per test instance, so an overwritten reply stays within its own
     * test.
     */
    private val replies = Files.createTempDirectory("consulthistory").toFile()
    /**
     * json is written as given, so each reply string carries its own code and data fields.
     */
    private fun reply(path: String, json: String) = File(replies, "$path.json").apply { parentFile.mkdirs(); writeText(json) }
    /**
     * This comes after replies and before the init block, which needs server.baseUrl().
     */
    private val server = ReplyServer.start(replies)

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClient.init(server.baseUrl()) // ConsultMode asks through it
        // One page (current_page = last_page = 1) holds a single call with id "31", the id the
        // tapped row must pass on.
        reply("api/v46/consult/rtc_chat_list", """{"code":200,"data":{"current_page":1,"last_page":1,"data":[{"id":"31","title":"Love","name":"Vega","list":[]}]}}""")
        // The title "Love reading" differs from the list's "Love", so a matching detail title
        // shows it came from this reply; the second message's des "stay" is what the copy button
        // must copy.
        reply("api/v46/consult/rtc_chat_detail", """{"code":200,"data":{"id":"31","title":"Love reading","nickname":"Vega","list":[{"type":1,"title":"Q","des":"hello"},{"type":2,"title":"A","des":"stay"}]}}""")
    }

    @After
    fun tearDown() = server.stop()

    private fun await(done: () -> Boolean) {
        var tries = 0
        // idle() runs only tasks already due and never moves the clock, so delayed tasks wait.
        // 3000 rounds of 20 ms sleep cap the wait near 60 s, after which it returns quietly and
        // the next assertion decides.
        while (!done() && tries++ < 3000) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aTappedCallOpensItsDetails() {
        val history = Robolectric.buildActivity(ConsultHistory::class.java).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.listView)
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        // The list loads asynchronously, so the row count is read only after the data arrives.
        await { adapter.data.isNotEmpty() }
        assertEquals(1, adapter.data.size)
        // Calls the adapter's click listener directly for position 0, as a row tap would.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list, 0)
        val opened = shadowOf(history).nextStartedActivity
        assertEquals(ConsultDetailActivity::class.java.name, opened.component!!.className)
        assertEquals("31", opened.getStringExtra("consultId"))

        // Built from the captured intent so it carries consultId "31"; visible() lets the views
        // count as shown for the checks below.
        val detail = Robolectric.buildActivity(ConsultDetailActivity::class.java, opened).setup().visible().get()
        val title = detail.findViewById<TextView>(R.id.tvTitle)
        // The title fills in only when the detail reply arrives.
        await { title.text == "Love reading" }
        assertEquals(View.VISIBLE, title.visibility)
        val rows = detail.findViewById<RecyclerView>(R.id.recyclerView).adapter as BaseQuickAdapter<*, *>
        // There is one row per message in the reply's list.
        assertEquals(2, rows.data.size)
        // Row 1 is the message whose des is "stay".
        val copy = Replies.rowOf(detail.findViewById(R.id.recyclerView), 1).findViewById<View>(R.id.tvCopy)
        assertSeen(copy, "复制")
        tap(copy)
        val clip = (detail.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager).primaryClip
        assertEquals("stay", clip!!.getItemAt(0).text.toString()) // a message's copy button copies it
        // The detail request carries the id taken from the intent.
        assertTrue(server.requests.contains("GET /api/v46/consult/rtc_chat_detail?id=31&type=1"))
    }

    /** The loaded calls stay on the screen once the request completes. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theLoadedCallsStayShown() {
        val history = Robolectric.buildActivity(ConsultHistory::class.java).setup().visible().get()
        val list = history.findViewById<RecyclerView>(R.id.listView)
        await { (list.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        // isShown needs the activity made visible, hence visible() above.
        assertTrue(Replies.rowOf(list, 0).isShown)
    }

    /** A call's rating row opens the rating popup; its 取消 and 提交 are seen, and a finger's tap on 提交 sends five stars with a tag and a reason, then on 强烈推荐 recommends. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theRatingPopupsSubmitSendsTheRatingThenTheRecommendation() {
        // Overwrites the init block's detail reply before the activity asks for it; the single
        // type 4 row's tvConsult opens the rating popup below.
        reply("api/v46/consult/rtc_chat_detail", """{"code":200,"data":{"id":"31","title":"Love reading","nickname":"Vega","list":[{"type":4,"title":"评价"}]}}""")
        // Tags exist only for level 5, matching the five stars given below; id 3 is the one tag
        // row.
        reply("api/v46/consult/comment_tags", """{"code":200,"data":[{"level":5,"tags":[{"id":3,"tname":"耐心"}]}]}""")
        reply("api/v46/consult/comment", """{"code":200,"data":{}}""")
        reply("api/v46/consult/recommend", """{"code":200,"data":{}}""")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Opened straight from an intent with consultId "31", without the history screen.
        val detail = Robolectric.buildActivity(ConsultDetailActivity::class.java,
            Intent(app, ConsultDetailActivity::class.java).putExtra("consultId", "31")).setup().visible().get()
        val rows = detail.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits until the detail reply has filled at least one row.
        await { (rows.adapter?.itemCount ?: 0) > 0 }
        tap(Replies.rowOf(rows, 0).findViewById(R.id.tvConsult))
        var popup: OnLineEvaluatePopup? = null
        // Searches the window's views again each round and stops once the popup's tvSubmit is
        // shown.
        await { popup = views(detail.window.decorView).filterIsInstance<OnLineEvaluatePopup>().firstOrNull(); popup?.findViewById<View>(R.id.tvSubmit)?.isShown == true }
        // Binding to the popup's root gives typed access to its rating bar, tags, reason field and
        // buttons.
        val rating = PopupOnlineEvaluateBinding.bind(popup!!.findViewById(R.id.root))
        assertSeen(rating.tvCancel, "取消")
        assertSeen(rating.tvSubmit, "提交")
        // five stars, given again until the tags' reply has come (the stars show the tags known when they change)
        await { rating.ratingBar.rating = 0f; rating.ratingBar.rating = 5f; (rating.rvTags.adapter?.itemCount ?: 0) > 0 }
        // Picks the only tag, id 3.
        tap(Replies.rowOf(rating.rvTags, 0))
        rating.etReason.setText("耐心")
        tap(rating.tvSubmit)
        // The submit button's text changing to 强烈推荐 marks that the comment reply has been handled.
        await { rating.tvSubmit.text == "强烈推荐" }
        assertTrue(server.requests.contains("POST /api/v46/consult/comment"))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // the button's guard
        // The same button, now reading 强烈推荐, sends the recommendation.
        tap(rating.tvSubmit)
        await { server.requests.contains("POST /api/v46/consult/recommend") }
        // await gives up silently, so the request is asserted.
        assertTrue(server.requests.contains("POST /api/v46/consult/recommend"))
    }
}
