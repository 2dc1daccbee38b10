/*
 * Hosts each history fragment in a bare FragmentActivity and fills its list from reply files
 * written to a temp folder. The init block points both the Retrofit and HttpClientManager clients
 * at the server and starts Koin with the app's modules. tearDown stops Koin again, since startKoin
 * fails while a container is running and each test builds a new instance of this class. Every test
 * waits for the fragment's BaseQuickAdapter to hold the rows, lays out the list so its view
 * holders exist, and clicks a child view of one row. It then checks the intent started from the
 * host or the request log. The three lists use different endpoints: version 53 for questions,
 * version 47 with a type for dice and tarot records, and separate delete paths.
 */
package com.talletra.goddess.ui.tarot

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mivizo.project.mvvm.core.network.HttpClientManager
import com.talletra.goddess.R
import com.talletra.goddess.getAppModules
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.divination.activity.NewTarotSwitch2Activity
import com.talletra.goddess.ui.divination.activity.QuestionResultActivity
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.ui.tarot.fragment.DivinationHistoryFragment
import com.talletra.goddess.ui.tarot.fragment.QuestionHistoryFragment
import com.talletra.goddess.ui.tarot.fragment.TarotHistoryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** The question-draw history pages in from the server; sharing a row opens its result, which asks for the draw's details. A confirmed delete of a dice record asks the server and takes the row away. A tarot record's check opens its reading; a confirmed delete takes it away. */
@RunWith(RobolectricTestRunner::class)
class HistoryFragmentsTest {
    private val replies = Files.createTempDirectory("questionhistory").toFile()
    private fun reply(path: String, json: String) = File(replies, "$path.json").apply { parentFile.mkdirs(); writeText(json) }
    private val server = ReplyServer.start(replies)
    /**
     * The same application instance is handed to each singleton below and to Koin.
     */
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    init {
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
        HttpClientManager.setConfig(HttpClientManager.Config(debug = false, baseUrl = server.baseUrl()))
        startKoin { androidContext(app); modules(getAppModules()) }
    }

    @After
    fun tearDown() {
        stopKoin(); server.stop()
    }

    /**
     * Runs the main looper every 20 ms for up to 10 seconds and stops early once the condition
     * holds. A timeout is left to the assertions.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
    }

    /**
     * Returns the first RecyclerView found depth-first, checking the view itself first. Each
     * fragment's list therefore has to be the first RecyclerView in its tree.
     */
    private fun recycler(v: android.view.View): RecyclerView? = when (v) {
        is RecyclerView -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { recycler(v.getChildAt(it)) }
        else -> null
    }

    @Test
    fun historyLoadsAndSharingARowOpensItsResult() {
        reply("api/v53/divination/get_tarot_list", """{"code":200,"data":{"current_page":1,"last_page":1,"data":[
            {"id":"5","question":"Move city?","create_time":"2026-12-01","tag":"tag.png","draw_name":"Upper","name":"n","bg_img":"","draw_name_color":"#ffffff"}]}}""")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = QuestionHistoryFragment.newInstance()
        // commitNow attaches the fragment synchronously, so requireView below already has a view.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = recycler(fragment.requireView())!!
        // Counts zero while the adapter is not set yet.
        await { ((list.adapter as BaseQuickAdapter<*, *>?)?.data?.size ?: 0) == 1 }
        // The question list is requested for the first page with type=3.
        assertEquals("GET /api/v53/divination/get_tarot_list?page=1&type=3", server.requests.first())

        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Only the share icon of row 0 is clicked. The row's string id "5" arrives as the int
        // extra 5.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.iv_share).performClick()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(QuestionResultActivity::class.java.name, started.component!!.className)
        assertEquals(5, started.getIntExtra("id", 0))

        // Written after the list has loaded and before the result screen is built, because that
        // screen asks for it during setup.
        reply("api/v53/divination/get_question_draw_info", """{"code":200,"data":{"id":5,"draw_data":null,"list":[],"num":1,
            "question":"Move city?","btn_name":"Unlock","use_num":0,"type_name":"t","create_time":"2026-12-01"}}""")
        val result = Robolectric.buildActivity(QuestionResultActivity::class.java, started).setup().get()
        // Polls the draw view model until questionDetail is set from the reply.
        await { result.drawViewModel.questionDetail != null }
        assertEquals("GET /api/v53/divination/get_question_draw_info?id=5", server.requests.last())
        // The reply's btn_name is what buttonName reports.
        assertEquals("Unlock", result.drawViewModel.buttonName)
    }

    @Test
    fun aConfirmedDeleteRemovesTheDiceRecord() {
        reply("api/v47/divination/get_tarot_list", """{"code":200,"data":{"current_page":1,"last_page":1,"data":[
            {"id":"d1","question":"Rain?","planet":1,"sign":2,"house":3,"create_time":"t","is_del":0,"tag":null},
            {"id":"d2","question":"Sun?","planet":2,"sign":3,"house":4,"create_time":"t","is_del":0,"tag":null}]}}""")
        // This delete reply has no api prefix, matching the DELETE path asserted below.
        reply("divination/delete", """{"code":200,"data":null}""")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = DivinationHistoryFragment.create()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = recycler(fragment.requireView())!!
        // A lambda, so each call reads the adapter's current row count again.
        val rows = { (list.adapter as BaseQuickAdapter<*, *>).data.size }
        await { rows() == 2 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.ivDeleteRecord).performClick()
        // Lets the confirmation dialog be shown before it is looked up as the latest dialog.
        shadowOf(Looper.getMainLooper()).idle()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.dialog_ensure).performClick()
        // The row count drops to one only after the confirm click has sent the delete and its
        // reply is handled.
        await { rows() == 1 }
        // Row 1's id d2 is sent as did=d2.
        assertEquals("DELETE /divination/delete?did=d2", server.requests.last())
        // The remaining row is d1, which shows that the second row, not the first, was removed.
        assertEquals("d1", ((list.adapter as BaseQuickAdapter<*, *>).data[0] as com.talletra.goddess.model_bean.taro.DivinationHistoryEntity).id)
    }

    @Test
    fun aTarotRecordOpensItsReadingAndAConfirmedDeleteRemovesIt() {
        reply("api/v47/divination/get_tarot_list", """{"code":200,"data":{"current_page":1,"last_page":1,"data":[
            {"tarot_id":"31","question":"Stay?","tarot_cards":[],"time":"t","tag":null,"del_msg":"Delete?","flag":1,"type":2,"name":"n"},
            {"tarot_id":"32","question":"Go?","tarot_cards":[],"time":"t","tag":null,"del_msg":"Delete?","flag":1,"type":2,"name":"n"}]}}""")
        reply("api/v21/divination/tarot_del", """{"code":200,"data":null}""")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = TarotHistoryFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = recycler(fragment.requireView())!!
        val rows = { (list.adapter as BaseQuickAdapter<*, *>).data.size }
        await { rows() == 2 }
        // Tarot records are requested with type=2, unlike the question list's type=3.
        assertEquals("GET /api/v47/divination/get_tarot_list?page=1&type=2", server.requests.first())
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)

        // Row 0's edit_text is clicked, and its tarot_id "31" arrives as the int extra taroId 31.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.edit_text).performClick()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(NewTarotSwitch2Activity::class.java.name, started.component!!.className)
        assertEquals(31, started.getIntExtra("taroId", 0))

        // The delete is made on row 1, so the earlier click on row 0 has not changed the row
        // count.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.iv_delete).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.dialog_ensure).performClick()
        await { rows() == 1 }
        // Only the method and path are checked, not the query.
        assert(server.requests.last().startsWith("DELETE /api/v21/divination/tarot_del"))
    }
}
