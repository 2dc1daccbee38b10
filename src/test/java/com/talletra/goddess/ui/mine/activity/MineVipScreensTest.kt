/*
 * Opens VIP screens the way a server link would. open builds a bare host activity, has
 * RouteUtils.jump start the link's target, and then builds whatever activity class that intent
 * names. One server on the vip replies starts with each test instance and stops in tearDown, after
 * the main looper is drained. The centre test checks the web page address and the back button. The
 * ranking test checks the podium names, the level number, the list length and the limit text
 * against a single request.
 */
package com.talletra.goddess.ui.mine.activity

import android.app.Activity
import android.os.Looper
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.mine.presenter.Replies
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import com.talletra.goddess.R
import com.talletra.goddess.ui.main.fragment.apiCallbacksOnMainThread
import com.talletra.goddess.util.RouteUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The VIP centre's page and the VIP ranking, each opened by its route as a server link would, on /replies/vip. */
@RunWith(RobolectricTestRunner::class)
class MineVipScreensTest {
    private val server = Replies.start("vip").also { apiCallbacksOnMainThread() }

    @After
    fun tearDown() {
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    /**
     * The target class is resolved with Class.forName, so a route reaches its screen without the
     * test naming it. jump must return true, or there is no started intent to read.
     */
    private fun open(link: String): Activity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(RouteUtils.jump(host, "local", link))
        val next = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theVipCentreLoadsItsPageBelowTheStatusBar() {
        val centre = open("vip_center?from=1")
        val page = shadowOf(centre.findViewById<WebView>(R.id.mWebView)).lastLoadedUrl
        // Any host matches, and h must be digits. page is passed as the message, so a failure
        // prints the actual URL.
        assertTrue(page, page.matches(Regex("https://[^/]+/web/vip/vip_center\\?from=1&h=\\d+")))
        // its back shows its picture and a finger on it leaves the page
        val back = centre.findViewById<ImageView>(R.id.icon_back)
        assertSeen(back)
        assertNotNull(back.drawable)
        tap(back)
        assertTrue(centre.isFinishing)
    }

    @Test
    fun theRankingShowsThePodiumTheRestAndTheLimit() {
        val ranking = open("vip_ranking")
        val limit = ranking.findViewById<TextView>(R.id.load_finish_text)
        // A non-empty limit text means the ranking reply has been bound, so the names below are
        // filled.
        Replies.waitFor { limit.text.isNotEmpty() }
        val shown = listOf(R.id.ranking_one_name, R.id.ranking_two_name, R.id.ranking_three_name, R.id.mine_vip_level_num)
            .map { ranking.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf("Vega", "Altair", "Deneb", "99"), shown)
        // Three ranked names are on the podium and the limit is four, so the list holds one row.
        assertEquals(1, ranking.findViewById<RecyclerView>(R.id.ranking_recyclerview).adapter!!.itemCount)
        assertEquals("仅展示前4名会员用户", limit.text.toString())
        // page=1 is the only request, so the first page held the whole ranking.
        assertEquals(listOf("GET /api/v32/vip_ranking?page=1"), server.requests)
    }
}
