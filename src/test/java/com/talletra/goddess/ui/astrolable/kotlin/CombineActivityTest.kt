/*
 * Drives the celebrity synastry screen from a routed intent against a local ReplyServer. The
 * server serves a two-entry celebrity list and a 30-row ranking with the user's own result and
 * share data. The setup saves an own archive id, and tearDown removes it. The first test follows
 * the load order: the list, then the ranking of the first entry, then the header and page count.
 * It then opens the share popup and taps an entry whose picture is written to shareDir. The second
 * test clears the own archive and expects no popup.
 */
package com.talletra.goddess.ui.astrolable.kotlin

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import app.mine.presenter.views
import appserver.ReplyServer
import com.talletra.goddess.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.astrolable.popup.SharePopup
import com.talletra.goddess.ui.astrolable.kotlin.activity.CombineActivity
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.util.routed
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** From its route: the celebrity synastry, the entries of the given celebrity list, the first one's ranking, the header and the page count; 分享 pictures the pair's result card. */
@RunWith(RobolectricTestRunner::class)
class CombineActivityTest {
    private val replies = Files.createTempDirectory("combine").toFile()
    private fun reply(path: String, json: String) = File(replies, "$path.json").apply { parentFile.mkdirs(); writeText(json) }
    /**
     * The server is started in the field initializer, which runs before the init block, so its
     * base URL is ready for RetrofitClientManager there.
     */
    private val server = ReplyServer.start(replies)

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
        // %s is filled twice; format("5", "5") gives id 5 with name N5.
        val entity = """{"id":"%s","name":"N%s","content":"","desc":"","img":"","synastry_num":1}"""
        // Two entries make the pager read "1 / 2", and id 5, as the first entry, is the one whose
        // ranking gets loaded.
        reply("api/v35/famous_person/list", """{"code":200,"data":[${entity.format("5", "5")},${entity.format("6", "6")}]}""")
        val rows = (1..30).joinToString(",") { """{"name":"R$it","tips":"t","score":${100 - it}}""" } // more rows than the screen holds
        // The JSON \n puts a newline in the name; the test expects infoText to show it as
        // "Meself", with the newline removed.
        reply("api/v35/famous_person/ranking", """{"code":200,"data":{"ranking_list":[$rows],
            "my_synastry_info":{"name":"Me\nself","des":"good","score":77,"ranking_des":"No. 3","tips":""},"share_data":{"harmoniousAndConflict":[60,40],"title":"T","score":77}}}""")
        // The user has an own archive by default; the second test clears it.
        UserInfoUtils.setMineArchivesId("3")
    }

    @After
    fun tearDown() {
        // The key removed here is the one the saved archive id is stored under, so the next test
        // starts without it.
        server.stop(); MmKvUtils.remove("mine_archives_id")
    }

    /**
     * Same polling as the fragment tests: up to 10 seconds of idling the main looper with 20 ms
     * sleeps, stopping as soon as done() is true.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theListLoadsThenTheFirstEntrysRankingAndHeader() {
        // The route's celebrityId=9 becomes the list request's id=9.
        val activity = Robolectric.buildActivity(CombineActivity::class.java, routed("celebrity_synastry?celebrityId=9")).setup().get()
        val info = activity.findViewById<TextView>(R.id.infoText)
        idleUntil { info.text.isNotEmpty() }
        assertTrue(server.requests.contains("GET /api/v35/famous_person/list?id=9"))
        assertTrue(server.requests.contains("GET /api/v35/famous_person/ranking?id=5"))
        assertEquals("<  1 / 2  >", activity.findViewById<TextView>(R.id.tv_page_no).text.toString())
        assertEquals("Meself", info.text.toString())
        // 77 is the score from my_synastry_info.
        assertEquals("77", activity.findViewById<TextView>(R.id.id_7f0a18db).text.toString())
        // Every one of the 30 ranking rows is in the adapter, even though the screen cannot show
        // them all.
        assertEquals(30, activity.findViewById<RecyclerView>(R.id.firstRecyclerView).adapter!!.itemCount)
        assertEquals(View.VISIBLE, activity.findViewById<TextView>(R.id.tvRightTitle).visibility)
        // One more idle lets layout finish before the sizes and visible rects are checked.
        shadowOf(Looper.getMainLooper()).idle()
        val pager = activity.findViewById<RecyclerView>(R.id.secondRecyclerView) // the celebrities, under the ranking
        // Even with a long ranking above it, the celebrity pager must be measured, have children
        // and be at least partly on screen.
        assertTrue(pager.height > 0 && pager.childCount > 0 && pager.getGlobalVisibleRect(android.graphics.Rect()))
        assertTrue(info.height > 0 && info.getGlobalVisibleRect(android.graphics.Rect()))

        // 分享 opens the result card over the share entries; a finger's 微信 pictures the card (the phone has no WeChat)
        tap(activity.findViewById(R.id.tvRightTitle))
        // views() walks the decor view tree; single() also checks that exactly one share popup is
        // showing.
        val popup = views(activity.window.decorView).filterIsInstance<SharePopup>().single()
        val card = popup.findViewById<View>(R.id.dialog_content_result_layout)
        assertSeen(card)
        // 77 is the share_data score.
        assertSeen(card.findViewById(R.id.percent_bad_num), "77")
        // 60% is the first value of harmoniousAndConflict [60,40].
        assertSeen(card.findViewById(R.id.id_7f0a182b), "60%")
        assertSeen(popup.findViewById(R.id.subtitleView), "QQ好友")
        tap(popup.findViewById(R.id.contentView2))
        // single() requires exactly one file with this prefix in shareDir, and that file must not
        // be empty.
        val picture = activity.getExternalFilesDir("shareDir")!!.listFiles()!!.single { it.name.startsWith("composite_result_cache_") }
        assertTrue(picture.length() > 0)
        assertEquals("您还未安装微信客户端！", ShadowToast.getTextOfLatestToast())
    }

    /** A user whose own archive is gone (deleted, or the server's 406) taps 分享: no card, and the screen stays. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun withoutAnOwnArchiveShareOffersNoCard() {
        // The archive id is cleared before the activity is built, so the screen loads without an
        // own archive.
        UserInstance.saveMineArchivesId(null)
        val activity = Robolectric.buildActivity(CombineActivity::class.java, routed("celebrity_synastry?celebrityId=9")).setup().get()
        idleUntil { activity.findViewById<TextView>(R.id.infoText).text.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()
        tap(activity.findViewById(R.id.tvRightTitle))
        // No SharePopup should be in the view tree after the tap.
        assertTrue(views(activity.window.decorView).filterIsInstance<SharePopup>().isEmpty())
    }
}
