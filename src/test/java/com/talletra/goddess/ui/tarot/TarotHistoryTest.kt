/*
 * Opens the divination home in history mode on its tarot tab and waits for the tarot history
 * fragment's list to hold both rows. It then checks the bound views of the tagged row and the
 * result screen that the row's detail button starts. The init block serves one list reply from a
 * temp folder, points both HTTP clients at the server and starts Koin. tearDown stops Koin so the
 * next test can start it again. The test fixes the screen size and density so a laid-out margin
 * can be compared with a dp conversion.
 */
package com.talletra.goddess.ui.tarot

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import app.mine.presenter.Replies
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import appserver.ReplyServer
import com.mivizo.project.mvvm.core.network.HttpClientManager
import com.talletra.goddess.R
import com.talletra.goddess.getAppModules
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.ui.tarot.activity.TaroHomeActivity
import com.talletra.goddess.ui.tarot.activity.TarotResultActivity
import com.talletra.goddess.ui.tarot.adapter.TarotHistoryAdapter
import com.talletra.goddess.ui.tarot.fragment.TarotHistoryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files
import java.time.Duration

/** The tarot history tab lists the readings, a tagged row with its tag before the time; a row's 查看详情 opens its result. */
@RunWith(RobolectricTestRunner::class)
class TarotHistoryTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val replies = Files.createTempDirectory("tarothistory").toFile()
    private val server = ReplyServer.start(replies)

    init {
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app)
        RetrofitClientManager.init(false, server.baseUrl())
        HttpClientManager.setConfig(HttpClientManager.Config(debug = false, baseUrl = server.baseUrl()))
        startKoin { androidContext(app); modules(getAppModules()) }
        // Three cards, Card 1 to Card 3, joined into one JSON array that both rows share.
        val cards = (1..3).joinToString(",") { """{"img":"c$it.png","tips":"Past $it","name":"Card $it"}""" }
        // Only the first row has a tag image, so row 0 is the tagged row checked below.
        File(replies, "api/v47/divination/get_tarot_list.json").apply { parentFile.mkdirs() }.writeText("""{"code":200,"msg":"","data":{"current_page":1,"last_page":1,"total":2,"data":[
            {"tarot_id":"t1","question":"Will I pass","tarot_cards":[$cards],"time":"2026-01-01","tag":"tag.png","del_msg":"","flag":1,"type":1,"name":"Three cards"},
            {"tarot_id":"t2","question":"Where to go","tarot_cards":[$cards],"time":"2026-01-02","tag":null,"del_msg":"","flag":1,"type":1,"name":"Three cards"}]}}""")
    }

    @After
    fun tearDown() {
        stopKoin(); server.stop()
    }

    /**
     * The qualifiers fix a 360 by 780 dp screen at xxhdpi, so the margin check below runs at a
     * known density of 3 px per dp.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun taggedRowsAreListedAndARowOpensItsResult() {
        // What the divination home's 记录 opens from its tarot tab.
        val intent = Intent(app, TaroHomeActivity::class.java).putExtra("isHistory", true).putExtra("type", 2)
            .putExtra("name1", "Dice").putExtra("name2", "Tarot").putExtra("name3", "Lots")
        // setup brings the home to the resumed state. The fragment and its list may still appear
        // only later, which is why a wait follows.
        val activity = Robolectric.buildActivity(TaroHomeActivity::class.java, intent).setup().get()
        var list: RecyclerView? = null
        // Each pass advances the main looper by 100 ms so delayed posts also run. The condition
        // needs two rows in the adapter and a bound holder for row 0.
        Replies.waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // singleOrNull gives null while no TarotHistoryFragment is added, or if more than one
            // is, and the list then stays null for this pass.
            list = activity.supportFragmentManager.fragments.filterIsInstance<TarotHistoryFragment>().singleOrNull()?.view?.findViewById(R.id.id_7f0a1307)
            (list?.adapter as TarotHistoryAdapter?)?.data?.size == 2 && list?.findViewHolderForAdapterPosition(0) != null
        }
        // contains is used instead of checking the first request, so other requests the home makes
        // don't affect the check.
        assertTrue(server.requests.contains("GET /api/v47/divination/get_tarot_list?page=1&type=2"))
        assertEquals(2, (list!!.adapter as TarotHistoryAdapter).data.size)
        val tagged = list!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Will I pass", tagged.findViewById<TextView>(R.id.tv_question).text.toString())
        // The first card's name from the reply fills the card1 slot of the row.
        assertEquals("Card 1", tagged.findViewById<ConstraintLayout>(R.id.card1).findViewById<TextView>(R.id.tv_content1).text.toString())
        // The tagged row's time view has a start margin of 6 dp, which is 18 px at xxhdpi.
        assertEquals(DisplayUtils.dp2px(6f), (tagged.findViewById<TextView>(R.id.tv_create_time).layoutParams as ConstraintLayout.LayoutParams).marginStart)
        val open = tagged.findViewById<TextView>(R.id.edit_text)
        assertSeen(open, "查看详情")
        tap(open)
        // Read from the home activity's shadow, because a start from a fragment goes through its
        // host activity.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(TarotResultActivity::class.java.name, started.component!!.className)
        // The tarot_id is passed on as the string from the reply.
        assertEquals("t1", started.getStringExtra("tarot_id"))
    }
}
